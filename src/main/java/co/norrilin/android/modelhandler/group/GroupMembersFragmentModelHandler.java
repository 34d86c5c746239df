/*
 * Sends admin and membership changes for one group. The three calls promote a user to admin,
 * remove a member, or demote an admin. Each returns feedProvider's request subscribed on io and
 * observed on the main thread, and no cached group data is updated.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.modelhandler.BaseModelHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupMembersFragmentModelHandler extends BaseModelHandler {

    /**
     * Fixed per handler. All three requests pass this id and the caller's user id unchanged; no
     * check is made here.
     */
    private final int groupId;

    /**
     * The group id is given by the caller rather than read from feedProvider.
     */
    public GroupMembersFragmentModelHandler(Context context, int groupId) {
        super(context);
        this.groupId = groupId;
    }

    public Observable<Object> addAdmin(int userId) {
        return feedProvider.addAdminToGroup(groupId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> removeMember(int userId) {
        return feedProvider.removeMemberFromGroup(groupId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> removeAdmin(int userId) {
        return feedProvider.removeAdminFromGroup(groupId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
