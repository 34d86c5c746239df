/*
 * Loads one feed item as a FeedViewModel and keeps it in this handler, returning the kept value
 * until a forced refresh asks the provider again.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.FeedViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LeaderboardDetailModelHandler extends BaseModelHandler {

    private FeedViewModel feed;

    public LeaderboardDetailModelHandler(Context context) {
        super(context);
    }

    public Observable<FeedViewModel> loadFeed(int feedId, boolean forceRefresh) {
        // The provider is called when forceRefresh is true or when no feed has been stored yet; in
        // every other case the stored feed is emitted through Observable.just.
        if (forceRefresh || feed == null) {
            return feedProvider.getFeed(feedId, forceRefresh)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(LeaderboardDetailModelHandler::toFeedViewModel)
                    .doOnNext(this::setFeed);
        } else {
            return Observable.just(feed);
        }
    }

    private static FeedViewModel toFeedViewModel(FeedDataModel data) throws Exception {
        return Happy5DataBridge.toFeedViewModel(data, PrefShareUtil.INSTANCE.getUserId());
    }

    private void setFeed(FeedViewModel feed) throws Exception {
        this.feed = feed;
    }
}
