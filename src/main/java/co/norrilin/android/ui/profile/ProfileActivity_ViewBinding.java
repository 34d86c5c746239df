/*
 * Connects ProfileActivity's view fields and click handlers to an inflated layout. The constructor
 * first lets the base binding do its part, then looks up each required view by id and casts it to
 * the field's type. For clickable views it keeps the view and sets a debounced listener that calls
 * the matching handler. unbind reverses this: it clears every field and listener, then calls the
 * base unbind, and a second call throws.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared in unbind; a null here is how a repeated unbind is detected.
     */
    private ProfileActivity target;

    /**
     * Views with click listeners are kept here so that unbind can remove those listeners again.
     */
    private View viewProfilePicture;

    private View viewChat;

    private View viewOther;

    private View viewEditProfile;

    private View viewEditFilter;

    public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws with the quoted description if the id is missing or the view has the
        // wrong type, so a layout mismatch surfaces at bind time.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        View view;
        // A view with both a field and a click method is found once as a plain View, cast for the
        // field, then given the listener.
        view = Utils.findRequiredView(source, R.id.profile_picture, "field 'mProfilePicture' and method 'profilePictureClick'");
        target.mProfilePicture = Utils.castView(view, R.id.profile_picture, "field 'mProfilePicture'", ImageView.class);
        viewProfilePicture = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.profilePictureClick(clicked);
            }
        });
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mJobTitle = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'mJobTitle'", TextView.class);
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
        // mLoading is declared as a plain View, so no cast is needed.
        target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
        target.mFeelingIcon = Utils.findRequiredViewAsType(source, R.id.feeling_icon, "field 'mFeelingIcon'", RoundedImageView.class);
        target.mCoverProfile = Utils.findRequiredViewAsType(source, R.id.cover_picture, "field 'mCoverProfile'", ImageView.class);
        target.mUserEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'mUserEmail'", TextView.class);
        target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
        target.mRecognitionReceived = Utils.findRequiredViewAsType(source, R.id.text_view_recognition_received, "field 'mRecognitionReceived'", TextView.class);
        target.mRecognitionGiven = Utils.findRequiredViewAsType(source, R.id.text_view_recognition_given, "field 'mRecognitionGiven'", TextView.class);
        target.textViewPeriod = Utils.findRequiredViewAsType(source, R.id.text_view_period, "field 'textViewPeriod'", TextView.class);
        target.mFakeCoverPicture = Utils.findRequiredViewAsType(source, R.id.cover_picture_fake, "field 'mFakeCoverPicture'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.chat, "field 'mChatView' and method 'chatClick'");
        target.mChatView = Utils.castView(view, R.id.chat, "field 'mChatView'", ImageView.class);
        viewChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.chatClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.other, "field 'mOtherView' and method 'otherClick'");
        target.mOtherView = Utils.castView(view, R.id.other, "field 'mOtherView'", ImageView.class);
        viewOther = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.otherClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_profile, "field 'mEditProfileView' and method 'editProfile'");
        target.mEditProfileView = Utils.castView(view, R.id.edit_profile, "field 'mEditProfileView'", TextView.class);
        viewEditProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.editProfile();
            }
        });
        // The toolbar id comes from co.norrilin.life.android.R, the R the activity's annotations
        // use; the other ids here come from co.norrilin.android.R.
        target.toolbar = Utils.findRequiredViewAsType(source, co.norrilin.life.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // edit_filter gets only a click listener; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.edit_filter, "method 'editFilter'");
        viewEditFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.editFilter();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mProfilePicture = null;
        target.mName = null;
        target.mJobTitle = null;
        target.mTabs = null;
        target.mLoading = null;
        target.mFeelingIcon = null;
        target.mCoverProfile = null;
        target.mUserEmail = null;
        target.mUserPhone = null;
        target.mRecognitionReceived = null;
        target.mRecognitionGiven = null;
        target.textViewPeriod = null;
        target.mFakeCoverPicture = null;
        target.mChatView = null;
        target.mOtherView = null;
        target.mEditProfileView = null;
        target.toolbar = null;

        // Listeners are removed from the kept views so that the layout no longer calls into the
        // activity after unbind.
        viewProfilePicture.setOnClickListener(null);
        viewProfilePicture = null;
        viewChat.setOnClickListener(null);
        viewChat = null;
        viewOther.setOnClickListener(null);
        viewOther = null;
        viewEditProfile.setOnClickListener(null);
        viewEditProfile = null;
        viewEditFilter.setOnClickListener(null);
        viewEditFilter = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
