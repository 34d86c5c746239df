/*
 * Connects a GroupAdapter.ViewHolder to its inflated row. The constructor looks up four required
 * child views by id and stores each one in the matching holder field. unbind clears those fields
 * and drops the holder reference, so a second unbind throws IllegalStateException.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class GroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupAdapter.ViewHolder holder;

  public GroupAdapter$ViewHolder_ViewBinding(GroupAdapter.ViewHolder holder, View view) {
    this.holder = holder;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, and the
    // quoted field name goes into that error message.
    holder.name = Utils.findRequiredViewAsType(view, R.id.name, "field \'name\'", TextView.class);
    holder.count = Utils.findRequiredViewAsType(view, R.id.total_members, "field \'count\'", TextView.class);
    holder.visibility = Utils.findRequiredViewAsType(view, R.id.group_visibility, "field \'visibility\'", TextView.class);
    holder.imageView = Utils.findRequiredViewAsType(view, R.id.picture, "field \'imageView\'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.name = null;
    holder.count = null;
    holder.visibility = null;
    holder.imageView = null;
  }
}
