/*
 * Invites selected employees to the group given by the inherited getGroupId(). Each employee's
 * string id is converted to an integer, and the list is sent together with the invite-everyone
 * flag.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.model.datamodel.requestmodel.InviteMemberRequestModel;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.ui.selection.EmployeeSelected;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class GroupMembersActivityModelHandler extends BaseModelHandler {

    public GroupMembersActivityModelHandler(Context context) {
        super(context);
    }

    public Observable<Object> inviteMembers(EmployeeSelected[] mEmployeeSelected, final boolean isInviteEveryone) {
        final ArrayList<Integer> ids = new ArrayList<>();
        for (EmployeeSelected employeeSelected : mEmployeeSelected) {
            // An id such as "42" becomes 42. A non-numeric id throws NumberFormatException here,
            // before any Observable is returned. An empty array sends an empty list.
            ids.add(Integer.parseInt(employeeSelected.getId()));
        }

        return feedProvider.inviteGroupMembers(getGroupId(), new InviteMemberRequestModel()
                .setTargetIds(ids)
                .setAll(isInviteEveryone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
