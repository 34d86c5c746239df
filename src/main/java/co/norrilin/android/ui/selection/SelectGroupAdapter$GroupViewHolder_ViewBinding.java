/*
 * Fills a group row holder's container, cover image, visibility label and name label from the row
 * view, and nulls them on unbind. Each lookup fails with the field name when an id is absent or
 * the view has the wrong type. The target reference is cleared first, so a second unbind throws
 * instead of clearing twice.
 */
package co.norrilin.android.ui.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class SelectGroupAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SelectGroupAdapter.GroupViewHolder target;

  public SelectGroupAdapter$GroupViewHolder_ViewBinding(SelectGroupAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // The container is only used as a plain view, so it needs no typed lookup.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.groupImageView = Utils.findRequiredViewAsType(source, R.id.image_view_group, "field 'groupImageView'", ImageView.class);
    target.visibilityTextView = Utils.findRequiredViewAsType(source, R.id.text_view_group_visibility, "field 'visibilityTextView'", TextView.class);
    target.groupNameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_group_name, "field 'groupNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectGroupAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.groupImageView = null;
    target.visibilityTextView = null;
    target.groupNameTextView = null;
  }
}
