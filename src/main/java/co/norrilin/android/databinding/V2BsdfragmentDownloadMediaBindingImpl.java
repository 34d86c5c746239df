/*
 * Binds the download-media sheet to a DownloadMediaViewModel. The video row is visible only while
 * hasVideo is true, and the photo row only while hasPicture is true; tapping a row calls the
 * model's onDownloadVideoClicked or onDownloadPictureClicked. Each source of change owns a bit in
 * mDirtyFlags (hasVideo 0x1, hasPicture 0x2, model 0x4, invalidate all 0x8). executeBindings tests
 * masks built from these bits, so each change updates only the views that depend on it. The two
 * click listeners are kept in fields and reused, and are pointed at the current model on each
 * rebind.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class V2BsdfragmentDownloadMediaBindingImpl extends V2BsdfragmentDownloadMediaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all five views are tagged and take slots 0 to 4.
        sViewsWithIds = null;
    }
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelSavePhotoAndroidViewViewOnClickListener;
    /**
     * These listener fields are created on first use in executeBindings and reused afterwards.
     * Each rebind that has a model points them at that model.
     */
    private OnClickListenerImpl1 mViewModelSaveVideoAndroidViewViewOnClickListener;

    public V2BsdfragmentDownloadMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private V2BsdfragmentDownloadMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: hasVideo is registered as local id 0 and hasPicture as local
        // id 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own matches every mask in executeBindings, so the first pass binds
                // the visibilities, the listeners and the texts.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls under the 0xc, 0xd and 0xe masks. A new model therefore rebinds both
            // listeners and both visibilities, but not the fixed texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index that was passed to updateRegistration, which identifies
        // the observable that fired.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasPicture((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasVideo(androidx.databinding.ObservableBoolean ViewModelHasVideo, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPicture(androidx.databinding.ObservableBoolean ViewModelHasPicture, int fieldId) {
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
            // Taking and zeroing the bits under the lock means a change arriving mid-bind sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelSaveVideoAndroidViewViewOnClickListener = null;
        int viewModelHasVideoViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasVideo = null;
        boolean viewModelHasVideoGet = false;
        androidx.databinding.ObservableBoolean viewModelHasPicture = null;
        android.view.View.OnClickListener viewModelSavePhotoAndroidViewViewOnClickListener = null;
        boolean viewModelHasPictureGet = false;
        int viewModelHasPictureViewVISIBLEViewGONE = 0;

        // 0xf covers every input bit. The bits 0x10 to 0x80 set below only record which branch of
        // each condition was taken.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the model changed or everything was invalidated, and only those cases
            // replace the listeners. With a null model both listeners stay null, which clears the
            // click handlers on the rows.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel::onDownloadPictureClicked
                    viewModelSavePhotoAndroidViewViewOnClickListener = (((mViewModelSavePhotoAndroidViewViewOnClickListener == null) ? (mViewModelSavePhotoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSavePhotoAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onDownloadVideoClicked
                    viewModelSaveVideoAndroidViewViewOnClickListener = (((mViewModelSaveVideoAndroidViewViewOnClickListener == null) ? (mViewModelSaveVideoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSaveVideoAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0xd means hasVideo, the model or everything changed. Example: a hasVideo change sets
            // only 0x1. Then 0x1 & 0xd is nonzero while 0x1 & 0xc and 0x1 & 0xe are zero, so only
            // the video row's visibility is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasVideo
                    viewModelHasVideo = viewModel.getHasVideo();
                }
                // Passing null drops the listener on an earlier model's hasVideo; a non-null value
                // starts reporting its changes as local id 0.
                updateRegistration(0, viewModelHasVideo);


                // A missing model or field leaves the value false, which sets the video row to
                // View.GONE.
                if (viewModelHasVideo != null) {
                    // read viewModel.hasVideo.get()
                    viewModelHasVideoGet = viewModelHasVideo.get();
                }
                // Records the branch taken in the local copy: 0x80 when hasVideo is true, 0x40
                // when it is false.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHasVideoGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.hasVideo.get() ? View.VISIBLE : View.GONE
                viewModelHasVideoViewVISIBLEViewGONE = ((viewModelHasVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe means hasPicture, the model or everything changed. A hasPicture change (0x2)
            // recomputes only the photo row.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasPicture
                    viewModelHasPicture = viewModel.getHasPicture();
                }
                // Registers hasPicture as local id 1, which matches case 1 in onFieldChange.
                updateRegistration(1, viewModelHasPicture);


                // As with the video row, a missing model or field leaves the value false and the
                // photo row GONE.
                if (viewModelHasPicture != null) {
                    // read viewModel.hasPicture.get()
                    viewModelHasPictureGet = viewModelHasPicture.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHasPictureGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.hasPicture.get() ? View.VISIBLE : View.GONE
                viewModelHasPictureViewVISIBLEViewGONE = ((viewModelHasPictureGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The video row (view 1) and the photo row (view 3) get the listeners that call
            // onDownloadVideoClicked and onDownloadPictureClicked respectively.
            this.mboundView1.setOnClickListener(viewModelSaveVideoAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelSavePhotoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // GONE rather than INVISIBLE, so a hidden row takes no space in the sheet's layout.
            this.mboundView1.setVisibility(viewModelHasVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.mboundView2, "Save Video");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.mboundView4, "Save Photo");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelHasPictureViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.hasVideo
        0x2L: viewModel.hasPicture
        0x4L: viewModel
        0x8L: invalidate all
        0x10L / 0x20L: viewModel.hasPicture.get() false / true
        0x40L / 0x80L: viewModel.hasVideo.get() false / true
    */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each rebind through setValue.
         */
        private co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaViewModel value;
        /**
         * Returns this for a model and null for null, so the result can go straight to
         * setOnClickListener, where null removes the handler.
         */
        public OnClickListenerImpl setValue(co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so a tap after a rebind reaches the latest model.
            this.value.onDownloadPictureClicked(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards clicks to
     * onDownloadVideoClicked; it is attached to the video row.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaViewModel value;
        public OnClickListenerImpl1 setValue(co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDownloadVideoClicked(arg0); 
        }
    }
}
