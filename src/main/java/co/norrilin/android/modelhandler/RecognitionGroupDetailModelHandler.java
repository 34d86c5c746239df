/*
 * Loads the detail of a group recognition post and caches the converted FeedViewModel. Later loads
 * reuse it, and like or unlike act on its group recognition. loadGroupFeed must have emitted
 * before likeGroupFeed or unlikeGroupFeed, since feed starts null.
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

public class RecognitionGroupDetailModelHandler extends BaseModelHandler {

    private FeedViewModel feed;

    public RecognitionGroupDetailModelHandler(Context context) {
        super(context);
    }

    /**
     * Skips the network and returns the cached feed unless forceRefresh is true. A forced load
     * also passes true on to getPostDetail.
     */
    public Observable<FeedViewModel> loadGroupFeed(int recognitionId, boolean forceRefresh) {
        if (!forceRefresh && feed != null) {
            return Observable.just(feed);
        }

        // Conversion runs after observeOn, on the main thread, and each emitted result overwrites
        // the cache.
        return feedProvider.getPostDetail(recognitionId, forceRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(RecognitionGroupDetailModelHandler::toFeedViewModel)
                .doOnNext(this::setFeed);
    }

    private static FeedViewModel toFeedViewModel(FeedDataModel dataModel) throws Exception {
        return Happy5DataBridge.toFeedViewModel(dataModel, PrefShareUtil.instance.getUserId());
    }

    private void setFeed(FeedViewModel result) throws Exception {
        feed = result;
    }

    public void likeGroupFeed() {
        feed.getRecognitionGroup().like();
    }

    public void unlikeGroupFeed() {
        feed.getRecognitionGroup().unlike();
    }

}
