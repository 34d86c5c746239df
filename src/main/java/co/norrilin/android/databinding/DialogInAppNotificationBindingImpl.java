/*
 * Binds an in-app notification dialog's view model to three views: a thumbnail image, a second
 * image view whose visibility follows a boolean, and a text view. Setting the view model, or a
 * change in one of its three observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock. It rereads only the fields
 * whose bits are set, re-registers their observers and pushes their values into the views. Bit
 * 0x10 (from invalidateAll) and bit 0x8 (from setViewModel) each force all three fields to be
 * reread.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.R;

/**
 * Observable slots are 0 for the thumbnail URL, 1 for the visibility flag and 2 for the caption,
 * matching both the cases in onFieldChange and the updateRegistration calls in executeBindings.
 */
public class DialogInAppNotificationBindingImpl extends DialogInAppNotificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the view-post button is looked up by its layout id, and it lands at index 4 of the
     * bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_view_post_in_app_notification, 4);
    }
    // views
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.ImageView imageView3;

    /**
     * mapBindings walks the root view and fills a 5-entry array of views, which the private
     * constructor then unpacks.
     */
    public DialogInAppNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogInAppNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register; indices 4, 1 and 3 become
        // the base class's button, image view and text view.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[3]
            );
        this.imageView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView3 = (android.widget.ImageView) bindings[2];
        this.imageView3.setTag(null);
        this.textFont.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is requested; it
        // replaces the all-ones initial value of mDirtyFlags with the full-rebind bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // triggers no rebind.
        switch(localFieldId) {
            case 0 :
                return onChangeImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageUrl(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Only a fieldId of 0 marks the binding dirty; any other id is ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 rereads only the URL: 0x1 matches mask 0x19 but not 0x1a or 0x1c.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model; any other id is left unset and false is returned.
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.inappnotification.InAppNotificationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(co.norrilin.android.v2.ui.inappnotification.InAppNotificationDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model, or null, rereads the URL,
            // visibility and caption and moves their observers.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 1 that setVariable accepts, so property listeners on the binding see
        // the new view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the same lock the change handlers use,
            // so a change arriving during this pass sets fresh bits for a later pass and is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextValue = null;
        java.lang.String viewModelImageUrlValue = null;
        int viewModelViewsVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableBoolean viewModelVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        co.norrilin.android.v2.ui.inappnotification.InAppNotificationDialogViewModel viewModel = this.viewModel;
        boolean viewModelVisibilityValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = URL bit 0x1 | view model 0x8 | full rebind 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getThumbnailUrl();
                    }
                    // Called even with null, so a field from an earlier view model stops being
                    // observed in slot 0.
                    updateRegistration(0, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlValue = viewModelImageUrl.get();
                    }
            }
            // 0x1a = visibility bit 0x2 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVideo();
                    }
                    updateRegistration(1, viewModelVisibility);


                    // With no view model or no field the flag stays false, which gives View.GONE;
                    // true gives View.VISIBLE.
                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityValue = viewModelVisibility.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelVisibilityValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.visibility ? View.VISIBLE : View.GONE
                    viewModelViewsVISIBLEGONE = ((viewModelVisibilityValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c = caption bit 0x4 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getCaption();
                    }
                    // A null field unregisters slot 2, and the caption then stays null.
                    updateRegistration(2, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextValue = viewModelText.get();
                    }
            }
        }
        // Each view is written under the same mask that read its value, so a URL-only change (0x1)
        // leaves the visibility and the caption untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            // Only the URL argument is supplied to the image adapter; every other source argument
            // is null, and a null URL is passed through unchanged.
            co.norrilin.android.v2.util.binding.ImageViewBinding.setImage(this.imageView, (java.lang.Integer) null, (android.graphics.Bitmap) null, viewModelImageUrlValue, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Integer) null, (android.net.Uri) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.imageView3.setVisibility(viewModelViewsVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A missing view model or field reaches the adapter as a null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFont, viewModelTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.visibility
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
