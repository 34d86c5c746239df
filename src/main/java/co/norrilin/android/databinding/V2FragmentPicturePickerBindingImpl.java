/*
 * Binds the picture picker layout's two image views to click handlers that forward to
 * PicturePickerV2ViewModel. The constructor maps the inflated views, creates two OnClickListener
 * objects with ids 1 and 2, and calls invalidateAll to mark a full rebind. executeBindings then
 * attaches the listeners once. Clicks come back through onClick2, which reads mViewModel at the
 * moment of the click, so replacing the view model later needs no new listeners. mDirtyFlags is
 * shared between the setters and executeBindings and is only touched under synchronized(this).
 */
package co.norrilin.android.databinding;

import android.view.View;

import co.norrilin.life.android.R;

public class V2FragmentPicturePickerBindingImpl extends V2FragmentPicturePickerBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The camera view has no binding tag, so it is found by id and stored in slot 3 of the
     * bindings array; the tagged views fill slots 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera, 3);
    }
    private final android.widget.LinearLayout panel;
    private final android.widget.ImageView previewImage;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;

    public V2FragmentPicturePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the size of the bindings array that mapBindings fills from the root view, one
        // slot per view index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private V2FragmentPicturePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.otaliastudios.cameraview.CameraView) bindings[3]
            );
        // The views' tags were needed only so mapBindings could locate them, so they are cleared
        // once the views are captured.
        this.imageView.setTag(null);
        this.panel = (android.widget.LinearLayout) bindings[0];
        this.panel.setTag(null);
        this.previewImage = (android.widget.ImageView) bindings[1];
        this.previewImage.setTag(null);
        setRootTag(root);
        // The second argument is the id that onClick2 receives: 2 leads to openCamera and 1 leads
        // to switchCamera.
        mCallback21 = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        mCallback20 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. Assigning instead of OR-ing drops any pending 0x1
                // view-model bit, which loses nothing because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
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
            setViewModel((co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the view model change, but executeBindings tests only 0x2, so this
            // setter causes no view writes; the listeners use the new view model when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2ViewModel viewModel = mViewModel;

        // Listeners are attached only on a full rebind: imageView opens the camera and
        // previewImage switches it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mCallback21);
            this.previewImage.setOnClickListener(mCallback20);
        }
    }

    @Override
    public final void onClick2(int flag, android.view.View viewSourceOut) {
        boolean viewModelIsNotNull = false;
        switch(flag) {
            case 1: {
                co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2ViewModel viewModel = mViewModel;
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
                co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2ViewModel viewModel = mViewModel;
                viewModelIsNotNull = (viewModel) != (null);
                {
                    if(viewModelIsNotNull) {
                        viewModel.openCamera();
                    }
                }
                break;
            }
        }
    }
    /**
     * This all-ones start value is overwritten with 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
