/*
 * Binds a gallery-picker layout to a GalleryPickerV2ViewModel. Three observable booleans choose
 * which of the cropper, GIF and video views is visible. An observable list feeds the gallery
 * RecyclerView, and three image buttons get click listeners that forward to the view model.
 * Observable changes and setViewModel only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates just the views whose mask matches.
 * updateRegistration keeps one observer per slot, so replacing the view model moves observation to
 * the new model's fields.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2ViewModel;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.ItemGalleryPickerV2ViewModel;

/**
 * Binds the gallery picker: the preview shows the cropper, the GIF or the video after the file type
 * of the last selection, and the three buttons call onCropClick, onRotateClick and onMultipleClick.
 */
public class V2FragmentGalleryPickerBindingImpl extends V2FragmentGalleryPickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 6 is the only view found by id rather than by binding tag, which is why the
        // RecyclerView is the one bound view not tag-cleared in the constructor.
        sViewsWithIds.put(co.norrilin.android.R.id.rvGallery, 6);
    }
    private final LinearLayout mboundView0;
    /**
     * Image buttons at binding indices 4, 5 and 7; they only ever receive click listeners.
     */
    private final ImageView mboundView4;
    private final ImageView mboundView5;
    private final ImageView mboundView7;
    // listeners
    private OnClickListenerImpl mViewModelOnDoneClickAndroidViewViewOnClickListener;
    /**
     * These listener instances are cached across rebinds and retargeted with setValue, so a new
     * view model does not allocate new listeners.
     */
    private OnClickListenerImpl1 mViewModelOnCameraClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnFoldersClickAndroidViewViewOnClickListener;

    public V2FragmentGalleryPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of binding slots, indices 0 to 7, filled from the root's tagged children
        // and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private V2FragmentGalleryPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 isImage, 1 isGif, 2 isVideo, 3 items.
        super(bindingComponent, root, 4
            , (com.fenchtose.nocropper.CropperView) bindings[1]
            , (co.norrilin.android.v2.util.GifView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.VideoView) bindings[3]
            );
        // Each tag is cleared once mapBindings has used it to locate the view; the root instead
        // receives this binding through setRootTag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cropperView.setTag(null);
        this.gifView.setTag(null);
        this.videoView.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Called last so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask in executeBindings, so this
                // one bit makes every branch run and earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts exist, so pending state is just these dirty bits; they start as
            // all ones, so this is true even before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id handled; any other id returns false so the caller knows the
        // variable was not applied.
        if (1 == variableId) {
            setViewModel((GalleryPickerV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GalleryPickerV2ViewModel ViewModel) {
        // The model is stored before the bit is set, so executeBindings, which reads mViewModel
        // after taking the flags, never sees the bit without the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that variable 1 changed, then schedules the rebind
        // that re-reads every field of the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 3 is the items list; any notification on it marks 0x20 whatever fieldId says, so
        // list edits always rebind the RecyclerView.
        if (localFieldId == 3) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Slots 0 to 2 are the boolean fields and only fieldId 0 counts. Example: isGif in slot 1
        // firing gives 1L << 1 = 0x2.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock so a change arriving during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalleryPickerV2ViewModel viewModel = mViewModel;
        // Visibilities default to GONE, so a null view model or a null field hides the view;
        // safeUnbox also turns a null Boolean into false.
        int isImageVisibility = View.GONE;
        int isGifVisibility = View.GONE;
        int isVideoVisibility = View.GONE;
        OnClickListenerImpl viewModelOnDoneClick = null;
        OnClickListenerImpl1 viewModelOnCameraClick = null;
        OnClickListenerImpl2 viewModelOnFoldersClick = null;
        ObservableArrayList<ItemGalleryPickerV2ViewModel> items = null;

        // Each mask is one field bit plus 0x8 (view model) and 0x10 (full rebind). Example: dirty
        // value 0x2 matches only 0x1a, so only the GIF view is updated and the list is not
        // rebound.
        if ((dirtyFlags & 0x38L) != 0) {
            items = viewModel != null ? viewModel.getItems() : null;
            // updateRegistration moves slot 3's observer to this list, or drops it when the list
            // is null.
            updateRegistration(3, items);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<Boolean> isImage = viewModel != null ? viewModel.getIsImage() : null;
            updateRegistration(0, isImage);
            isImageVisibility = safeUnbox(isImage != null ? isImage.get() : null) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<Boolean> isGif = viewModel != null ? viewModel.getIsGif() : null;
            updateRegistration(1, isGif);
            isGifVisibility = safeUnbox(isGif != null ? isGif.get() : null) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<Boolean> isVideo = viewModel != null ? viewModel.getIsVideo() : null;
            updateRegistration(2, isVideo);
            isVideoVisibility = safeUnbox(isVideo != null ? isVideo.get() : null) ? View.VISIBLE : View.GONE;
        }
        // Listeners are filled only with a non-null view model; otherwise they stay null and the
        // buttons' click listeners are cleared further down.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            viewModelOnDoneClick = (mViewModelOnDoneClickAndroidViewViewOnClickListener == null)
                ? (mViewModelOnDoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl())
                : mViewModelOnDoneClickAndroidViewViewOnClickListener;
            // setValue retargets the cached listener and returns it, since viewModel is non-null
            // here.
            viewModelOnDoneClick = viewModelOnDoneClick.setValue(viewModel);
            viewModelOnCameraClick = (mViewModelOnCameraClickAndroidViewViewOnClickListener == null)
                ? (mViewModelOnCameraClickAndroidViewViewOnClickListener = new OnClickListenerImpl1())
                : mViewModelOnCameraClickAndroidViewViewOnClickListener;
            viewModelOnCameraClick = viewModelOnCameraClick.setValue(viewModel);
            viewModelOnFoldersClick = (mViewModelOnFoldersClickAndroidViewViewOnClickListener == null)
                ? (mViewModelOnFoldersClickAndroidViewViewOnClickListener = new OnClickListenerImpl2())
                : mViewModelOnFoldersClickAndroidViewViewOnClickListener;
            viewModelOnFoldersClick = viewModelOnFoldersClick.setValue(viewModel);
        }
        // Visibilities computed above are applied here under the same masks.
        if ((dirtyFlags & 0x19L) != 0) {
            this.cropperView.setVisibility(isImageVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.gifView.setVisibility(isGifVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.videoView.setVisibility(isVideoVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Receives null when there is no view model.
            co.norrilin.android.v2.util.binding.AdapterBinding.bindItems(this.recyclerView, items);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView4.setOnClickListener(viewModelOnDoneClick);
            this.mboundView5.setOnClickListener(viewModelOnCameraClick);
            this.mboundView7.setOnClickListener(viewModelOnFoldersClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isImage
        0x2L: viewModel.isGif
        0x4L: viewModel.isVideo
        0x8L: viewModel
        0x10L: invalidate all
        0x20L: viewModel.items
    */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose onCropClick runs on click; it changes only through setValue.
         */
        private GalleryPickerV2ViewModel value;
        public OnClickListenerImpl setValue(GalleryPickerV2ViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener rather than one
            // that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCropClick();
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, forwarding clicks to onRotateClick.
         */
        private GalleryPickerV2ViewModel value;
        public OnClickListenerImpl1 setValue(GalleryPickerV2ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRotateClick();
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern again, forwarding clicks to onMultipleClick.
         */
        private GalleryPickerV2ViewModel value;
        public OnClickListenerImpl2 setValue(GalleryPickerV2ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMultipleClick();
        }
    }
}
