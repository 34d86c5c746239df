/*
 * Abstract base for the video picker screen binding. It keeps the flash button and camera view
 * from a subclass constructor in final public fields, and holds the VideoPickerV2ViewModel that
 * the subclass uses for clicks and visibility.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class V2FragmentVideoPickerBinding extends ViewDataBinding {
    protected V2FragmentVideoPickerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView flashButton
        , com.otaliastudios.cameraview.CameraView cameraView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flashButton = flashButton;
        this.cameraView = cameraView;
    }

    public final android.widget.ImageView flashButton;

    public final com.otaliastudios.cameraview.CameraView cameraView;

    protected co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2ViewModel mViewModel;
}
