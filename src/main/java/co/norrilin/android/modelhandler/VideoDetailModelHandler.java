/*
 * Loads one video feed item's detail and caches the converted FeedViewModel. Repeat detail calls
 * and like and unlike work on that cached object, so a detail must have been emitted before like
 * or unlike is called.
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

public class VideoDetailModelHandler extends BaseModelHandler {
    /**
     * Last detail emitted by getFeedDetail; null until the first fetch succeeds.
     */
    private FeedViewModel feed;

    public VideoDetailModelHandler(Context context) {
        super(context);
    }

    /**
     * Refetches when justLikes is set or nothing is cached; otherwise it returns the cache at
     * once. Unlike the unknown-item handler, conversion and setFeed run on the computation
     * scheduler and only the result is delivered on the main thread.
     */
    public Observable<FeedViewModel> getFeedDetail(int videoId, boolean justLikes) {
        if (justLikes || feed == null) {
            return feedProvider.fetchFeedDetail(videoId, justLikes)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .map(dataModel -> {
                        return toFeedViewModel(dataModel);
                    })
                    .doOnNext(this::setFeed)
                    .observeOn(AndroidSchedulers.mainThread());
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
     * Adjusts the cached video's like state locally; nothing is sent to the server.
     */
    public void like() {
        feed.getVideo()
                .addLike();
    }

    public void unlike() {
        feed.getVideo()
                .removeLike();
    }
}
