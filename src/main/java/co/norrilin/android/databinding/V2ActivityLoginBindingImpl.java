/*
 * Binds the login screen's views to a LoginViewModel through the data-binding framework.
 * Observable fields for the logo URL, a visibility flag, the username and the password each set
 * one bit in a dirty mask when they change. setViewModel and invalidateAll set two higher bits.
 * executeBindings then snapshots and clears the mask and pushes only the affected values into the
 * views. Text typed into the password field flows back into the view model through an inverse
 * listener, and three click sources meet in onClick2, which forwards to login or
 * resendVerificationCode.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.ui.widget.PasswordEditText;
import co.norrilin.android.v2.ui.auth.login.LoginViewModel;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

/**
 * Dirty bits are 0x1 logo URL, 0x2 the field returned by getResetPasswordAllowed, 0x4 username,
 * 0x8 password, 0x10 view model replaced and 0x20 full invalidation. Each mask in executeBindings,
 * such as 0x31, combines one field bit with the two bits that also force that group.
 */
public class V2ActivityLoginBindingImpl extends V2ActivityLoginBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids of views that carry no binding expression to slots 9–11 of the array from
     * mapBindings, so the constructor can still hand them to the base class.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    private final ImageView logoImage;
    private final LinearLayout contentLayout;
    private final TextFont forgotPasswordText;
    private final TextFont helpText;
    /**
     * Each listener carries a source id (1, 3 or 2) that onClick2 switches on; the id, not the
     * field name, decides the action taken.
     */
    private final View.OnClickListener passwordClickListener;
    private final View.OnClickListener signInClickListener;
    private final View.OnClickListener tapHereClickListener;
    // writes the text typed into the password field back to the view model
    private InverseBindingListener passwordBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordEditTextValue = TextViewBindingAdapter.getTextString(passwordEditText);
            LoginViewModel viewModel = V2ActivityLoginBindingImpl.this.viewModel;
            // The write happens only when both the view model and its password field exist, so
            // typing before a view model is set leaves no trace in any model.
            if ((viewModel) != (null)) {
                ObservableField<String> password = viewModel.getPassword();
                if ((password) != (null)) {
                    password.set(passwordEditTextValue);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x20. Every
     * mask in executeBindings contains that bit, so the first pass runs every group.
     */
    private long mDirtyFlags = -1L;
    static {
        viewIds.put(R.id.toolbar, 9);
        viewIds.put(co.norrilin.android.R.id.divider, 10);
        viewIds.put(co.norrilin.android.R.id.frame_footer, 11);
    }

    public V2ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots are requested, and the private constructor casts each of slots 0–11 to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    private V2ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // The 4 is the number of observable slots this binding registers, matching ids 0–3 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4, (Button) bindingViews[7], (View) bindingViews[10], (PasswordEditText) bindingViews[3], (LinearLayout) bindingViews[11], (View) bindingViews[9], (TextFont) bindingViews[2], (TextFont) bindingViews[6]);
        // Clears the tag on each bound view now that the view is held in a field.
        this.loginButton.setTag(null);
        this.passwordEditText.setTag(null);
        this.rootLayout = (RelativeLayout) bindingViews[0];
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindingViews[1];
        this.logoImage.setTag(null);
        this.contentLayout = (LinearLayout) bindingViews[4];
        this.contentLayout.setTag(null);
        this.forgotPasswordText = (TextFont) bindingViews[5];
        this.forgotPasswordText.setTag(null);
        this.helpText = (TextFont) bindingViews[8];
        this.helpText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.passwordClickListener = new OnClickListener(this, 1);
        this.signInClickListener = new OnClickListener(this, 3);
        this.tapHereClickListener = new OnClickListener(this, 2);
        // Runs after the listeners are assigned because the full pass it requests is what attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the one bit that
                // every mask in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is part of every field mask, so the next pass re-reads and re-registers all
            // four observables from the new view model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding itself that variable 1 changed; requestRebind then
        // queues the pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; for example,
        // slot 1 holds the object returned by getResetPasswordAllowed. The return value tells the
        // framework whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onLogoUrlChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onUsernameChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onPasswordChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onLogoUrlChanged(ObservableField<String> logoUrl, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports from set. Any other
        // id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableField<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUsernameChanged(ObservableField<String> username, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordChanged(ObservableField<String> password, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a change that arrives while the views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        int contentVisibility;
        String username;
        String logoUrl;
        String password;
        boolean passwordNotEmpty;

        // 0x3f covers all six bits. When none is set, every value stays null or false and no view
        // is touched below.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelLogoUrl;
                if (viewModel != null) {
                    viewModelLogoUrl = viewModel.getLogoUrl();
                } else {
                    viewModelLogoUrl = null;
                }
                // Re-points listening slot 0 at the current observable, so the new view model's
                // field is watched, and a null one ends the watching.
                updateRegistration(0, viewModelLogoUrl);
                if (viewModelLogoUrl != null) {
                    logoUrl = viewModelLogoUrl.get();
                } else {
                    logoUrl = null;
                }
            } else {
                logoUrl = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getResetPasswordAllowed();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(1, viewModelLoading);
                // safeUnbox turns a null Boolean, or a missing view model, into false, so the
                // content then becomes GONE.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (loading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // the layout is only shown while loading is true
                contentVisibility = ((loading) ? (View.VISIBLE) : (View.GONE));
            } else {
                // Placeholder only: setVisibility runs under the same 0x32 mask that computes the
                // real value.
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelUsername;
                if (viewModel != null) {
                    viewModelUsername = viewModel.getUsername();
                } else {
                    viewModelUsername = null;
                }
                updateRegistration(2, viewModelUsername);
                if (viewModelUsername != null) {
                    username = viewModelUsername.get();
                } else {
                    username = null;
                }
            } else {
                username = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelPassword;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                } else {
                    viewModelPassword = null;
                }
                updateRegistration(3, viewModelPassword);
                if (viewModelPassword != null) {
                    password = viewModelPassword.get();
                } else {
                    password = null;
                }
                // Example: "abc" has length 3, so the button is enabled; null or "" gives 0 and
                // disables it.
                passwordNotEmpty = (password != null ? password.length() : 0) > 0;
            } else {
                password = null;
                passwordNotEmpty = false;
            }
        } else {
            password = null;
            username = null;
            logoUrl = null;
            passwordNotEmpty = false;
            contentVisibility = 0;
        }
        // Runs on a password change, a new view model or a full pass, keeping the button's enabled
        // state and the field's text in step with the model's value.
        if ((dirtyFlags & 0x38L) != 0) {
            this.loginButton.setEnabled(passwordNotEmpty);
            TextViewBindingAdapter.setText(this.passwordEditText, password);
        }
        // Only invalidateAll sets 0x20, so the click, enter-key and text-watcher listeners and the
        // fixed labels are attached on a full pass and never re-added just because the view model
        // changed.
        if ((dirtyFlags & 0x20L) != 0) {
            this.loginButton.setOnClickListener(this.signInClickListener);
            TextViewBinding.bindText(this.loginButton, "Sign In");
            // The enter key on the password field uses source id 1, which onClick2 routes to
            // login, the same action as the button's id 3.
            EditTextBinding.setEnterKeyListener(this.passwordEditText, this.passwordClickListener);
            EditTextBinding.setLocalizedHint(this.passwordEditText, "Password");
            // Only the InverseBindingListener is supplied, and it is the path that copies typed
            // text into the view model's password field.
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText ,(TextViewBindingAdapter.BeforeTextChanged)null ,(TextViewBindingAdapter.OnTextChanged)null ,(TextViewBindingAdapter.AfterTextChanged)null, passwordBindingListener);
            TextViewBinding.bindText(this.forgotPasswordText, "Forgot Password?");
            TextViewBinding.bindText(this.helpText, "If you find any difficulty, please tell us at");
            // Tapping the subtitle uses source id 2, which onClick2 sends to
            // resendVerificationCode.
            this.subtitleText.setOnClickListener(this.tapHereClickListener);
            TextViewBinding.bindText(this.subtitleText, "Tap here");
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The logo URL goes in the URL position with ic_logo_banner as the drawable argument;
            // every other image source is passed as null.
            ImageViewBinding.setImage(this.logoImage, (Integer) null, (Bitmap) null, logoUrl, (String) null, (String) null, (String) null, R.drawable.ic_logo_banner, (Uri) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The title view shows the username value, which is null when there is no view model.
            TextViewBindingAdapter.setText(this.titleText, username);
        }
    }

    @Override
    public final void onClick2(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        LoginViewModel viewModel = null;
        switch(sourceId) {
            case 1: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.login();
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.login();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resendVerificationCode();
                }
                break;
            }
        }
    }
}
