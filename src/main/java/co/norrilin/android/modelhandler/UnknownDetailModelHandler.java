/*
 * Loads one feed item's detail and keeps the last converted FeedViewModel in the handler. Later
 * detail calls and like and unlike all act on that one cached object. like and unlike need
 * getFeedDetail to have emitted first.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.FeedViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class UnknownDetailModelHandler extends BaseModelHandler {

    /**
     * Last detail emitted by getFeedDetail; null until the first fetch succeeds.
     */
    private FeedViewModel feed;

    public UnknownDetailModelHandler(Context context) {
        super(context);
    }

    /**
     * Refetches when only likes are wanted or nothing is cached; otherwise it replays the cached
     * item without a request. Here map follows observeOn, so conversion and caching run on the
     * main thread.
     */
    public Observable<FeedViewModel> getFeedDetail(int feedId, boolean justLikes) {
        if (justLikes || feed == null) {
            return feedProvider.fetchFeedDetail(feedId, justLikes)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(dataModel -> {
                        return toFeedViewModel(dataModel);
                    })
                    .doOnNext(this::setFeed);
        } else {
            return Observable.just(feed);
        }
    }

    private static FeedViewModel toFeedViewModel(FeedDataModel model) throws Exception {
        return Happy5DataBridge.toFeedViewModel(model, PrefShareUtil.instance.getUserId());
    }

    private void setFeed(FeedViewModel feedViewModel) throws Exception {
        feed = feedViewModel;
    }

    /**
     * Changes the cached item's like state locally only; no request is made.
     */
    public void like() {
        feed.getUnknown()
                .addLike();
    }

    public void unlike() {
        feed.getUnknown()
                .removeLike();
    }
}
