/*
 * Approves or rejects a user's pending join request for a group fixed at construction. Each method
 * passes the group id and user id straight to feedProvider, subscribes on io and delivers on the
 * main thread. No local or cached state is changed.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.modelhandler.BaseModelHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupPendingRequestModelHandler extends BaseModelHandler {

    private final int groupId;

    public GroupPendingRequestModelHandler(Context context, int groupId) {
        super(context);
        this.groupId = groupId;
    }

    public Observable<Object> approveRequest(int userId) {
        return feedProvider.acceptGroupMembers(groupId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> rejectRequest(int userId) {
        return feedProvider.rejectGroupMembers(groupId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
