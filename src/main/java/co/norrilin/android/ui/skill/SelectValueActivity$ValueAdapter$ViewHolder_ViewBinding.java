/*
 * Fills the four view fields of one value-list row holder (container, picture, name, description)
 * from the row's root view, and unbind nulls them again so the holder no longer refers to the row.
 */
package co.norrilin.android.ui.skill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class SelectValueActivity$ValueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectValueActivity.ValueAdapter.ViewHolder target;

  public SelectValueActivity$ValueAdapter$ViewHolder_ViewBinding(
      SelectValueActivity.ValueAdapter.ViewHolder target, View source) {
    this.target = target;

    // container is looked up as a plain View because the adapter only sets its click listener and
    // background on it.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.picture = Utils.findRequiredViewAsType(source, R.id.image_view_value, "field 'picture'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.text_view_value_name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.text_view_value_description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectValueActivity.ValueAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.picture = null;
    target.name = null;
    target.description = null;
  }
}
