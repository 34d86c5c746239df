/*
 * Multi-employee picker that only sets its title from the string provider's "SelectEmployee"
 * entry.
 */
package co.norrilin.android.ui.selection;

import android.os.Bundle;

public class SelectEmployeesActivity extends AbstractSelectEmployeesActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(stringProvider.get("SelectEmployee"));
    }
}
