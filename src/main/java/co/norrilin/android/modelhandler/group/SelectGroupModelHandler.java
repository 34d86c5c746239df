/*
 * Fetches the group list and caches it both in a field and as JSON under "groupList" in Prefs. It
 * then turns the list into view models, flagging each group whose last post is newer than a stored
 * per-group timestamp. Fetching and caching run on io, the conversion on computation, and delivery
 * on the main thread. toSelectGroupItems is a separate static helper that does not use the cache.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.model.datamodel.LastPostDataModel;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.ui.selection.SelectGroupItem;
import co.norrilin.android.util.DateUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.viewmodel.CoreGroupViewModel;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SelectGroupModelHandler extends BaseModelHandler {

    /**
     * Null until loadGroups first emits. It is replaced on each emission.
     */
    private DataModel<ArrayList<GroupDataModel>> groupDataModels;

    public SelectGroupModelHandler(Context context) {
        super(context);
    }

    public Observable<ArrayList<CoreGroupViewModel>> loadGroups() {
        // doOnNext comes before map, so each response is cached before it is converted.
        return feedProvider.getGroupList()
                .doOnNext(this::cacheGroupList)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(SelectGroupModelHandler::toGroupViewModels)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void cacheGroupList(DataModel<ArrayList<GroupDataModel>> dataModels) throws Exception {
        groupDataModels = dataModels;
        Prefs.putString("groupList", new Gson().toJson(groupDataModels));
    }

    /**
     * Index i is used on both the raw list and the converted list. This assumes
     * toCoreGroupViewModels returns one view model per group, in the same order.
     */
    private static ArrayList<CoreGroupViewModel> toGroupViewModels(DataModel<ArrayList<GroupDataModel>> dataModel) throws Exception {
        ArrayList<CoreGroupViewModel> groups = Happy5DataBridge.toCoreGroupViewModels(dataModel);

        for (int i = 0; i < dataModel.getData().size(); i++) {
            CoreGroupViewModel coreGroupViewModel = groups.get(i);
            // For group 7 the key is "groupLastUpdate7". A missing key reads as 0, so any group
            // with a last post gets flagged.
            String groupLastUpdate = "groupLastUpdate" + coreGroupViewModel.getGroupId();
            long lastGroupUpdate = Prefs.getLong(groupLastUpdate, 0L);
            // Stays 0 when the group has no last post. Since 0 is never greater than a stored
            // non-negative time, such groups are not flagged.
            long groupUpdateTime = 0;

            if (dataModel.getData().get(i).getLastPost() != null) {
                LastPostDataModel lastPostDataModel = dataModel.getData().get(i).getLastPost();
                groupUpdateTime = DateUtil.toMillis(lastPostDataModel.getCreatedAt());
            }

            // Flag the group when its last post is newer than the stored update time
            if (groupUpdateTime > lastGroupUpdate) {
                // Example: stored time 1000 and last post at 2000 ms gives setPrivate(true).
                // Stored 3000 with the same post gives false.
                coreGroupViewModel.setPrivate(true);

            } else {
                coreGroupViewModel.setPrivate(false);
            }
        }
        return groups;
    }

    public static ArrayList<SelectGroupItem> toSelectGroupItems(ArrayList<GroupDataModel> groupDataModels) {
        ArrayList<SelectGroupItem> selectGroupItems = new ArrayList<>();
        // An empty list returns an empty result. Each group becomes one SelectGroupItem built with
        // 2 and a brief group view model.
        if (groupDataModels.size() > 0) {
            for (GroupDataModel dataModel : groupDataModels) {
                selectGroupItems.add(new SelectGroupItem(2)
                        .setGroup(Happy5DataBridge.toCoreGroupViewModelBrief(dataModel)));
            }
        }
        return selectGroupItems;
    }
}
