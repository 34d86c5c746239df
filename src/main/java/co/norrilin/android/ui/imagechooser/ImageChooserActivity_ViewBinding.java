/*
 * Binds the grid view into ImageChooserActivity and forwards its item clicks to onItemClick with
 * the clicked position, on top of the base activity binding. unbind clears the field, removes the
 * click listener, then unbinds the base. A second call throws.
 */
package co.norrilin.android.ui.imagechooser;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;

public class ImageChooserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImageChooserActivity target;

  /**
   * The grid is kept here as well, so unbind can still remove its listener after the target's
   * field is nulled.
   */
  private View gridView;

  public ImageChooserActivity_ViewBinding(final ImageChooserActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click method, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.grid, "field 'mGrid' and method 'onItemClick'");
    target.mGrid = Utils.castView(view, R.id.grid, "field 'mGrid'", GridView.class);
    gridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
  }

  @Override
  public void unbind() {
    ImageChooserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGrid = null;

    ((AdapterView<?>) gridView).setOnItemClickListener(null);
    gridView = null;

    // The base binding is cleared last, after this class's own bindings.
    super.unbind();
  }
}
