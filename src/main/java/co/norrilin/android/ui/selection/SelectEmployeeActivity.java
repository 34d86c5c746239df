/*
 * Single-employee picker. Its action bar title can come from the intent's "title" extra, given
 * either as a string or as a string resource id. Reloads go through onSelectionModeChanged(true).
 */
package co.norrilin.android.ui.selection;

import android.os.Bundle;

public class SelectEmployeeActivity extends SelectEmployeeByEmployeeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(stringProvider.get("SelectEmployee"));

        Bundle extras = getIntent().getExtras();
        Object title = extras.get("title");
        // Any other type of extra keeps the title set above.
        if (title instanceof String) {
            getSupportActionBar().setTitle((String) title);
        } else if (title instanceof Integer) {
            getSupportActionBar().setTitle((int) title);
        }
    }

    @Override
    protected void reloadEmployees() {
        onSelectionModeChanged(true);
    }
}
