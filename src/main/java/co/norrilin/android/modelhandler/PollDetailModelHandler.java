/*
 * Loads a poll post for a detail screen and caches the converted view model, and forwards vote and
 * remind requests for a post to the feed provider. Each network request subscribes on io and
 * delivers on the main thread, while a cached poll is emitted as is.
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

public class PollDetailModelHandler extends BaseModelHandler {
    /**
     * Null until loadPoll's fetch emits; once it is set, loadPoll with isLoadMore false reuses it.
     */
    private FeedViewModel cachedPoll;

    public PollDetailModelHandler(final Context context) {
        super(context);
    }

    // Serves the cached poll unless a reload is requested or nothing is cached yet.
    public Observable<FeedViewModel> loadPoll(final int postId, final boolean isLoadMore) {
        if (isLoadMore || cachedPoll == null) {
            // observeOn comes before map, so conversion with the current user's id and the caching
            // run on the main thread.
            return feedProvider.fetchFeed(postId, isLoadMore)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(PollDetailModelHandler::toPollViewModel)
                    .doOnNext(this::setCachedPoll);
        }
        // just reads cachedPoll when loadPoll is called, not when the caller subscribes.
        return Observable.just(cachedPoll);
    }

    @NonNull
    private static FeedViewModel toPollViewModel(@NonNull FeedDataModel feedDataModel) throws Exception {
        return Happy5DataBridge.toFeedViewModel(feedDataModel, PrefShareUtil.INSTANCE.getUserId());
    }

    private void setCachedPoll(@NonNull FeedViewModel feedViewModel) throws Exception {
        cachedPoll = feedViewModel;
    }

    /**
     * postId and optionId are passed straight through to votePoll in that order.
     */
    public Observable<Object> loadPollPage(final int postId, final int optionId) {
        return feedProvider.votePoll(postId, optionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the remind request for postId and passes whatever remindPoll emits through unchanged.
     */
    public Observable<Object> loadPollVoters(final int postId) {
        return feedProvider.remindPoll(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
