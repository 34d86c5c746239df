/*
 * Looks up the row's picture and name views by id and stores them in the given ViewHolder's
 * fields, then nulls them again when unbind is called.
 */
package co.norrilin.android.ui.post.employee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class EmployeesDialogFragment$DialogListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EmployeesDialogFragment.DialogListAdapter.ViewHolder target;

    public EmployeesDialogFragment$DialogListAdapter$ViewHolder_ViewBinding(EmployeesDialogFragment.DialogListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The lookup throws if no view with this id exists in the row or if it is not of the
        // requested type. The quoted text names the field in that error.
        target.profilePicture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'profilePicture'", ImageView.class);
        target.employeeName = Utils.findRequiredViewAsType(source, R.id.name, "field 'employeeName'", TextView.class);
    }

    @Override
    public void unbind() {
        EmployeesDialogFragment.DialogListAdapter.ViewHolder target = this.target;
        // Unbinding is allowed once: the first call clears the target, and any later call finds it
        // null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profilePicture = null;
        target.employeeName = null;
    }
}
