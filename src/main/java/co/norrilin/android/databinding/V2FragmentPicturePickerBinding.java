/*
 * Declares the binding type for a picture picker layout. It exposes an ImageView and a CameraView
 * taken from that layout and holds the PicturePickerV2ViewModel that a subclass binds. Both views
 * are fixed at construction; only the view model field can change.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2ViewModel;

import com.otaliastudios.cameraview.CameraView;

public abstract class V2FragmentPicturePickerBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final CameraView cameraView;

  protected PicturePickerV2ViewModel mViewModel;

  protected V2FragmentPicturePickerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, CameraView cameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cameraView = cameraView;
  }
}
