/*
 * Reads and changes the current group through feedProvider's group data. It builds the detail view
 * model, leaves the group, and reports or toggles notification muting. Mute and unmute write the
 * cached notification flag and set reloading only after the request emits. Leaving updates no
 * cached state.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.viewmodel.GroupDetailViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupInformationModelHandler extends BaseModelHandler {

    public GroupInformationModelHandler(Context context) {
        super(context);
    }

    public GroupDetailViewModel getGroupDetailViewModel() {
        return Happy5DataBridge.toGroupDetailViewModel(feedProvider.getGroupData());
    }

    public Observable<Object> leaveGroup() {
        // The id comes from the group data at call time, while the mute calls use the inherited
        // getGroupId().
        return feedProvider.leaveGroup(feedProvider.getGroupData().getData().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public boolean isNotificationEnabled() {
        // True means notifications are on: unmuting sets it to true and muting sets it to false.
        return feedProvider.getGroupData().getData().getNotification();
    }

    public Observable<Object> muteNotifications() {
        return feedProvider.muteGroupNotification(getGroupId())
                .doOnNext(result -> onNotificationMuted(result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs per emission of the mute request, so the cached flag flips only after the request
     * emits.
     */
    private void onNotificationMuted(Object o) throws Exception {
        feedProvider.getGroupData().getData().setNotification(false);
        feedProvider.setReloading(true);
    }

    public Observable<Object> unmuteNotifications() {
        return feedProvider.unmuteGroupNotification(getGroupId())
                .doOnNext(result -> onNotificationUnmuted(result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void onNotificationUnmuted(Object o) throws Exception {
        feedProvider.getGroupData().getData().setNotification(true);
        feedProvider.setReloading(true);
    }
}
