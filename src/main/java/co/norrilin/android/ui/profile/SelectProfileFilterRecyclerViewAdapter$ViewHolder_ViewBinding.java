/*
 * Binds a SelectProfileFilterRecyclerViewAdapter.ViewHolder to its container and label views by
 * id, and nulls both in unbind, which succeeds only once.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class SelectProfileFilterRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectProfileFilterRecyclerViewAdapter.ViewHolder target;

  public SelectProfileFilterRecyclerViewAdapter$ViewHolder_ViewBinding(SelectProfileFilterRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // container is taken as a plain View with no type check, while label must be a TextView; a
    // missing id throws for either one.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectProfileFilterRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.label = null;
  }
}
