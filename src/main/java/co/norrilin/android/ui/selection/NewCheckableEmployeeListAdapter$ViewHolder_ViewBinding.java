/*
 * Wires the four views of a checkable employee row into a view holder's fields, and clears them
 * again on unbind. The constructor looks each view up by id in the row and fails if one is missing
 * or has the wrong type. The unbind method works only once: a second call finds the holder
 * reference already null and throws IllegalStateException.
 */
package co.norrilin.android.ui.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class NewCheckableEmployeeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewCheckableEmployeeListAdapter.ViewHolder holder;

  public NewCheckableEmployeeListAdapter$ViewHolder_ViewBinding(NewCheckableEmployeeListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // The quoted text names the field in the error raised when the view can't be found.
    holder.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.jobTitle = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'jobTitle'", TextView.class);
    holder.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewCheckableEmployeeListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.picture = null;
    holder.name = null;
    holder.jobTitle = null;
    holder.check = null;
  }
}
