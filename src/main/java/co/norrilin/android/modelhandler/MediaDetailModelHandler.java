/*
 * Loads one post's media feed item for a detail screen, converts it with the current user's id,
 * and caches the result so repeat loads without a reload emit it directly. The mute and unmute
 * calls act on the cached item's media, so a load must have emitted first.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.FeedViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

public class MediaDetailModelHandler extends BaseModelHandler {
    /**
     * Null until the first fetch emits; only setCachedFeed assigns it.
     */
    private FeedViewModel cachedFeed;

    public MediaDetailModelHandler(final Context context) {
        super(context);
    }

    // Serves the cached feed unless a reload is requested or nothing is cached yet.
    public Observable<FeedViewModel> loadFeed(final int postId, final boolean isLoadMore) {
        if (isLoadMore || cachedFeed == null) {
            // Fetching, conversion and caching all run on the computation scheduler; only the
            // final emission moves to the main thread.
            return feedProvider.fetchFeed(postId, isLoadMore)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .map(MediaDetailModelHandler::toFeedViewModel)
                    .doOnNext(this::setCachedFeed)
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // just reads cachedFeed when loadFeed is called, not when the caller subscribes.
        return Observable.just(cachedFeed);
    }

    @NonNull
    private static FeedViewModel toFeedViewModel(@NonNull FeedDataModel feedDataModel) throws Exception {
        return Happy5DataBridge.toFeedViewModel(feedDataModel, PrefShareUtil.INSTANCE.getUserId());
    }

    private void setCachedFeed(@NonNull FeedViewModel feedViewModel) throws Exception {
        cachedFeed = feedViewModel;
    }

    public void muteMedia() {
        cachedFeed.getMedia().mute();
    }

    public void unmuteMedia() {
        cachedFeed.getMedia().unmute();
    }
}
