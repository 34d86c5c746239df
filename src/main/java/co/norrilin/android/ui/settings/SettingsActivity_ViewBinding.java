/*
 * Binds views in the settings layout to SettingsActivity's fields and wires five of them to its
 * click methods, then undoes both in unbind. Each lookup goes through Butter Knife's Utils
 * helpers, whose description strings name the field or method that a missing or mistyped view
 * would break. Clickable views are kept in fields so unbind can detach their listeners, and the
 * target reference doubles as the bound-or-not flag.
 */
package co.norrilin.android.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingsActivity target;

    private View changePasswordView;
    private View googleFitView;
    private View signOutView;
    private View editProfileView;
    private View giveFeedbackView;

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        // The base binding runs first, handling the views declared on BaseActivity before this
        // class binds its own.
        super(target, source);
        this.target = target;

        target.appVersionTextView = Utils
            .findRequiredViewAsType(source, R.id.text_view_app_version, "field 'appVersionTextView'", TextView.class);

        // One lookup serves both the field and the click method, so the description names both for
        // the error message.
        View view2 = Utils.findRequiredView(
            source,
            R.id.text_view_change_password,
            "field 'tvChangePassword' and method 'changePassword'"
        );
        target.tvChangePassword = Utils
            .castView(view2, R.id.text_view_change_password, "field 'tvChangePassword'", TextView.class);
        this.changePasswordView = view2;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a double tap does not open two dialogs or screens.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changePassword();
            }
        });
        View view3 = Utils
            .findRequiredView(source, R.id.text_view_sign_out, "field 'tvSignOut' and method 'signOut'");
        target.tvSignOut = Utils.castView(view3, R.id.text_view_sign_out, "field 'tvSignOut'", TextView.class);
        this.signOutView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.signOut();
            }
        });

        View view4 = Utils.findRequiredView(
            source,
            R.id.text_view_google_fit,
            "field 'tvConnectToGoogleFit' and method 'connectToGoogle'"
        );
        target.tvConnectToGoogleFit = Utils
            .castView(view4, R.id.text_view_google_fit, "field 'tvConnectToGoogleFit'", TextView.class);
        this.googleFitView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.connectToGoogle();
            }
        });

        // The status text and arrow are bound as fields only, with no listener, so no View is kept
        // for them in this class.
        target.tvGoogleFitConnectStatus = Utils.findRequiredViewAsType(
            source,
            R.id.text_view_google_fit_connect_status,
            "field 'tvGoogleFitConnectStatus'",
            TextView.class
        );
        target.ivGoogleFitConnectArrow = Utils.findRequiredViewAsType(
            source,
            R.id.image_view_google_fit_connect_arrow,
            "field 'ivGoogleFitConnectArrow'",
            ImageView.class
        );

        // Edit profile and feedback have no field on the activity; the View is kept here only so
        // unbind can remove its listener.
        View view5 = Utils.findRequiredView(source, R.id.text_view_edit_profile, "method 'editProfile'");
        this.editProfileView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.editProfile();
            }
        });

        View view6 = Utils.findRequiredView(source, R.id.text_view_give_feedback, "method 'onGiveFeedback'");
        this.giveFeedbackView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onGiveFeedback();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first makes any second unbind call fall through to the
        // IllegalStateException.
        SettingsActivity target = this.target;
        if (target != null) {
            this.target = null;

            target.appVersionTextView = null;
            target.tvChangePassword = null;
            target.tvSignOut = null;
            target.tvConnectToGoogleFit = null;
            target.tvGoogleFitConnectStatus = null;
            target.ivGoogleFitConnectArrow = null;

            // Removing the listeners stops the views from calling back into the released activity
            // after unbinding.
            this.changePasswordView.setOnClickListener(null);
            this.changePasswordView = null;
            this.signOutView.setOnClickListener(null);
            this.signOutView = null;
            this.googleFitView.setOnClickListener(null);
            this.googleFitView = null;
            this.editProfileView.setOnClickListener(null);
            this.editProfileView = null;
            this.giveFeedbackView.setOnClickListener(null);
            this.giveFeedbackView = null;

            // The base bindings are cleared last, after this class's own fields and listeners.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
