/*
 * Loads the employee list after creation, and reloads it on every selection mode change whatever
 * showAll is.
 */
package co.norrilin.android.ui.selection;

import android.os.Bundle;

import co.norrilin.android.viewmodel.UserViewModel;

public abstract class SelectEmployeeByEmployeeActivity extends AbstractSelectEmployeeActivity<UserViewModel>
{
    private static final String logTag = SelectEmployeeByEmployeeActivity.class.getSimpleName();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        reloadEmployees();
    }

    @Override
    protected void onSelectionModeChanged(boolean showAll) {
        // Calls the parent's reload directly, so a subclass that sends reloadEmployees here does
        // not loop back into itself.
        super.reloadEmployees();
    }
}
