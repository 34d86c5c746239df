/*
 * Connects the video picker layout to VideoPickerV2ViewModel in two ways. Three image views get
 * click listeners that call camera and recording methods, and two observable Integer fields set
 * the visibility of the flash button and the second preview image. The constructor creates the
 * listeners with ids 1 to 3 and marks a full rebind. executeBindings attaches listeners only on
 * that full rebind; otherwise it rewrites just the visibility whose field changed. Dirty bits are
 * 0x1 for gallery visibility, 0x2 for flash visibility, 0x4 for a new view model and 0x8 for a
 * full rebind.
 */
package co.norrilin.android.databinding;

import android.view.View;

import co.norrilin.life.android.R;

public class V2FragmentVideoPickerBindingImpl extends V2FragmentVideoPickerBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The camera view has no binding tag, so it is found by id and stored in slot 4 of the
        // five-slot bindings array; the tagged views fill slots 0 to 3.
        sViewsWithIds.put(R.id.camera, 4);
    }
    private final android.widget.LinearLayout panel;
    private final android.widget.ImageView previewImage;
    private final android.widget.ImageView previewImage2;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;

    public V2FragmentVideoPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private V2FragmentVideoPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the gallery visibility field and 1 for the flash visibility
        // field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.otaliastudios.cameraview.CameraView) bindings[4]
            );
        this.flashButton.setTag(null);
        this.panel = (android.widget.LinearLayout) bindings[0];
        this.panel.setTag(null);
        this.previewImage = (android.widget.ImageView) bindings[1];
        this.previewImage.setTag(null);
        this.previewImage2 = (android.widget.ImageView) bindings[3];
        this.previewImage2.setTag(null);
        setRootTag(root);
        // These ids are what onClick2 switches on: 1 switches the camera, 2 stops recording and 3
        // starts recording.
        mCallback22 = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        mCallback23 = new co.norrilin.android.generated.callback.OnClickListener(this, 3);
        mCallback21 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 clears the other bits. That loses nothing, because 0x8 passes both
                // visibility masks and the listener check.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes both visibility masks but not the 0x8 listener check, so a new view model
            // reads visibility again without reattaching the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers must match updateRegistration(0, ...) and
                // updateRegistration(1, ...) in executeBindings.
                return onChangeGalleryVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFlashVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGalleryVisibility(androidx.databinding.ObservableField<java.lang.Integer> GalleryVisibility, int fieldId) {
        // Only fieldId 0 marks the field dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlashVisibility(androidx.databinding.ObservableField<java.lang.Integer> FlashVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during the view
            // writes queues another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelGalleryVisibilityGet = null;
        int viewModelGalleryVisibilityUnboxed = 0;
        java.lang.Integer viewModelFlashVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFlashVisibility = null;
        int viewModelFlashVisibilityUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGalleryVisibility = null;
        co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2ViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Worked example: setting the gallery visibility field sets 0x1. Then 0x1 & 0xd is 1
            // and 0x1 & 0xe is 0, so only previewImage2's visibility is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // getSecondaryVisibility supplies the field registered in slot 0, whose
                        // value is applied to previewImage2.
                        viewModelGalleryVisibility = viewModel.getSecondaryVisibility();
                    }
                    updateRegistration(0, viewModelGalleryVisibility);


                    if (viewModelGalleryVisibility != null) {
                        viewModelGalleryVisibilityGet = viewModelGalleryVisibility.get();
                    }


                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing
                    // view model or an empty field leaves previewImage2 shown.
                    viewModelGalleryVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGalleryVisibilityGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // getPrimaryVisibility supplies slot 1, whose value sets the flash
                        // button's visibility.
                        viewModelFlashVisibility = viewModel.getPrimaryVisibility();
                    }
                    updateRegistration(1, viewModelFlashVisibility);


                    if (viewModelFlashVisibility != null) {
                        viewModelFlashVisibilityGet = viewModelFlashVisibility.get();
                    }


                    viewModelFlashVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlashVisibilityGet);
            }
        }
        // Listeners are set only on a full rebind: previewImage switches the camera, flashButton
        // stops recording and previewImage2 starts recording.
        if ((dirtyFlags & 0x8L) != 0) {

            this.flashButton.setOnClickListener(mCallback22);
            this.previewImage.setOnClickListener(mCallback21);
            this.previewImage2.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The unboxed value goes straight to setVisibility; a null field gives 0, which shows
            // the button.
            this.flashButton.setVisibility(viewModelFlashVisibilityUnboxed);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.previewImage2.setVisibility(viewModelGalleryVisibilityUnboxed);
        }
    }

    @Override
    public final void onClick2(int flag, android.view.View viewSourceOut) {
        boolean viewModelIsNotNull = false;
        switch(flag) {
            case 1: {
                co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2ViewModel viewModel = mViewModel;
                // A click that arrives while no view model is set does nothing.
                viewModelIsNotNull = (viewModel) != (null);
                {
                    if(viewModelIsNotNull) {
                        viewModel.switchCamera();
                    }
                }
                break;
            }
            case 2: {
                co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2ViewModel viewModel = mViewModel;
                viewModelIsNotNull = (viewModel) != (null);
                {
                    if(viewModelIsNotNull) {
                        viewModel.stopRecording();
                    }
                }
                break;
            }
            case 3: {
                co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2ViewModel viewModel = mViewModel;
                viewModelIsNotNull = (viewModel) != (null);
                {
                    if(viewModelIsNotNull) {
                        viewModel.startRecording();
                    }
                }
                break;
            }
        }
    }
    /**
     * invalidateAll in the constructor overwrites this start value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
