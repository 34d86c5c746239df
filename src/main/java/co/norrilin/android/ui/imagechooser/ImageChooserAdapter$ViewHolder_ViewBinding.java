/*
 * Binds an image cell's ImageView into ImageChooserAdapter.ViewHolder and nulls it on unbind. A
 * missing or mistyped view throws at bind time, and unbinding twice throws IllegalStateException.
 */
package co.norrilin.android.ui.imagechooser;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class ImageChooserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageChooserAdapter.ViewHolder target;

  public ImageChooserAdapter$ViewHolder_ViewBinding(ImageChooserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageChooserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
