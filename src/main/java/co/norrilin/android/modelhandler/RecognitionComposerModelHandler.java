/*
 * Posts a recognition to the feed, then records when it happened and sends an analytics event.
 * postRecognition drives the flow: it uploads the image through feedProvider, hands the resulting
 * optional URL to buildPostRequest, which creates the post, and calls trackRecognition once the
 * post emits. The request is sent to a group when no individual user ids are chosen and to those
 * users otherwise. That choice fixes both the post type string and which attributes slot of the
 * post carries the recognition.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.datamodel.raw.RecognitionEntity;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.RecognitionConfigDataModel;
import co.norrilin.android.model.datamodel.item.RecognitionConfigItem;
import co.norrilin.android.model.datamodel.requestmodel.PostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.RecognitionRequestModel;
import co.norrilin.android.ui.skill.SkillSelected;
import co.norrilin.android.util.Prefs;

import com.fernandocejas.arrow.optional.Optional;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The recognition composer model handeler object.
 */
public class RecognitionComposerModelHandler extends BaseModelHandler {
    public RecognitionComposerModelHandler(Context context) {
        super(context);
    }

    /**
     * The upload always runs first under the "media-resources" folder, even with a null bitmap,
     * and its Optional result feeds buildPostRequest. Tracking sits in doOnNext after the flatMap,
     * so it runs only when createPost emits. An error from the upload or the post skips tracking.
     * All work runs on the io scheduler, and results arrive on the Android main thread.
     */
    public Observable<Object> postRecognition(Uri uri, Bitmap bitmapImage, String comment, RecognitionEntity recognitionEntity, String source, String category, String imageName) {
        return feedProvider.uploadImage(bitmapImage, uri, "media-resources")
                .flatMap((Function) ((Function<Optional, ObservableSource>) optionalUrl -> buildPostRequest(recognitionEntity, comment, bitmapImage, optionalUrl)))
                .doOnNext((Consumer<Object>) data -> trackRecognition(bitmapImage, recognitionEntity, source, category, comment, imageName, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds one PostRequestModel whose post holds a RecognitionRequestModel, and returns the
     * createPost observable. The empty-receivers test is computed once and reused for the target,
     * the post type and the attributes slot, so all three always agree.
     */
    private ObservableSource buildPostRequest(RecognitionEntity recognitionEntity, String comment, Bitmap bitmapImage, Optional optionalUrl) throws Exception {
        // Without individual receivers the recognition goes to the selected group
        boolean isGroupRecognition = recognitionEntity.getUserId().length == 0;

        PostRequestModel postRequestModel = new PostRequestModel();
        RecognitionRequestModel recognitionRequestModel = new RecognitionRequestModel()
                .setCaption(comment)
                .setSkillIds(feedProvider.toSkillIdList(recognitionEntity.getSkillSelected()))
                .setValueIds(feedProvider.toValueIdList(recognitionEntity.getValueSelected()));

        // The group case reads the id of getGroupSelected(), so callers that pass no user ids must
        // also have selected a group.
        if (isGroupRecognition) {
            recognitionRequestModel.setGroupId(recognitionEntity.getGroupSelected().getId());
        } else {
            recognitionRequestModel.setUserIds(feedProvider.toUserIdList(recognitionEntity.getUserId()));
        }

        // Image size and URL are set only when a bitmap was given. In that case the upload must
        // have produced a URL, because get() on an absent Optional does not return a value.
        if (bitmapImage != null) {
            recognitionRequestModel.setImageHeight(bitmapImage.getHeight());
            recognitionRequestModel.setImageWidth(bitmapImage.getWidth());
            recognitionRequestModel.setImageUrl((String) optionalUrl.get());
        }

        // For example, a getUserId() array of length 0 gives "group_recognition" and fills
        // setGroupRecognitionAttributes. Length 2 gives "recognition" and fills
        // setRecognitionAttributes.
        String recognitionType = isGroupRecognition ? "group_recognition" : "recognition";
        // The post's own group id always comes from feedProvider's current group. This is separate
        // from the selected group that a group recognition targets.
        PostItemRequestModel postItemRequestModel = new PostItemRequestModel()
                .setPostType(recognitionType)
                .setGroupId(feedProvider.getCurrentGroup().getId());

        if (isGroupRecognition) {
            postItemRequestModel.setGroupRecognitionAttributes(recognitionRequestModel);
        } else {
            postItemRequestModel.setRecognitionAttributes(recognitionRequestModel);
        }

        postRequestModel.setPost(postItemRequestModel);

        return feedProvider.createPost(postRequestModel);
    }

    /**
     * Stores the send time under "groupLastUpdate" plus the current group's id, so group 7 gives
     * the key "groupLastUpdate7". It then reports the send to AnalyticProvider. The response
     * argument is accepted but not read.
     */
    private void trackRecognition(Bitmap bitmapImage, RecognitionEntity recognitionEntity, String source, String category, String comment, String imageName, Object response) throws Exception {
        long currentTime = System.currentTimeMillis();
        Prefs.putLong("groupLastUpdate" + feedProvider.getCurrentGroup().getId(), currentTime);

        String imageTypeName = bitmapImage != null ? "photo" : "none";

        // A null or empty skill array both report 0 skills, and three selected skills report 3.
        Integer skillNumber = 0;
        SkillSelected[] skillSelected = recognitionEntity.getSkillSelected();
        if (skillSelected != null && skillSelected.length > 0) {
            skillNumber = skillSelected.length;
        }

        // Room id and name stay empty strings unless a group was selected. The id is sent as its
        // decimal text.
        String roomName = "";
        String roomId = "";

        if (recognitionEntity.getGroupSelected() != null) {
            roomId = String.valueOf(recognitionEntity.getGroupSelected().getId());
            roomName = recognitionEntity.getGroupSelected().getName();
        }

        // The receiver count is the length of the user id array, so a group recognition reports 0.
        // The comment flag is true for any non-empty comment.
        AnalyticProvider.trackSendRecognition(imageTypeName,
                source,
                category,
                skillNumber,
                feedProvider.getCurrentGroup().getName(),
                feedProvider.getCurrentGroup().getGroupType(),
                false,
                recognitionEntity.getUserId().length,
                comment.length() > 0,
                imageName,
                roomId,
                roomName
        );
    }

    /**
     * The composer is always opened over the value, key behavior or skills screen, and going back
     * returns there (see RecognitionComposerActivity.onBackPressed).
     */
    public boolean shouldShowUpButton() {
        return true;
    }

    /**
     * Copies grouped values, skills and the receiver limit from the response data into a new
     * RecognitionConfigItem, using the setters' chained return.
     */
    public static RecognitionConfigItem toRecognitionConfigItem(DataModel<RecognitionConfigDataModel> recognitionConfig) {
        RecognitionConfigItem recognitionConfigItem = new RecognitionConfigItem();

        return recognitionConfigItem.setGroupedValues(recognitionConfig.getData().getGroupedValues())
                .setSkills(recognitionConfig.getData().getSkills())
                .setMaxReceiver(recognitionConfig.getData().getMaxReceiver());
    }
}
