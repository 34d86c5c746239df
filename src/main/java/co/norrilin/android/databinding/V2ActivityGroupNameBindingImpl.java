/*
 * Binds a group-name screen to a GroupNameViewModel. It puts the view model's description, name
 * and cover image into two edit fields and an image view, and writes typed text back into the same
 * fields. setViewModel, the onChange handlers and invalidateAll set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the object's lock and updates only the views
 * whose mask matches. The three ObservableField values are watched through updateRegistration
 * slots 0 to 2, which onFieldChange maps back to their bits, and a click on the cover-photo text
 * reaches the view model through _internalCallbackOnClick.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.life.android.R;

/**
 * Implements the click Listener so the OnClickListener created in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class V2ActivityGroupNameBindingImpl extends V2ActivityGroupNameBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no bound expression; mapBindings puts the toolbar at slot 7 and
     * the photo frame at slot 8, and the constructor hands those slots to the base class.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(co.norrilin.android.R.id.frame_choose_photo, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Label views at binding slots 3 and 5, kept only so executeBindings can set their fixed
     * captions.
     */
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView3;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the description field's text changes and stores that text in
        // viewModel.description. If the view model or the field is null, the typed text is stored
        // nowhere. Storing it fires onChangeDescription, which sets bit 0x1, and the next pass
        // writes the value back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.description.get()
            //         is viewModel.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.android.v2.ui.group.name.GroupNameViewModel viewModel = mViewModel;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel.description
            androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The view model is read when the event fires, so the text goes to whichever view
                // model is current while the user types.
                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {

                    viewModelDescription.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Gives the name field the same two-way path: typed text goes into viewModel.name and is
     * dropped when the view model or that field is null.
     */
    private androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.android.v2.ui.group.name.GroupNameViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    public V2ActivityGroupNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indexes 0 to 8: bound views 0 to 6 plus the two id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private V2ActivityGroupNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one watched-field slot for each ObservableField registered in
        // executeBindings: 0 description, 1 name, 2 cover image.
        super(bindingComponent, root, 3
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[6]
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Once a mapped view is held in a field, its tag is reset to null.
        this.textFont.setTag(null);
        this.imageView.setTag(null);
        this.descriptionEditText.setTag(null);
        this.nameEditText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback1 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10, so the first pass sets up listeners and captions and reads all three
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already passes every mask: for
                // example, 0x10 & 0x1a = 0x10, so the name branch runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and any other id returns false; a value of the wrong type
        // makes the cast throw.
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.group.name.GroupNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.group.name.GroupNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three field masks, so a new view model re-reads and re-registers
            // every field. It is not in 0x10, so listeners, hints and captions are not redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any slot other than 0 to 2 reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCoverImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the field as a whole, sets bit 0x1 and returns true;
     * onChangeName and onChangeCoverImage follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoverImage(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelCoverImageGet = null;
        co.norrilin.android.v2.ui.group.name.GroupNameViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverImage = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is the description bit 0x1, the view-model bit 0x8 and the setup bit 0x10
                // combined.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                        // Points watch slot 0 at the current description field. With a null view
                        // model the field is null, so the slot is cleared and the text set below
                        // is null.
                        updateRegistration(0, viewModelDescription);

                        if (viewModelDescription != null) {
                            // read viewModel.description.get()
                            viewModelDescriptionGet = viewModelDescription.get();
                        }
                }
                // 0x1a combines the name bit 0x2 with 0x8 and 0x10. A name-only change gives flags
                // 0x2, which fails 0x19 and 0x1c, so only the name is re-read and only
                // nameEditText is updated.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        updateRegistration(1, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                // 0x1c combines the cover-image bit 0x4 with 0x8 and 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.coverImage
                            viewModelCoverImage = viewModel.getCoverImage();
                        }
                        updateRegistration(2, viewModelCoverImage);

                        if (viewModelCoverImage != null) {
                            // read viewModel.coverImage.get()
                            viewModelCoverImageGet = viewModelCoverImage.get();
                        }
                }
        }
        // Bit 0x10 comes only from invalidateAll or the all-ones start, so the click listener,
        // captions, hints and text watchers are attached once per full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.textFont.setOnClickListener(mCallback1);
            TextViewBinding.bindText(this.textFont, "Edit Cover Photo");
            EditTextBinding.setLocalizedHint(this.descriptionEditText, "Describe your group…");
            // Attaches the inverse listener as the watcher's change callback; the three null
            // arguments leave the before, on and after hooks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionEditTextandroidTextAttrChanged);
            EditTextBinding.setLocalizedHint(this.nameEditText, "Name your group…");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
            TextViewBinding.bindText(this.mboundView3, "Group Name");
            TextViewBinding.bindText(this.mboundView5, "Group Description");
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The only non-null arguments are the cover-image string and the drawable
            // ic_default_group_cover.
            ImageViewBinding.setImage(this.imageView, (java.lang.Integer) null, (android.graphics.Bitmap) null, viewModelCoverImageGet, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, R.drawable.ic_default_group_cover, (android.net.Uri) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Together with the description inverse listener, which writes typed text into the
            // same field, this setter forms the two-way link.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEditText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        co.norrilin.android.v2.ui.group.name.GroupNameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because the only callback created carries id 1; with no view
        // model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onPickImageClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.coverImage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
