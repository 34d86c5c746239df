/*
 * Serves the share-feeling screen through feedProvider: it looks up one feeling type by id, loads
 * the stickers for a type, and posts a feeling and then reports that post to analytics. The load
 * chains do their conversion on the computation scheduler and deliver on the Android main thread.
 * createFeelingPost reads the current group twice: once when it builds the request and again when
 * tracking runs after the response. The tracked group name and type are therefore those of
 * whichever group is current when the response arrives.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.FeelingDataModel;
import co.norrilin.android.model.datamodel.requestmodel.FeelingRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.viewmodel.FeelingStickerViewModel;
import co.norrilin.android.viewmodel.FeelingTypeViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ShareFeelingModelHandler extends BaseModelHandler {

    public ShareFeelingModelHandler(Context context) {
        super(context);
    }

    /**
     * Fetches every feeling type and flatMaps to the single one whose id matches feelingType
     * parsed as an int, then converts it to a view model. An unknown id ends the stream with an
     * error instead of emitting. The raw casts let the untyped ObservableSource returned by
     * findFeelingById pass through flatMap.
     */
    public Observable<FeelingTypeViewModel> getFeelingType(String feelingType) {
        return feedProvider.fetchFeelingTypes()
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .flatMap((Function) ((Function<DataModel, ObservableSource>) dataModel -> findFeelingById(feelingType, dataModel)))
                .map((Function<FeelingDataModel, FeelingTypeViewModel>) Happy5DataBridge::toFeelingTypeViewModel)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Scans the payload as an ArrayList of FeelingDataModel and emits the first element whose id
     * matches; for example, typeId "3" against ids [1, 3, 5] emits the element at index 1. With an
     * empty list parseInt is never reached and the result is the RuntimeException error; otherwise
     * a non-numeric typeId throws NumberFormatException, which flatMap turns into a stream error.
     */
    private static ObservableSource findFeelingById(String typeId, DataModel dataModel) throws Exception {
        for (int i = 0; i < ((ArrayList) dataModel.getData()).size(); i++) {
            if (((FeelingDataModel) ((ArrayList) dataModel.getData()).get(i))
                    .getId() == Integer.parseInt(typeId)) {
                return Observable.just(((ArrayList) dataModel.getData())
                        .get(i));
            }
        }
        // No feeling type id found
        return Observable.error(new RuntimeException());
    }

    /**
     * Fetches the stickers for one feeling type and converts the payload to view models on the
     * computation scheduler before switching to the main thread.
     */
    public Observable<ArrayList<FeelingStickerViewModel>> getFeelingStickers(int feelingTypeId) {
        return feedProvider.fetchFeelingStickers(feelingTypeId)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .map(dataModel -> {
                    return toFeelingStickers(dataModel);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Treats the response payload as a raw ArrayList of sticker data models.
     */
    private static ArrayList<FeelingStickerViewModel> toFeelingStickers(DataModel r) throws Exception {
        return Happy5DataBridge.toFeelingStickerViewModels((ArrayList) r.getData());
    }

    /**
     * Builds a PostRequestModel that wraps a "feeling" post item holding the feeling attributes,
     * then sends it. Nothing is sent until the returned Observable is subscribed.
     */
    public Observable<Object> createFeelingPost(String feelingTypeId, String feelingReason, Integer stickerId,
                                                String hashtags, boolean bookmarked, boolean hashtagPrompt,
                                                boolean departmentSelected, boolean isForocepageGeneralPost,
                                                String source) {
        PostRequestModel postRequestModel = new PostRequestModel();

        PostItemRequestModel postItemRequestModel = new PostItemRequestModel();
        postItemRequestModel.setPostType("feeling");
        // For a group post the id comes from the current group, or is -1 when no group is current.
        // A general post gets no group id at all and is only flagged anonymous.
        if (!isForocepageGeneralPost) {
            if (feedProvider.getCurrentGroup() == null) {
                postItemRequestModel.setGroupId(-1);
            } else {
                postItemRequestModel.setGroupId(feedProvider.getCurrentGroup().getId());
            }
        } else {
            postItemRequestModel.setAnonymous(true);
        }


        FeelingRequestModel feeling = new FeelingRequestModel();
        // A non-numeric feelingTypeId throws here synchronously, before any Observable is
        // returned.
        feeling.setFeelingTypeId(Integer.parseInt(feelingTypeId));
        feeling.setFeelingReason(feelingReason);
        feeling.setFeelingStickerId(stickerId);

        postItemRequestModel.setFeelingAttributes(feeling);

        postRequestModel.setPost(postItemRequestModel);

        // doOnNext sits after observeOn, so tracking runs on the main thread once per emitted
        // response and only on success; an error skips it.
        return feedProvider.createPost(postRequestModel)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Consumer<Object>) o ->
                        trackFeelingPost(hashtags, bookmarked, hashtagPrompt,
                                isForocepageGeneralPost, departmentSelected,
                                source, o));
    }

    /**
     * bookmarked arrives as likeFromOtherPage and maps to "custom" or "predefined".
     * departmentSelected is sent inverted. For non-general posts the name and type are read from
     * the current group, or reported as for general posts when no group is current.
     */
    private void trackFeelingPost(String hashtags, boolean likeFromOtherPage, boolean hashtagPrompt, boolean isForocepageGeneralPost, boolean departmentSelected, String source, Object o) throws Exception {
        // General posts and posts made with no current group are both reported as group "General"
        // of type "open". When noGroup is false, the getCurrentGroup calls in the ternaries are
        // reached only because the group was non-null at this check.
        boolean noGroup = isForocepageGeneralPost || feedProvider.getCurrentGroup() == null;
        AnalyticProvider.trackShareFeeling(hashtags,
                likeFromOtherPage ? "custom" : "predefined", hashtagPrompt,
                noGroup ? "General" : feedProvider.getCurrentGroup().getName(),
                noGroup ? "open" : feedProvider.getCurrentGroup().getGroupType(), !departmentSelected,
                isForocepageGeneralPost, source);
    }

    /**
     * Falls back to the "General" string from StringProvider when no group is current.
     */
    @Override
    public String getGroupName() {
        if (feedProvider.getCurrentGroup() != null) {
            return feedProvider.getCurrentGroup().getName();
        } else {
            return StringProvider.getInstance().getString("General");
        }
    }
}
