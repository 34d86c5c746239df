/*
 * Wires the fragment's list so that a row tap calls onEmployeeClick with that row's position, and
 * detaches the listener on unbind.
 */
package co.norrilin.android.ui.post.employee;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class EmployeesDialogFragment_ViewBinding implements Unbinder {
    private EmployeesDialogFragment target;

    private View listView;

    public EmployeesDialogFragment_ViewBinding(final EmployeesDialogFragment target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the source has no view with this id. The quoted text names the
        // bound method in that error.
        view = Utils.findRequiredView(source, R.id.list, "method 'onEmployeeClick'");
        listView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position is forwarded; the parent, row view and id are dropped.
                target.onEmployeeClick(position);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        ((AdapterView<?>) listView).setOnItemClickListener(null);
        listView = null;
    }
}
