/*
 * Wires the picture, name and job title views of an employee row into a view holder's fields, and
 * clears them on unbind. A missing view or a view of the wrong type fails the lookup. A second
 * unbind throws IllegalStateException because the holder reference is already null.
 */
package co.norrilin.android.ui.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class NewEmployeeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewEmployeeListAdapter.ViewHolder holder;

  public NewEmployeeListAdapter$ViewHolder_ViewBinding(NewEmployeeListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.jobTitle = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'jobTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewEmployeeListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the holder reference first is what makes a repeated unbind fail the null check
    // above.
    this.holder = null;

    holder.picture = null;
    holder.name = null;
    holder.jobTitle = null;
  }
}
