/*
 * Binds an edit-profile layout to an EditProfileViewModel in both directions. When an observable
 * in the view model changes, onFieldChange sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots those bits, re-reads only the affected values, moves listeners
 * onto the current observables, and pushes text, colours, images, visibility and enabled state
 * into the views. Text typed into four inputs flows back through inverse listeners that set the
 * matching observable strings, and two click callbacks forward to view-model methods. The
 * constructor maps the views and calls invalidateAll before any pass runs.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.custom.NonNullObservableString;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel;
import co.norrilin.life.android.R;

/**
 * Acts as the target for both click listeners: each OnClickListener carries an id and calls back
 * into onClick2, which switches on that id.
 */
public class V2ActivityEditProfileBindingImpl extends V2ActivityEditProfileBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts; it is passed to mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view resource ids to binding slots 17, 18 and 19, so mapBindings finds those
        // views by id; the remaining slots are found through the binding tags on the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(co.norrilin.android.R.id.container, 18);
        sViewsWithIds.put(co.norrilin.android.R.id.ext_number_input, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Private views that only this class touches: most get fixed label text once in the
     * invalidate-all pass, while bioText also receives text, colour and enabled state on each
     * relevant pass.
     */
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont jobTitleLabel;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont phoneNumberLabel;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont extLabel;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont emailLabel;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont bioText;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont biodataLabel;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont firstNameLabel;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont lastNameLabel;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners are built in the constructor, with ids 2 and 1. The id, not the field name,
     * decides which branch of onClick2 runs: mCallback2 carries 2 and is attached to
     * editCoverPhoto.
     */
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the text watcher on firstNameInput. It reads the current text and stores
        // it in viewModel.getFirstName(). A null view model or null observable drops the edit.
        // Registration 5 watches that same observable, so a notifying set marks bit 0x20, and the
        // next pass writes the text back; TextViewBindingAdapter.setText leaves the view alone
        // when the contents already match, so no loop forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            // localize variables for thread safety
            // viewModel.firstName
            co.norrilin.android.v2.ui.custom.NonNullObservableString viewModelFirstName = null;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel viewModel = mViewModel;



            // The test uses the local copy of mViewModel, so the null check and the later getter
            // call see the same object even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener lastNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for lastNameInput, storing into getLastName(). Registration 1 watches that
        // observable, so the write-back comes through dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            // localize variables for thread safety
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel.lastName
            co.norrilin.android.v2.ui.custom.NonNullObservableString viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneNumberInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for phoneNumberInput, storing into getPhoneNumber(). Registration 4 watches
        // that observable, so the write-back comes through dirty bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberInput);
            // localize variables for thread safety
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            co.norrilin.android.v2.ui.custom.NonNullObservableString viewModelPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for emailInput, storing into getEmail(). Registration 9 watches that
        // observable, so the write-back comes through dirty bit 0x200.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            co.norrilin.android.v2.ui.custom.NonNullObservableString viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the view tree under root once and fills a 20-slot array (indexes 0 to 19)
     * using the tags and sViewsWithIds. The private constructor then casts each slot to its typed
     * field, so every index used there must exist in the layout.
     */
    public V2ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 15 as the local field count: one slot per observable id 0 to 14 used by
     * updateRegistration and onFieldChange. The array indexes must line up with the parent
     * constructor's parameter order. Slots 17, 18 and 19 are the id-found views, and they get no
     * setTag(null) because only tagged views carry a binding tag to clear.
     */
    private V2ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[4]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[3]
            , (android.widget.ScrollView) bindings[18]
            , (uudashr.labs.android.common.widget.ForegroundImageView) bindings[1]
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[7]
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[11]
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[9]
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[19]
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[17]
            );
        // Clears the binding tags that mapBindings used to locate each view, leaving each view's
        // tag free.
        this.editCoverPhoto.setTag(null);
        this.editProfilePhoto.setTag(null);
        this.coverPhoto.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.phoneNumberInput.setTag(null);
        // Slot 0 is the root RelativeLayout; it is only held and has its tag cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.jobTitleLabel = (co.norrilin.android.v2.util.textfont.TextFont) bindings[10];
        this.jobTitleLabel.setTag(null);
        this.phoneNumberLabel = (co.norrilin.android.v2.util.textfont.TextFont) bindings[12];
        this.phoneNumberLabel.setTag(null);
        this.extLabel = (co.norrilin.android.v2.util.textfont.TextFont) bindings[14];
        this.extLabel.setTag(null);
        this.emailLabel = (co.norrilin.android.v2.util.textfont.TextFont) bindings[15];
        this.emailLabel.setTag(null);
        this.bioText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[16];
        this.bioText.setTag(null);
        this.biodataLabel = (co.norrilin.android.v2.util.textfont.TextFont) bindings[5];
        this.biodataLabel.setTag(null);
        this.firstNameLabel = (co.norrilin.android.v2.util.textfont.TextFont) bindings[6];
        this.firstNameLabel.setTag(null);
        this.lastNameLabel = (co.norrilin.android.v2.util.textfont.TextFont) bindings[8];
        this.lastNameLabel.setTag(null);
        this.emailInput.setTag(null);
        this.profileAvatar.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view, for example with DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback2 = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        mCallback1 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the initial -1 in mDirtyFlags with just bit 0x10000 and schedules
        // the first pass. Because every section mask includes 0x10000, that first pass both
        // attaches listeners and reads whatever view model is set by then.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 0x10000 is in every section mask in executeBindings, so on its
     * own it forces every value to be re-read and the one-time setup block to run again. Any finer
     * pending bits are therefore redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings. The read happens under the
     * same lock that the bit setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only one this layout accepts. The value is cast to
     * EditProfileViewModel, so an object of another type throws ClassCastException. Any other id
     * returns false, telling the caller nothing was set. A null value is accepted and clears the
     * view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x8000 is marked. Bit 0x8000 is in every value section's
     * mask, so the next pass re-reads each observable from the new object, and updateRegistration
     * moves each listener off the old observables. With null, every read falls back to null, false
     * or 0.
     */
    public void setViewModel(@Nullable co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that variable 1 changed. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered under localFieldId changes. The id is
     * the one given to updateRegistration in executeBindings; for example, id 1 is
     * viewModel.getLastName(). Id n maps to dirty bit 1<<n, so id 0 gives 0x1 and id 14 gives
     * 0x4000. Returning true asks the base class to schedule a rebind, and an id outside 0 to 14
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return OnObservableBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return OnFirstNameChanged((co.norrilin.android.v2.ui.custom.NonNullObservableString) object, fieldId);
            case 2 :
                return OnLastNameChanged((co.norrilin.android.v2.ui.custom.NonNullObservableString) object, fieldId);
            case 3 :
                return OnPhoneNumberChanged((co.norrilin.android.v2.ui.custom.NonNullObservableString) object, fieldId);
            case 4 :
                return OnEmailChanged((co.norrilin.android.v2.ui.custom.NonNullObservableString) object, fieldId);
            case 5 :
                return OnExtChanged((co.norrilin.android.v2.ui.custom.NonNullObservableString) object, fieldId);
            case 6 :
                return OnCoverPhotoChanged((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 7 :
                return OnjobTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return OnBioChanged((co.norrilin.android.v2.ui.custom.NonNullObservableString) object, fieldId);
            case 9 :
                return OnBiodataChanged((co.norrilin.android.v2.ui.custom.NonNullObservableString) object, fieldId);
            case 10 :
                return OnProfilePhotoChanged((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 11 :
                return OnVisibilityFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return OnNameLabelChanged((co.norrilin.android.v2.ui.custom.NonNullObservableString) object, fieldId);
            case 13 :
                return OnColorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return OnEnabledFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification that set() sends on ObservableBoolean and
     * ObservableField, so only that marks a bit. Notifications for any specific property id are
     * ignored and return false. Here id 0 (profilePhotoEditable) sets 0x1, which gates
     * editProfilePhoto's visibility.
     */
    private boolean OnObservableBooleanChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is registered for getLastName(). Bit 0x2 re-reads it and resets lastNameInput's text.
     */
    private boolean OnFirstNameChanged(co.norrilin.android.v2.ui.custom.NonNullObservableString NonNullObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 is registered for getBio(). Bit 0x4 re-reads it and resets bioText's text.
     */
    private boolean OnLastNameChanged(co.norrilin.android.v2.ui.custom.NonNullObservableString NonNullObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 is registered for getProfilePhoto(). Bit 0x8 is one of three bits in the avatar mask
     * 0x19408.
     */
    private boolean OnPhoneNumberChanged(co.norrilin.android.v2.ui.custom.NonNullObservableString NonNullObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is registered for getPhoneNumber(). Bit 0x10 resets phoneNumberInput's text.
     */
    private boolean OnEmailChanged(co.norrilin.android.v2.ui.custom.NonNullObservableString NonNullObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 is registered for getFirstName(). Bit 0x20 resets firstNameInput's text.
     */
    private boolean OnExtChanged(co.norrilin.android.v2.ui.custom.NonNullObservableString NonNullObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 is registered for getCoverPhotoUri(). Bit 0x40 is part of the cover image mask 0x18140.
     */
    private boolean OnCoverPhotoChanged(androidx.databinding.ObservableField<android.net.Uri> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 is registered for getDisabledTextColor(), but only while editable is false. Bit 0x80 is
     * in the text colour mask 0x1e080.
     */
    private boolean OnjobTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 is registered for getCoverPhoto(). Bit 0x100 is the other half of the cover image mask.
     */
    private boolean OnBioChanged(co.norrilin.android.v2.ui.custom.NonNullObservableString NonNullObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 is registered for getEmail(). Bit 0x200 resets emailInput's text.
     */
    private boolean OnBiodataChanged(co.norrilin.android.v2.ui.custom.NonNullObservableString NonNullObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 is registered for getProfilePhotoUri(). Bit 0x400 is part of the avatar mask.
     */
    private boolean OnProfilePhotoChanged(androidx.databinding.ObservableField<android.net.Uri> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 is registered for getCoverPhotoEditable(). Bit 0x800 recomputes editCoverPhoto's
     * visibility.
     */
    private boolean OnVisibilityFlagChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 is registered for getFullName(). Bit 0x1000 is the third avatar bit.
     */
    private boolean OnNameLabelChanged(co.norrilin.android.v2.ui.custom.NonNullObservableString NonNullObservableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 is registered for getEnabledTextColor(), but only while editable is true. Bit 0x2000
     * is in the text colour mask.
     */
    private boolean OnColorChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 is registered for getEditable(). Bit 0x4000 drives both the enabled state (mask
     * 0x1c000) and the colour choice (mask 0x1e080).
     */
    private boolean OnEnabledFlagChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass scheduled by requestRebind. Each section below tests a mask made of its own
     * observable bits plus 0x8000 (view model replaced) and 0x10000 (invalidate all). It then
     * re-reads those values from the local viewModel copy and registers listeners on them. The
     * blocks after the batch push only the affected results into the views, so an unrelated change
     * leaves other views untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means an onFieldChange that arrives during the rest of this
            // pass re-marks its bit for a following pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        EditProfileViewModel viewModel = mViewModel;
        // viewModel.profilePhotoEditable
        ObservableBoolean viewModelProfilePhotoEditable = null;
        // viewModel.profilePhotoEditable.get()
        boolean viewModelProfilePhotoEditableGet = false;
        // viewModel.profilePhotoEditable.get() ? View.VISIBLE : View.GONE
        int viewModelProfilePhotoEditableViewVISIBLEViewGONE = 0;
        // viewModel.lastName
        NonNullObservableString viewModelLastName = null;
        // viewModel.lastName.getValue()
        String viewModelLastNameGetValue = null;
        // viewModel.bio
        NonNullObservableString viewModelBio = null;
        // viewModel.bio.getValue()
        String viewModelBioGetValue = null;
        // viewModel.profilePhoto
        NonNullObservableString viewModelProfilePhoto = null;
        // viewModel.profilePhoto.getValue()
        String viewModelProfilePhotoGetValue = null;
        // viewModel.profilePhotoUri
        ObservableField<Uri> viewModelProfilePhotoUri = null;
        // viewModel.profilePhotoUri.get()
        Uri viewModelProfilePhotoUriGet = null;
        // viewModel.fullName
        NonNullObservableString viewModelFullName = null;
        // viewModel.fullName.getValue()
        String viewModelFullNameGetValue = null;
        // viewModel.phoneNumber
        NonNullObservableString viewModelPhoneNumber = null;
        // viewModel.phoneNumber.getValue()
        String viewModelPhoneNumberGetValue = null;
        // viewModel.firstName
        NonNullObservableString viewModelFirstName = null;
        // viewModel.firstName.getValue()
        String viewModelFirstNameGetValue = null;
        // viewModel.coverPhotoUri
        ObservableField<Uri> viewModelCoverPhotoUri = null;
        // viewModel.coverPhotoUri.get()
        Uri viewModelCoverPhotoUriGet = null;
        // viewModel.coverPhoto
        NonNullObservableString viewModelCoverPhoto = null;
        // viewModel.coverPhoto.getValue()
        String viewModelCoverPhotoGetValue = null;
        // viewModel.email
        NonNullObservableString viewModelEmail = null;
        // viewModel.email.getValue()
        String viewModelEmailGetValue = null;
        // viewModel.coverPhotoEditable
        ObservableBoolean viewModelCoverPhotoEditable = null;
        // viewModel.coverPhotoEditable.get()
        boolean viewModelCoverPhotoEditableGet = false;
        // viewModel.coverPhotoEditable.get() ? View.VISIBLE : View.GONE
        int viewModelCoverPhotoEditableViewVISIBLEViewGONE = 0;
        // viewModel.editable
        ObservableBoolean viewModelEditable = null;
        // viewModel.editable.get()
        boolean viewModelEditableGet = false;
        // viewModel.disabledTextColor
        ObservableField<String> viewModelDisabledTextColor = null;
        // viewModel.disabledTextColor.get()
        String viewModelDisabledTextColorGet = null;
        // Color.parseColor(viewModel.disabledTextColor.get())
        int colorParseColorViewModelDisabledTextColorGet = 0;
        // viewModel.enabledTextColor
        ObservableField<String> viewModelEnabledTextColor = null;
        // viewModel.enabledTextColor.get()
        String viewModelEnabledTextColorGet = null;
        // Color.parseColor(viewModel.enabledTextColor.get())
        int colorParseColorViewModelEnabledTextColorGet = 0;
        // viewModel.editable.get() ? Color.parseColor(viewModel.enabledTextColor.get()) : Color.parseColor(viewModel.disabledTextColor.get())
        int viewModelEditableTextColor = 0;

        // 0x1ffff covers bits 0 through 16: the fifteen observable bits, the view-model bit and
        // the invalidate bit. The derived branch bits, 0x20000 and above, are only added inside
        // this block.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // profilePhotoEditable: if the view model or the observable is null, the value keeps
            // its default of false and editProfilePhoto becomes GONE. Example: get() returns true,
            // so the value is View.VISIBLE.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profilePhotoEditable
                        viewModelProfilePhotoEditable = viewModel.getProfilePhotoEditable();
                    }
                    // Moves id 0's listener to the current observable, dropping the listener on a
                    // previous object and unregistering when the argument is null. It is done
                    // before the read so that a later change is caught.
                    updateRegistration(0, viewModelProfilePhotoEditable);


                    if (viewModelProfilePhotoEditable != null) {
                        // read viewModel.profilePhotoEditable.get()
                        viewModelProfilePhotoEditableGet = viewModelProfilePhotoEditable.get();
                    }
                if((dirtyFlags & 0x18001L) != 0) {
                    if(viewModelProfilePhotoEditableGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.profilePhotoEditable.get() ? View.VISIBLE : View.GONE
                    viewModelProfilePhotoEditableViewVISIBLEViewGONE = ((viewModelProfilePhotoEditableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // lastName, registration 1: its string feeds lastNameInput, and it stays null with no
            // view model.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateRegistration(1, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.get();
                    }
            }
            // bio, registration 2: its string feeds bioText's text.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bio
                        viewModelBio = viewModel.getBio();
                    }
                    updateRegistration(2, viewModelBio);


                    if (viewModelBio != null) {
                        // read viewModel.bio.getValue()
                        viewModelBioGetValue = viewModelBio.get();
                    }
            }
            // The avatar needs three values: the profile photo string, the profile photo Uri and
            // the full name. A change to any of ids 3, 10 or 12 (0x19408 =
            // 0x10000|0x8000|0x1000|0x400|0x8) re-reads all three, so setAvatar always receives a
            // matching set.
            if ((dirtyFlags & 0x19408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profilePhoto
                        viewModelProfilePhoto = viewModel.getProfilePhoto();
                        // read viewModel.profilePhotoUri
                        viewModelProfilePhotoUri = viewModel.getProfilePhotoUri();
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                    updateRegistration(3, viewModelProfilePhoto);
                    updateRegistration(10, viewModelProfilePhotoUri);
                    updateRegistration(12, viewModelFullName);


                    if (viewModelProfilePhoto != null) {
                        // read viewModel.profilePhoto.getValue()
                        viewModelProfilePhotoGetValue = viewModelProfilePhoto.get();
                    }
                    if (viewModelProfilePhotoUri != null) {
                        // read viewModel.profilePhotoUri.get()
                        viewModelProfilePhotoUriGet = viewModelProfilePhotoUri.get();
                    }
                    if (viewModelFullName != null) {
                        // read viewModel.fullName.getValue()
                        viewModelFullNameGetValue = viewModelFullName.get();
                    }
            }
            // phoneNumber, registration 4: its string feeds phoneNumberInput.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateRegistration(4, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.get();
                    }
            }
            // firstName, registration 5: its string feeds firstNameInput.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateRegistration(5, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.get();
                    }
            }
            // The cover image uses both the Uri (id 6) and the string (id 8), so either change
            // re-reads both for setImage.
            if ((dirtyFlags & 0x18140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverPhotoUri
                        viewModelCoverPhotoUri = viewModel.getCoverPhotoUri();
                        // read viewModel.coverPhoto
                        viewModelCoverPhoto = viewModel.getCoverPhoto();
                    }
                    updateRegistration(6, viewModelCoverPhotoUri);
                    updateRegistration(8, viewModelCoverPhoto);


                    if (viewModelCoverPhotoUri != null) {
                        // read viewModel.coverPhotoUri.get()
                        viewModelCoverPhotoUriGet = viewModelCoverPhotoUri.get();
                    }
                    if (viewModelCoverPhoto != null) {
                        // read viewModel.coverPhoto.getValue()
                        viewModelCoverPhotoGetValue = viewModelCoverPhoto.get();
                    }
            }
            // email, registration 9: its string feeds emailInput.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(9, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.get();
                    }
            }
            // coverPhotoEditable, registration 11: true gives View.VISIBLE and false or null gives
            // View.GONE, applied to editCoverPhoto.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverPhotoEditable
                        viewModelCoverPhotoEditable = viewModel.getCoverPhotoEditable();
                    }
                    updateRegistration(11, viewModelCoverPhotoEditable);


                    if (viewModelCoverPhotoEditable != null) {
                        // read viewModel.coverPhotoEditable.get()
                        viewModelCoverPhotoEditableGet = viewModelCoverPhotoEditable.get();
                    }
                if((dirtyFlags & 0x18800L) != 0) {
                    if(viewModelCoverPhotoEditableGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModel.coverPhotoEditable.get() ? View.VISIBLE : View.GONE
                    viewModelCoverPhotoEditableViewVISIBLEViewGONE = ((viewModelCoverPhotoEditableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // editable (id 14) decides which colour observable is needed: true adds branch bit
            // 0x40000 and false adds 0x20000. The mask 0x1e080 also contains both colour bits,
            // 0x80 and 0x2000, so a colour change re-reads editable and picks the branch again.
            if ((dirtyFlags & 0x1e080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editable
                        viewModelEditable = viewModel.getEditable();
                    }
                    updateRegistration(14, viewModelEditable);


                    if (viewModelEditable != null) {
                        // read viewModel.editable.get()
                        viewModelEditableGet = viewModelEditable.get();
                    }
                if((dirtyFlags & 0x1e080L) != 0) {
                    if(viewModelEditableGet) {
                            // Only one of the two branch bits is set per pass, so only the chosen
                            // colour observable is read and registered below. The other colour
                            // keeps whatever registration it had from earlier passes.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        // Disabled colour, used when editable is false. A null string gives colour 0, which is
        // fully transparent; otherwise Color.parseColor turns, for example, "#FF0000" into
        // 0xFFFF0000. An unparsable string makes parseColor throw IllegalArgumentException.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.disabledTextColor
                    viewModelDisabledTextColor = viewModel.getDisabledTextColor();
                }
                updateRegistration(7, viewModelDisabledTextColor);


                if (viewModelDisabledTextColor != null) {
                    // read viewModel.disabledTextColor.get()
                    viewModelDisabledTextColorGet = viewModelDisabledTextColor.get();
                }


                // read Color.parseColor(viewModel.disabledTextColor.get())
                colorParseColorViewModelDisabledTextColorGet = (viewModelDisabledTextColorGet != null) ? Color.parseColor(viewModelDisabledTextColorGet) : 0;
        }
        // Enabled colour, used when editable is true. The string from getEnabledTextColor() is
        // passed straight to Color.parseColor; for example, "#000000" gives opaque black,
        // 0xFF000000.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabledTextColor
                    viewModelEnabledTextColor = viewModel.getEnabledTextColor();
                }
                updateRegistration(13, viewModelEnabledTextColor);


                if (viewModelEnabledTextColor != null) {
                    // read viewModel.enabledTextColor.get()
                    viewModelEnabledTextColorGet = viewModelEnabledTextColor.get();
                }


                // read Color.parseColor(viewModel.enabledTextColor.get())
                colorParseColorViewModelEnabledTextColorGet = Color.parseColor(viewModelEnabledTextColorGet);
        }

        // Picks the parsed colour for the current editable state. Example: editable is false and
        // disabledTextColor is null, so viewModelEditableTextColor is 0, which is applied to all
        // five text views below.
        if ((dirtyFlags & 0x1e080L) != 0) {

                // read viewModel.editable.get() ? Color.parseColor(viewModel.enabledTextColor.get()) : Color.parseColor(viewModel.disabledTextColor.get())
                viewModelEditableTextColor = ((viewModelEditableGet) ? (colorParseColorViewModelEnabledTextColorGet) : (colorParseColorViewModelDisabledTextColorGet));
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {
            // api target 1

            this.editCoverPhoto.setOnClickListener(mCallback2);
            // This block runs only when bit 0x10000 is set, by the constructor's invalidateAll or
            // a later invalidateAll call, and not after setViewModel. So click listeners, fixed
            // label text and text watchers are attached once and then persist across view-model
            // changes.
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.editCoverPhoto, "Edit Cover Photo");
            this.editProfilePhoto.setOnClickListener(mCallback1);
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.editProfilePhoto, "Edit Profile Photo");
            // The before, on and after callbacks are all null, so text edits reach the view model
            // only through the InverseBindingListener that each watcher calls as the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberInputandroidTextAttrChanged);
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.jobTitleLabel, "Job Title");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.phoneNumberLabel, "Phone Number");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.extLabel, "Ext");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.emailLabel, "Email");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.biodataLabel, "Biodata");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.firstNameLabel, "First Name");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.lastNameLabel, "Last Name");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
        }
        // editCoverPhoto is VISIBLE when coverPhotoEditable is true; otherwise it is GONE and
        // takes no layout space.
        if ((dirtyFlags & 0x18800L) != 0) {
            // api target 1

            this.editCoverPhoto.setVisibility(viewModelCoverPhotoEditableViewVISIBLEViewGONE);
        }
        // editProfilePhoto follows profilePhotoEditable the same way.
        if ((dirtyFlags & 0x18001L) != 0) {
            // api target 1

            this.editProfilePhoto.setVisibility(viewModelProfilePhotoEditableViewVISIBLEViewGONE);
        }
        // Passes the cover photo string and Uri to ImageViewBinding.setImage along with the
        // drawable ic_default_group_cover. The integer, bitmap and other three string sources are
        // passed as null.
        if ((dirtyFlags & 0x18140L) != 0) {
            // api target 1

            co.norrilin.android.v2.util.binding.ImageViewBinding.setImage(this.coverPhoto, (java.lang.Integer) null, (Bitmap)null, viewModelCoverPhotoGetValue, (java.lang.String)null, (java.lang.String)null, (java.lang.String)null, co.norrilin.life.android.R.drawable.ic_default_group_cover, viewModelCoverPhotoUriGet);
        }
        // Mask 0x1c000 covers only the view-model, invalidate and editable bits, so a colour
        // change does not re-run setEnabled. All five views share one editable value, which is
        // false when the view model or observable is null.
        if ((dirtyFlags & 0x1c000L) != 0) {
            // api target 1

            this.firstNameInput.setEnabled(viewModelEditableGet);
            this.lastNameInput.setEnabled(viewModelEditableGet);
            this.phoneNumberInput.setEnabled(viewModelEditableGet);
            this.bioText.setEnabled(viewModelEditableGet);
            this.emailInput.setEnabled(viewModelEditableGet);
        }
        // firstNameInput's text comes from the getFirstName() value read under bit 0x20.
        if ((dirtyFlags & 0x18020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, viewModelFirstNameGetValue);
        }
        // Uses the same mask as the branch choice above, so text colour updates when editable or
        // either colour string changes.
        if ((dirtyFlags & 0x1e080L) != 0) {
            // api target 1

            this.firstNameInput.setTextColor(viewModelEditableTextColor);
            this.lastNameInput.setTextColor(viewModelEditableTextColor);
            this.phoneNumberInput.setTextColor(viewModelEditableTextColor);
            this.bioText.setTextColor(viewModelEditableTextColor);
            this.emailInput.setTextColor(viewModelEditableTextColor);
        }
        // lastNameInput's text comes from the getLastName() value read under bit 0x2.
        if ((dirtyFlags & 0x18002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, viewModelLastNameGetValue);
        }
        // phoneNumberInput's text comes from the getPhoneNumber() value read under bit 0x10.
        if ((dirtyFlags & 0x18010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberInput, viewModelPhoneNumberGetValue);
        }
        // bioText's text comes from the getBio() value read under bit 0x4.
        if ((dirtyFlags & 0x18004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioText, viewModelBioGetValue);
        }
        // emailInput's text comes from the getEmail() value read under bit 0x200.
        if ((dirtyFlags & 0x18200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        // setAvatar receives the profile photo string, the full name and the profile photo Uri,
        // all read together in the 0x19408 section.
        if ((dirtyFlags & 0x19408L) != 0) {
            // api target 1

            co.norrilin.android.v2.util.binding.ImageViewBinding.setAvatar(this.profileAvatar, viewModelProfilePhotoGetValue, viewModelFullNameGetValue, viewModelProfilePhotoUriGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick2(int callbackId, android.view.View callbackArg_0) {
        // Dispatches on the id given to each OnClickListener in the constructor. Id 2
        // (editCoverPhoto) calls onEditCoverPhotoClick, and id 1 (editProfilePhoto) calls
        // onEditProfilePhotoClick. A click with no view model set does nothing, and any other id
        // matches no case.
        switch(callbackId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel viewModel = mViewModel;

                // Testing and calling through the local copy of mViewModel keeps the check and the
                // call on the same object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEditCoverPhotoClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEditProfilePhotoClick();
                }
                break;
            }
        }
    }
}
