/*
 * Binds the camera cell's preview container and its overlay image into
 * ImageChooserAdapter.CameraViewHolder by id, and nulls both on unbind. Binding throws if either
 * view is missing or of another type. A second unbind throws because the target is already
 * cleared.
 */
package co.norrilin.android.ui.imagechooser;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class ImageChooserAdapter$CameraViewHolder_ViewBinding implements Unbinder {
  private ImageChooserAdapter.CameraViewHolder target;

  public ImageChooserAdapter$CameraViewHolder_ViewBinding(ImageChooserAdapter.CameraViewHolder target,
      View source) {
    this.target = target;

    target.mCameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'mCameraPreview'", FrameLayout.class);
    target.mGlassLayer = Utils.findRequiredViewAsType(source, R.id.glass_layer, "field 'mGlassLayer'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageChooserAdapter.CameraViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraPreview = null;
    target.mGlassLayer = null;
  }
}
