/*
 * Fills a tagged-employee row holder's picture and name views from the row layout and nulls them
 * on unbind; calling unbind twice throws IllegalStateException because the first call drops the
 * target.
 */
package co.norrilin.android.ui.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class TaggedEmployeesDialogFragment$DialogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaggedEmployeesDialogFragment.DialogListAdapter.ViewHolder target;

  public TaggedEmployeesDialogFragment$DialogListAdapter$ViewHolder_ViewBinding(TaggedEmployeesDialogFragment.DialogListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has another type.
    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'profilePicture'", ImageView.class);
    target.employeeName = Utils.findRequiredViewAsType(source, R.id.name, "field 'employeeName'", TextView.class);
  }

  @Override
  public void unbind() {
    TaggedEmployeesDialogFragment.DialogListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePicture = null;
    target.employeeName = null;
  }
}
