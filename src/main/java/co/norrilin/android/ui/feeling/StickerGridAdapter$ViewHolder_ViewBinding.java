/*
 * Finds the sticker ImageView in a grid cell and stores it on a StickerGridAdapter.ViewHolder,
 * throwing if the cell layout lacks it; unbind clears the field and throws if it is called a
 * second time.
 */
package co.norrilin.android.ui.feeling;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class StickerGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StickerGridAdapter.ViewHolder target;

  public StickerGridAdapter$ViewHolder_ViewBinding(StickerGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.stickerIcon = Utils.findRequiredViewAsType(source, R.id.sticker, "field 'stickerIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    StickerGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickerIcon = null;
  }
}
