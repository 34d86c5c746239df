/*
 * Binds the SMS verification-code screen to a VerificationCodeViewModel. Seven observable fields
 * supply the typed code, logo URL, countdown text, masked phone, too-many-codes text, a visibility
 * for the error line and an animation state for the code field, while fixed English strings fill
 * the labels. Field changes and setViewModel set bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots the bits, re-reads only the affected observables and writes them to
 * views. The Verify button's listener is attached on a full rebind and reports clicks to onClick2,
 * which asks the view model to submit the code.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeViewModel;
import co.norrilin.android.v2.util.binding.AnimationBinding;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.EditTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

public class V2ActivityVerificationCodeBindingImpl extends V2ActivityVerificationCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The toolbar and divider are found by id into slots 10 and 11, and
        // the other views by binding tag into slots 0–9.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(co.norrilin.android.R.id.divider, 11);
    }

    /**
     * Bits 0x1–0x40 mirror observable slots 0–6, 0x80 marks a new view model and 0x100 a full
     * rebind. Starting at all ones keeps the binding pending until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final AppCompatImageView mboundView1;
    private final TextFont mboundView2;
    private final TextFont mboundView3;
    private final EditTextFont mboundView4;
    private final TextFont mboundView5;
    private final Button mboundView6;
    private final TextFont mboundView8;
    private final TextFont mboundView9;
    /**
     * The single click callback for the Verify button, created once in the constructor.
     */
    private final View.OnClickListener mCallback6;

    public V2ActivityVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private V2ActivityVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves seven observable slots (0–6), matching the updateRegistration calls in
        // executeBindings. Array slot 7 is the view exposed as didntReceiveText, so there is no
        // mboundView7.
        super(bindingComponent, root, 7
                , (View) bindings[11]
                , (TextFont) bindings[7]
                , (View) bindings[10]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditTextFont) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextFont) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextFont) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextFont) bindings[9];
        this.mboundView9.setTag(null);
        this.didntReceiveText.setTag(null);
        setRootTag(root);
        // Callback id 1 is what this listener hands back to onClick2; it exists before the first
        // rebind that attaches it.
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 alone selects the fixed texts and the click listener, and it is part
                // of every value mask, so a full rebind rewrites everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 sets the view model; any other id is ignored and reported as false.
        if (1 == variableId) {
            setViewModel((VerificationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VerificationCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every observable mask but not in 0x100. A new view model therefore
            // re-reads all fields but does not rewrite the fixed labels or reattach the click
            // listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Each cast follows the type the slot was registered with in executeBindings. fieldId 0 is the
     * whole-value change an ObservableField reports on set().
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds getDeviceToken (the typed code), 1 getLogo, 2 getSubtitle, 3 getPhone, 4
        // getTooManyCodesText, 5 getResendVisibility and 6 getProgressVisibility, whatever the
        // handler names say.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((ObservableField<Spanned>) object, fieldId);
            case 3 :
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTerms((ObservableField<Spanned>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorVisibility((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelVerifyEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        // Bit 0x1 is in mask 0x181, which rewrites the code field's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Bit 0x2 (logo URL) is in 0x182, which reloads the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<Spanned> ViewModelSubtitle, int fieldId) {
        // Bit 0x4 (countdown text) is in 0x184, which sets didntReceiveText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        // Bit 0x8 (masked phone) is in 0x188, which updates the phone line.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTerms(ObservableField<Spanned> ViewModelTerms, int fieldId) {
        // Bit 0x10 is in 0x190, which updates the too-many-codes line.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(ObservableField<Integer> ViewModelErrorVisibility, int fieldId) {
        // Bit 0x20 is in 0x1a0, which animates the error line's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyEnabled(ObservableField<Boolean> ViewModelVerifyEnabled, int fieldId) {
        // Bit 0x40 is in 0x1c0, which animates the code field's state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so changes made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        VerificationCodeViewModel viewModel = this.mViewModel;
        String viewModelCodeGet;
        EditTextBinding.OnTextChanged viewModelTextWatcher;
        Spanned viewModelSubtitle;
        String viewModelPhone;
        Spanned viewModelTooManyCodesText;
        int viewModelResendVisibility;
        boolean viewModelProgressVisibility;
        String viewModelLogo;

        // 0x1ff covers all nine bits. The else branch leaves defaults that no write below uses,
        // because each write mask is then clear.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<String> viewModelCode;
                if (viewModel != null) {
                    viewModelCode = viewModel.getDeviceToken();
                } else {
                    viewModelCode = null;
                }
                updateRegistration(0, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                } else {
                    viewModelCodeGet = null;
                }
            } else {
                viewModelCodeGet = null;
            }
            // The text watcher comes from a plain getter, not an observable, so it is refreshed
            // only on a new view model or a full rebind (0x180).
            viewModelTextWatcher = (dirtyFlags & 0x180L) != 0L && viewModel != null ? viewModel.getTextWatcher() : null;
            if ((dirtyFlags & 0x182L) != 0L) {
                ObservableField<String> viewModelLogoField;
                if (viewModel != null) {
                    viewModelLogoField = viewModel.getLogoUrl();
                } else {
                    viewModelLogoField = null;
                }
                updateRegistration(1, viewModelLogoField);
                if (viewModelLogoField != null) {
                    viewModelLogo = viewModelLogoField.get();
                } else {
                    viewModelLogo = null;
                }
            } else {
                viewModelLogo = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<Spanned> viewModelSubtitleField;
                if (viewModel != null) {
                    viewModelSubtitleField = viewModel.getCountdownText();
                } else {
                    viewModelSubtitleField = null;
                }
                updateRegistration(2, viewModelSubtitleField);
                if (viewModelSubtitleField != null) {
                    viewModelSubtitle = viewModelSubtitleField.get();
                } else {
                    viewModelSubtitle = null;
                }
            } else {
                viewModelSubtitle = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableField<String> viewModelPhoneField;
                if (viewModel != null) {
                    viewModelPhoneField = viewModel.getMaskedPhone();
                } else {
                    viewModelPhoneField = null;
                }
                updateRegistration(3, viewModelPhoneField);
                if (viewModelPhoneField != null) {
                    viewModelPhone = viewModelPhoneField.get();
                } else {
                    viewModelPhone = null;
                }
            } else {
                viewModelPhone = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableField<Spanned> viewModelTooManyCodesTextField;
                if (viewModel != null) {
                    viewModelTooManyCodesTextField = viewModel.getTooManyCodesText();
                } else {
                    viewModelTooManyCodesTextField = null;
                }
                updateRegistration(4, viewModelTooManyCodesTextField);
                if (viewModelTooManyCodesTextField != null) {
                    viewModelTooManyCodesText = viewModelTooManyCodesTextField.get();
                } else {
                    viewModelTooManyCodesText = null;
                }
            } else {
                viewModelTooManyCodesText = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<Integer> viewModelResendVisibilityField;
                if (viewModel != null) {
                    viewModelResendVisibilityField = viewModel.getResendVisibility();
                } else {
                    viewModelResendVisibilityField = null;
                }
                updateRegistration(5, viewModelResendVisibilityField);
                // safeUnbox turns a missing field or a null value into 0, which is passed on to
                // setAnimatedVisibility as is.
                viewModelResendVisibility = ViewDataBinding.safeUnbox(viewModelResendVisibilityField != null ? viewModelResendVisibilityField.get() : null);
            } else {
                viewModelResendVisibility = 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField<Boolean> viewModelProgressVisibilityField;
                if (viewModel != null) {
                    viewModelProgressVisibilityField = viewModel.getProgressVisibility();
                } else {
                    viewModelProgressVisibilityField = null;
                }
                updateRegistration(6, viewModelProgressVisibilityField);
                // A missing field or null value unboxes to false.
                viewModelProgressVisibility = ViewDataBinding.safeUnbox(viewModelProgressVisibilityField != null ? viewModelProgressVisibilityField.get() : null);
            } else {
                viewModelProgressVisibility = false;
            }
        } else {
            viewModelProgressVisibility = false;
            viewModelCodeGet = null;
            viewModelTextWatcher = null;
            viewModelSubtitle = null;
            viewModelTooManyCodesText = null;
            viewModelResendVisibility = 0;
            viewModelPhone = null;
            viewModelLogo = null;
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            // Only the URL argument varies; the other arguments are fixed nulls and the
            // ic_logo_banner drawable id.
            ImageViewBinding.setImage(this.mboundView1, (Integer) null, (Bitmap) null, viewModelLogo, (String) null, (String) null, (String) null, Integer.valueOf(R.drawable.ic_logo_banner), (Uri) null);
        }
        // The fixed English labels and the click listener are set only on a full rebind (0x100),
        // not when only the view model changes.
        if ((dirtyFlags & 0x100L) != 0L) {
            TextViewBinding.bindText(this.mboundView2, "Input verification code sent to");
            EditTextBinding.setLocalizedHint(this.mboundView4, "000000");
            TextViewBinding.bindText(this.mboundView5, "The code you entered is incorrect");
            this.mboundView6.setOnClickListener(mCallback6);
            TextViewBinding.bindText(this.mboundView6, "Verify");
            TextViewBinding.bindText(this.mboundView9, "If you find any difficulty, please tell us at");
            // didntReceiveText gets this fixed label here, but the 0x184 block at the end also
            // matches on a full rebind and, running later, replaces it with the countdown text.
            TextViewBinding.bindText(this.didntReceiveText, "Didn't receive it?");
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPhone);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // Runs whenever the code observable changes; TextViewBindingAdapter.setText leaves the
            // field alone when the new text equals what is already shown.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // Attaches the view model's text watcher through EditTextBinding; a null view model
            // passes null.
            EditTextBinding.setTextChangedListener(this.mboundView4, viewModelTextWatcher);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            // The Boolean from getProgressVisibility drives the code field's animated state, while
            // the Integer from getResendVisibility drives the error line (mboundView5) below.
            AnimationBinding.setAnimatedState(this.mboundView4, viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            AnimationBinding.setAnimatedVisibility(this.mboundView5, viewModelResendVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelTooManyCodesText);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.didntReceiveText, viewModelSubtitle);
        }
    }

    @Override
    public final void onClick2(int callbackId, View callbackArg_0) {
        VerificationCodeViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.submitOtp();
        }
    }
}
