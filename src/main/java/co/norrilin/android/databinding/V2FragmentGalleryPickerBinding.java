/*
 * Declares the views of the gallery picker screen, which are a cropper view, a GIF view, a list
 * and a video view, along with the view model field that a subclass binds them from. The views are
 * mapped out of the layout and passed to the constructor.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2ViewModel;

public abstract class V2FragmentGalleryPickerBinding extends ViewDataBinding {
    protected GalleryPickerV2ViewModel mViewModel;
    public final com.fenchtose.nocropper.CropperView cropperView;
    public final co.norrilin.android.v2.util.GifView gifView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.VideoView videoView;
    /**
     * The views are stored exactly as passed in, and _localFieldCount goes through to the base
     * class as the number of observable slots.
     */
    protected V2FragmentGalleryPickerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.fenchtose.nocropper.CropperView cropperView
        , co.norrilin.android.v2.util.GifView gifView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.VideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropperView = cropperView;
        this.gifView = gifView;
        this.recyclerView = recyclerView;
        this.videoView = videoView;
    }
}
