/*
 * Lets the user pick members for a new group. On Next, it posts their ids together with the
 * invite-all flag on the RxBus and then closes. The map of picks and the inviteAll flag live in
 * the parent class. The menu supplies a text action view whose click runs onNextClicked.
 */
package co.norrilin.android.ui.selection;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;

import co.norrilin.android.modelhandler.group.SelectEmployeesForGroupModelHandler;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.v2.data.event.GroupMemberEvent;
import co.norrilin.life.android.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SelectEmployeesForCreateGroupActivity  extends AbstractSelectEmployeesActivity {

    private SelectEmployeesForGroupModelHandler groupHandler;
    /**
     * Set on the first accepted Next tap, so later taps do nothing and the event is posted only
     * once.
     */
    private boolean submitted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        groupHandler = new SelectEmployeesForGroupModelHandler(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_textview, menu);

        TextView titleTv = (TextView)MenuItemCompat.getActionView(menu.findItem(co.norrilin.android.R.id.action_textview));
        titleTv.setText(stringProvider.get("Next"));
        titleTv.setOnClickListener(this::onNextClicked);
        ColorUtil.setPrimaryTextColor(titleTv);
        return true;
    }

    private void onNextClicked(View v) {
        if (!submitted) {
            // An empty selection is accepted only when inviteAll is set.
            if (selectedEmployees.size() == 0 && !inviteAll) {
                Toast.makeText(this, stringProvider.get("MessageSelectMinOneMember"), Toast.LENGTH_SHORT).show();
                return;
            }

            submitted = true;

            EmployeeSelected[] employeeSelecteds = selectedEmployees.values().toArray(new EmployeeSelected[selectedEmployees.size()]);
            // Sorting with the created-time comparator gives the ids a fixed order instead of the
            // map's order.
            Arrays.sort(employeeSelecteds, new EmployeeSelectedByCreatedTimeComparator());
            ArrayList<Integer> intElements = new ArrayList<>();
            for (int i = 0; i < employeeSelecteds.length; i++) {
                intElements.add(Integer.valueOf(employeeSelecteds[i].getId()));
            }

            RxBus.getInstance().post(new GroupMemberEvent(intElements, inviteAll));
            finish();
        }
    }
}
