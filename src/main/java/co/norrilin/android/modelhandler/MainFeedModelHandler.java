/*
 * Wraps main-feed requests of the feed provider so each subscribes on the io scheduler and
 * delivers on the main thread, and puts a general group entry into the provider as the selected
 * group. It also holds a consumer that records the id of the last item in a page of feed data.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.datamodel.response.GroupDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.provider.StringProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MainFeedModelHandler extends BaseModelHandler {
    private Integer lastFeedId;
    /**
     * Bound to updateLastFeedId, so each page this consumer accepts updates lastFeedId as a side
     * effect.
     */
    private Consumer<DataModel<ArrayList<FeedDataModel>>> feedConsumer = this::updateLastFeedId;

    public MainFeedModelHandler(final Context context) {
        super(context);
    }

    // Remembers the id of the last feed item in the page.
    private void updateLastFeedId(@NonNull DataModel<ArrayList<FeedDataModel>> dataModel) throws Exception {
        int size = dataModel.getData().size();
        // An empty page leaves lastFeedId as it was; for a page of three items the id at index 2
        // is kept.
        if (size > 0) {
            lastFeedId = dataModel.getData().get(dataModel.getData().size() - 1).getId();
        }
    }

    public Observable<Object> loadPosts(final int page) {
        return feedProvider.viewPost(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> loadFeedPage(final int page, final int groupId) {
        return feedProvider.votePoll(page, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void createGeneralGroup() {
        GroupDataModel generalGroup = new GroupDataModel();
        // The -1 id and the name looked up through StringProvider make up the entry handed to
        // setSelectedGroup.
        generalGroup.setId(-1);
        generalGroup.setName(StringProvider.getInstance().getString("General"));
        feedProvider.setSelectedGroup(generalGroup);
    }
}
