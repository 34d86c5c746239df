package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.modelhandler.BaseModelHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupMembersFragmentModelHandler extends BaseModelHandler {

    /**
     * Fixed per handler. All three loads pass this id and the caller's page number unchanged; no
     * page range is checked here.
     */
    private final int groupId;

    public GroupMembersFragmentModelHandler(Context context, int groupId) {
        super(context);
        this.groupId = groupId;
    }

    public Observable<Object> loadMembers(int page) {
        return feedProvider.addAdminToGroup2(groupId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> loadMemberRequests(int page) {
        return feedProvider.removeMemberFromGroup2(groupId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> loadMemberInvitations(int page) {
        return feedProvider.removeAdminFromGroup2(groupId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
