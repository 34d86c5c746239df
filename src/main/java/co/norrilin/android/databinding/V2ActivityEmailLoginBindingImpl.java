/*
 * Binds the email login screen to an EmailLoginViewModel. Three observable strings from the model
 * (email, hint and logo URL) flow into the views, and typed email text flows back through an
 * inverse listener. The submit button and the enter key on the email input both call
 * continueWithEmail. Each change sets a bit in dirtyFlags, whether it comes from setViewModel,
 * invalidateAll or a per-field change handler. executeBindings consumes those bits in one pass: it
 * reads the model, registers again whichever fields it read and pushes the values into the views.
 * Static texts and listeners are attached only on the pass that follows invalidateAll.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.auth.email.EmailLoginViewModel;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.AutoCompleteTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

/**
 * Implementing OnClickListener.Listener lets the two OnClickListener instances built in the
 * constructor route back into onClick2, each carrying its own id.
 */
public class V2ActivityEmailLoginBindingImpl extends V2ActivityEmailLoginBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views listed here are found by id and placed at the given slots of the bindings array; the
     * toolbar lands in slot 8 and the divider in slot 9.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final TextFont forgotPasswordText;
    // Writes the typed email back into the view model
    private InverseBindingListener emailTextWatcher = new InverseBindingListener() {

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            // Reads the current contents of the email input as a String each time the text
            // changes.
            String email = TextViewBindingAdapter.getTextString(emailInput);
            EmailLoginViewModel viewModel = V2ActivityEmailLoginBindingImpl.this.mViewModel;
            // When there is no view model, or its email field is null, the typed text is not
            // stored anywhere.
            if ((viewModel != null) == true) {
                ObservableField<String> areaStringHint = viewModel.getEmail();
                if ((areaStringHint != null) == true) {
                    areaStringHint.set(email);
                }
            }
        }
    };
    private final RelativeLayout rootLayout;
    private final AppCompatImageView logoImage;
    private final TextFont hintText;
    private final View.OnClickListener submitListener;
    private final View.OnClickListener loginListener;
    /**
     * The constructor's final invalidateAll() overwrites this with 16. That is enough, because every mask in
     * executeBindings() includes bit 16.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.toolbar, 8);
        viewIdMap.put(co.norrilin.android.R.id.divider, 9);
    }

    public V2ActivityEmailLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 is the number of view slots; mapBindings walks the layout under root and fills
        // bindings[0] to bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private V2ActivityEmailLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots come from the layout: 4 is the login button, 2 the email label, 3 the email
        // input, 7 the view named passwordInput, and 9 and 8 the id-mapped views. The 3 is the
        // number of observable fields this binding can register, matching local ids 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3, (Button) bindings[4], (View) bindings[9], (TextFont) bindings[2], (AutoCompleteTextFont) bindings[3], (TextFont) bindings[7], (View) bindings[8]);
        // Clears the binding tag each view carried in the layout, now that the view is held in a
        // field.
        loginButton.setTag(null);
        emailLabel.setTag(null);
        emailInput.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        logoImage = (AppCompatImageView) bindings[1];
        logoImage.setTag(null);
        hintText = (TextFont) bindings[5];
        hintText.setTag(null);
        forgotPasswordText = (TextFont) bindings[6];
        forgotPasswordText.setTag(null);
        passwordInput.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // These callback ids must match onClick2: 2 is the submit button and 1 the enter
        // key on the email input.
        submitListener = new OnClickListener(this, 2);
        loginListener = new OnClickListener(this, 1);
        // Must stay last, after both listeners exist, because the pass it schedules attaches
        // submitListener and loginListener to the views.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Pending bits are replaced by the static-setup bit,
            // which every mask in executeBindings() includes, so a single pass still refreshes everything.
            dirtyFlags = 16;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to a single pass.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the view model, is recognised; any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setViewModel((EmailLoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(EmailLoginViewModel viewModel) {
        // The field is written before the lock is taken. Bit 8 makes executeBindings() reread all three fields
        // from the new model and register them again.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        // Tells observers of this binding that variable 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the first argument of updateRegistration(id, field) in executeBindings(): 0 email, 1 hint, 2 logo url.
        if (localFieldId == 0) {
            return onChangeEmail((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangePassword((ObservableField) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeErrorMessage((ObservableField) object, fieldId);
    }

    private boolean onChangeEmail(ObservableField<String> contentObservable, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends; any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 matches only masks 31 and 25 in executeBindings, so only the input text is
                // refreshed; the hint and logo are left alone.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePassword(ObservableField<String> contentObservable, int fieldId) {
        // Handles local field 1, which executeBindings() registers as viewModel.getHint(), and sets bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorMessage(ObservableField<String> contentObservable, int fieldId) {
        // Handles local field 2, which executeBindings() registers as viewModel.getUrlLogo(), and sets bit 4.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String emailHintText;
        String logoUrl;
        String emailText;
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass works from a single model even if setViewModel runs
        // meanwhile.
        EmailLoginViewModel viewModel = this.mViewModel;
        // Mask 31 covers every bit. Example: a new model leaves dirtyFlags at 8. Masks 25, 26 and
        // 28 all include 8, so all three fields are read and registered again, while the bit-16
        // block below is skipped.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                ObservableField<String> email = viewModel != null ? viewModel.getEmail() : null;
                // Moves the listener for local field 0 onto this observable; with no model it
                // passes null, which drops the old registration.
                updateRegistration(0, email);
                if (email != null) {
                    emailText = email.get();
                } else {
                    emailText = null;
                }
            } else {
                // This null is never written to a view, because each write below checks the same
                // mask as its read here.
                emailText = null;
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> areaStringHint = viewModel != null ? viewModel.getHint() : null;
                updateRegistration(1, areaStringHint);
                if (areaStringHint != null) {
                    emailHintText = areaStringHint.get();
                } else {
                    emailHintText = null;
                }
            } else {
                emailHintText = null;
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> areaStringHint2 = viewModel != null ? viewModel.getUrlLogo() : null;
                updateRegistration(2, areaStringHint2);
                if (areaStringHint2 != null) {
                    logoUrl = areaStringHint2.get();
                } else {
                    logoUrl = null;
                }
            } else {
                logoUrl = null;
            }
        } else {
            logoUrl = null;
            emailText = null;
            emailHintText = null;
        }
        // Bit 16 is set only by invalidateAll. So the click listeners, the text watcher and the
        // fixed strings are attached once per full refresh, not on every model change.
        if ((16 & dirtyFlags) != 0) {
            this.loginButton.setOnClickListener(this.submitListener);
            TextViewBinding.bindText(this.loginButton, "Submit");
            EditTextBinding.setEnterKeyListener(this.emailInput, this.loginListener);
            // Only the inverse listener is attached, which is how typing reaches the view model;
            // the three nulls leave the other text callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.emailTextWatcher);
            TextViewBinding.bindText(this.hintText, "If you find any difficulty, please tell us at");
            TextViewBinding.bindText(this.forgotPasswordText, "First time here or forgot password?");
            TextViewBinding.bindText(this.passwordInput, "Tap here");
        }
        if ((dirtyFlags & 26) != 0) {
            // The same hint string becomes both the label text and the hint of the email input.
            TextViewBinding.bindText(this.emailLabel, emailHintText);
            EditTextBinding.setLocalizedHint(this.emailInput, emailHintText);
        }
        if ((dirtyFlags & 25) != 0) {
            // Example: the user types, emailTextWatcher sets the email field, onChangeEmail sets
            // bit 1, and this line runs with the same text; TextViewBindingAdapter.setText leaves
            // the view untouched when the text already matches.
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        if ((dirtyFlags & 28) != 0) {
            // The logo URL and the ic_logo_banner drawable id go in the same call whatever the URL
            // is; every other argument is null.
            ImageViewBinding.setImage(this.logoImage, (Integer) null, (Bitmap) null, logoUrl, (String) null, (String) null, (String) null, Integer.valueOf((int) R.drawable.ic_logo_banner), (Uri) null);
        }
    }

    @Override // co.norrilin.android.generated.callback.OnClickListener.Listener
    public final void onClick2(int sourceId, View callbackArg_0) {
        // Ids 1 and 2 lead to the same continueWithEmail call; any other id does nothing, and so
        // does a null view model.
        if (sourceId != 1) {
            if (sourceId == 2) {
                EmailLoginViewModel viewModel = this.mViewModel;
                if ((viewModel != null) == true) {
                    viewModel.continueWithEmail();
                }
            }
        } else {
            EmailLoginViewModel viewModel2 = this.mViewModel;
            if ((viewModel2 != null) == true) {
                viewModel2.continueWithEmail();
            }
        }
    }
}
