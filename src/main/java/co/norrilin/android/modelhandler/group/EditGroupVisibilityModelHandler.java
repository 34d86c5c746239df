/*
 * Changes a group's type by sending an edit request that carries only groupType. Once the request
 * emits, the same type is written into feedProvider's selected group and group data, and reloading
 * is set.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.model.datamodel.requestmodel.GroupItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.GroupRequestModel;
import co.norrilin.android.modelhandler.BaseModelHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditGroupVisibilityModelHandler extends BaseModelHandler {

    private final int groupId;

    public EditGroupVisibilityModelHandler(Context context) {
        super(context);
        // There is no null check, so building this handler throws if feedProvider has no group
        // data.
        groupId = feedProvider.getGroupData().getData().getId();
    }

    public Observable<Object> updateVisibility(String groupType) {
        return feedProvider.editGroup(groupId, new GroupRequestModel()
                .setGroup(new GroupItemRequestModel()
                        .setGroupType(groupType)))
                .doOnNext(result -> applyVisibility(groupType, result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs only after editGroup emits, so a failed request leaves both cached copies unchanged.
     */
    private void applyVisibility(String groupType, Object object) throws Exception {
        feedProvider.getSelectedGroup().setGroupType(groupType);
        feedProvider.getGroupData().getData().setGroupType(groupType);
        feedProvider.setReloading(true);
    }
}
