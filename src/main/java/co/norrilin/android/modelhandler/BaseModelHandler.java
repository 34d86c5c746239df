/*
 * Gives screen-specific handlers one place to reach the app's user, feed, survey and common
 * providers and the stored current user. Most methods take a provider Observable, move the request
 * off the main thread with subscribeOn, and bring results back with observeOn(mainThread). Some
 * add a map to view models, and some add a doOnNext that reports analytics. The selected group
 * lives in the feed provider: saveGroup writes it, and getGroupName, getSelectedGroupType,
 * getGroupId and searchUsers read it, so their results depend on whether saveGroup ran first.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.model.datamodel.PaginationDataModel;
import co.norrilin.android.model.datamodel.PopupAvailabilityDataModel;
import co.norrilin.android.model.datamodel.TokenDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.model.datamodel.requestmodel.CommentItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.CommentRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.MetaMentionRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.ShareRequestModel;
import co.norrilin.android.provider.CommonProvider;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.provider.SurveyProvider;
import co.norrilin.android.provider.UserProvider;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.CoreGroupViewModel;
import co.norrilin.android.viewmodel.HashtagViewModel;
import co.norrilin.android.viewmodel.MentionViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Implement RxJava when fetching data provided by providers.
 * Data is converted by using {@link co.norrilin.android.databridge.Happy5DataBridge}
 * */
public class BaseModelHandler {

    protected Context context;

    protected final UserProvider userProvider;
    protected final FeedProvider feedProvider;
    protected final SurveyProvider surveyProvider;
    public final CommonProvider commonProvider;

    /**
     * All four providers are fetched from the application object here, so that object must be set
     * up before any handler is created, and a handler keeps the instances it got at this point.
     */
    public BaseModelHandler(Context context) {
        this.context = context;
        userProvider = Happy5Application.getApp().getUserProvider();
        feedProvider = Happy5Application.getApp().getFeedProvider();
        surveyProvider = Happy5Application.getApp().getSurveyProvider();
        commonProvider = Happy5Application.getApp().getCommonProvider();
    }

    /**
     * The id is read from PrefShareUtil on every call rather than kept in a field, so it reflects
     * the latest stored value.
     */
    public int getCurrentUserId() {
        return PrefShareUtil.INSTANCE.getUserId();
    }

    /**
     * Parsing the stored user JSON and converting it to a UserViewModel both run on the
     * computation scheduler, and only the finished view model is delivered on the main thread.
     * Each subscription reads the stored JSON again.
     */
    public Observable<UserViewModel> observeCurrentUser() {
        return Observable
                .create(BaseModelHandler::emitCurrentUser)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .map(Happy5DataBridge::toUserViewModel)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the stored user JSON, parsed by Gson into a UserDataModel, as a single value.
     */
    private static void emitCurrentUser(ObservableEmitter<UserDataModel> emitter) throws Exception {
        String userJson = PrefShareUtil.INSTANCE.getUserObject();
        emitter.onNext(new Gson().fromJson(userJson, UserDataModel.class));
    }

    /**
     * Synchronous counterpart of observeCurrentUser. It reads, parses and converts on the calling
     * thread, so calling it from the main thread puts the JSON parse there.
     */
    public static UserViewModel getCurrentUser() {
        String userJson = PrefShareUtil.INSTANCE.getUserObject();
        UserDataModel user = new Gson().fromJson(userJson, UserDataModel.class);
        return Happy5DataBridge.toUserViewModel(user);
    }

    /**
     * True only when the given id equals the stored current user id.
     */
    public boolean isCurrentUser(int userId) {
        return getCurrentUserId() == userId;
    }

    /**
     * The reaction is reported in doOnNext, so tracking happens on the main thread and only after
     * the provider emits a result; an error reaches the subscriber without being tracked.
     */
    public Observable<Object> love(int postId, String from, String extra, String extra2) {
        return feedProvider.lovePost(postId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> trackLove(from, postId, extra, extra2, o));
    }

    /**
     * Reports the reaction under the name "love" with the source, the post id and both extra
     * values.
     */
    private static void trackLove(String from, int postId, String extra, String extra2, Object o) throws Exception {
        AnalyticProvider.trackReaction("love", from, postId, extra, extra2);
    }

    /**
     * Same flow as love, but reported under the name "unlove".
     */
    public Observable<Object> unlove(int postId, String from, String extra, String extra2) {
        return feedProvider.unlovePost(postId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> trackUnlove(from, postId, extra, extra2, o));
    }

    private static void trackUnlove(String from, int postId, String extra, String extra2, Object o) throws Exception {
        AnalyticProvider.trackReaction("unlove", from, postId, extra, extra2);
    }

    /**
     * Mentions are converted to request models and the text is trimmed before the request is
     * built, so "  hi  " is sent as "hi". The request runs on the io scheduler, and the comment is
     * tracked only after a result arrives.
     */
    public Observable<Object> postComment(int postId, String from, String comment, boolean isAdminComment, ArrayList<MentionViewModel> mentions, String extra, String extra2) {
        ArrayList<MetaMentionRequestModel> mentionRequestModels = Happy5DataBridge.toMetaMentionRequests(mentions);
        return feedProvider.sendComment(
                postId,
                new CommentRequestModel().setComment(new CommentItemRequestModel()
                        .setContent(comment.trim())
                        .setAdminComment(isAdminComment)
                        .setMetaMentions(mentionRequestModels)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> trackComment(from, postId, extra, extra2, isAdminComment, o));
    }

    private static void trackComment(String from, int postId, String extra, String extra2, boolean isAdminComment, Object o) throws Exception {
        AnalyticProvider.trackComment(from, postId, extra, extra2, isAdminComment);
    }

    /**
     * Same as postReply, which does all the work.
     */
    public Observable<CommentDataModel> replyComment(int postId, int parentId, String from, String comment, boolean isAdminComment, ArrayList<MentionViewModel> mentions, String extra, String extra2) {
        return postReply(postId, parentId, from, comment, isAdminComment, mentions, extra, extra2);
    }

    /**
     * Works like postComment, but posts under the comment given by parentId and emits the created
     * CommentDataModel instead of a bare Object.
     */
    public Observable<CommentDataModel> postReply(int postId, int parentId, String from, String comment, boolean isAdminComment, ArrayList<MentionViewModel> mentions, String extra, String extra2) {
        ArrayList<MetaMentionRequestModel> mentionRequestModels = Happy5DataBridge.toMetaMentionRequests(mentions);

        return feedProvider.sendSubComment(
                postId,
                parentId,
                new CommentRequestModel().setComment(new CommentItemRequestModel().setContent(comment.trim()).setAdminComment(isAdminComment).setMetaMentions(mentionRequestModels)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(data -> trackReply(from, postId, extra, extra2, isAdminComment, data));
    }

    /**
     * Replies are reported through the same trackComment call as top-level comments, using the
     * post id rather than the parent id.
     */
    private static void trackReply(String from, int postId, String extra, String extra2, boolean isAdminComment, CommentDataModel data) throws Exception {
        AnalyticProvider.trackComment(from, postId, extra, extra2, isAdminComment);
    }

    /**
     * Runs the removal on the io scheduler and delivers the provider's result on the main thread,
     * with no analytics.
     */
    public Observable<Object> deletePost(int postId) {
        return feedProvider.deletePost(postId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Here the comment id is passed as a string, while editComment takes an int.
     */
    public Observable<Object> deleteComment(int postId, String commentId) {
        return feedProvider.deleteComment(postId, commentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Callers must handle null when no group is selected; getSelectedGroupType returns an empty string in
     * that case instead.
     */
    public String getGroupName() {
        if (feedProvider.getSelectedGroup() != null) {
            return feedProvider.getSelectedGroup().getName();
        } else {
            return null;
        }
    }

    /**
     * Alias for getSelectedGroupType.
     */
    public String getGroupType() {
        return getSelectedGroupType();
    }

    /**
     * Returns the empty string rather than null when no group is selected, so callers can compare
     * the result without a null check.
     */
    public String getSelectedGroupType() {
        if (feedProvider.getSelectedGroup() != null) {
            return feedProvider.getSelectedGroup().getGroupType();
        } else {
            return "";
        }
    }

    /**
     * Checks the selected group first, then the provider's group data, and returns -1 only when
     * neither exists. The placeholder stored by saveGroup(null) also has id -1, so -1 can mean
     * either case.
     */
    public int getGroupId() {
        if (feedProvider.getSelectedGroup() != null) {
            return feedProvider.getSelectedGroup().getId();
        } else if (feedProvider.getGroupData() != null) {
            GroupDataModel groupData = feedProvider.getGroupData().getData();
            return groupData.getId();
        } else {
            return -1;
        }
    }

    public Observable<Object> viewSinglePost(int postId, String authorId, boolean from, String extra, String extra2, String extra3) {
        // This log line is written as soon as the method is called, whether or not the returned
        // Observable is ever subscribed.
        AppLogger.INSTANCE.logVerbose("Track", "single post:" + postId + "," + from);
        // The analytics call receives the author id, the boolean from and three extra values, and
        // runs only after the view request emits.
        return feedProvider.viewPost(postId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(o ->
                trackSinglePost(authorId, postId, extra, extra2, from, extra3, o));
    }

    private static void trackSinglePost(String authorId, int postId, String extra, String extra2, boolean from, String extra3, Object o) throws Exception {
        AnalyticProvider.trackPostView(authorId, postId, extra, extra2, from, extra3);
    }

    /**
     * A null model stores a placeholder group instead of clearing the selection: id -1, type
     * "open", and the name StringProvider returns for "General". For example, after
     * saveGroup(null), getGroupId() returns -1 and getSelectedGroupType() returns "open".
     */
    public void saveGroup(CoreGroupViewModel model) {
        co.norrilin.android.datamodel.response.GroupDataModel groupModel;
        if (model != null) {
            // Converted through the view-model constructor, which leaves the member count, picture
            // and last post unset.
            groupModel = new co.norrilin.android.datamodel.response.GroupDataModel(model);
        } else {
            groupModel = new co.norrilin.android.datamodel.response.GroupDataModel();
            groupModel.setId(-1);
            groupModel.setName(StringProvider.getInstance().getString("General"));
            groupModel.setGroupType("open");
        }
        feedProvider.setSelectedGroup(groupModel);
    }

    public Observable<ArrayList<HashtagViewModel>> searchHashtags(String keyword, Integer page) {
        // The request is built from this local value 0, which is sent as the string "0".
        int currentPage = 0;
        // Conversion to view models runs on the computation scheduler before the results move to
        // the main thread.
        return feedProvider.searchHashtags(keyword, String.valueOf(currentPage))
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .map(BaseModelHandler::toHashtags)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The payload is cast to a raw ArrayList because DataModel is used here without a type
     * argument; the bridge converts each element.
     */
    private static ArrayList<HashtagViewModel> toHashtags(DataModel data) throws Exception {
        return Happy5DataBridge.toHashtagViewModels((ArrayList) data.getData());
    }

    /**
     * Delegates with a null page.
     */
    public Observable<ArrayList<HashtagViewModel>> searchHashtags(String keyword) {
        return searchHashtags(keyword, null);
    }

    /**
     * Passes a null group, which makes the two-argument version search the current group.
     */
    public Observable<ArrayList<UserViewModel>> searchUsers(String keyword) {
        return searchUsers(keyword, null);
    }

    public Observable<ArrayList<UserViewModel>> searchUsers(String keyword, Integer groupId) {
        // A null groupId falls back to getGroupId. For example, searchUsers("an") after
        // saveGroup(null) searches group -1.
        groupId = groupId == null ? getGroupId() : groupId;
        // The page sent to the provider is null on every call.
        Integer currentPage = null;
        return feedProvider.searchGroupMembers(groupId, keyword, currentPage)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .map(Happy5DataBridge::toSearchUserViewModels)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the provider's token response for the post and share payload without converting it.
     */
    public Observable<DataModel<TokenDataModel>> sharePost(int postId, SharePayload payload) {
        return feedProvider.tokenPost(postId, payload).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Highlight, pin, subscribe and their reverses below each pass the post id to the matching
     * feed provider call. Each runs the call on the computation scheduler and delivers the raw
     * result on the main thread.
     */
    public Observable<Object> highlightPost(int postId) {
        return feedProvider.highlightPost(postId).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> unhighlightPost(int postId) {
        return feedProvider.unhighlightPost(postId).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> pinPost(int postId) {
        return feedProvider.pinPost(postId).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> unpinPost(int postId) {
        return feedProvider.unpinPost(postId).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> subscribePost(int postId) {
        return feedProvider.subscribePost(postId).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> unsubscribePost(int postId) {
        return feedProvider.unsubscribePost(postId).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the wrapped PopupAvailabilityDataModel from the provider unchanged.
     */
    public Observable<DataModel<PopupAvailabilityDataModel>> getPopupAvailability() {
        return feedProvider.getPostPopupAvailability().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Enabling a post popup and removing its availability follow the same pattern, keyed by post
     * id.
     */
    public Observable<Object> enablePostPopup(int postId) {
        return feedProvider.enablePostPopup(postId).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> removePostPopupAvailability(int postId) {
        return feedProvider.removePostPopupAvailability(postId).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Does nothing in this class.
     */
    public void clear() {
    }

    /**
     * Fetches replies to a post through showSubComment, forwarding limit and page exactly as
     * given, including null.
     */
    public Observable<PaginationDataModel<ArrayList<CommentDataModel>>> fetchComments(int postId, Integer limit, Integer page) {
        return feedProvider.showSubComment(postId, limit, page).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike postComment, the content is sent as given, without trimming, and no admin flag is set
     * on the request.
     */
    public Observable<Object> editComment(int postId, int commentId, String content, ArrayList<MentionViewModel> metaMentions) {
        ArrayList<MetaMentionRequestModel> metaMentionRequestModels = Happy5DataBridge.toMetaMentionRequests(metaMentions);
        return feedProvider.editComment(postId, commentId, new CommentRequestModel()
                .setComment(new CommentItemRequestModel()
                        .setContent(content)
                        .setMetaMentions(metaMentionRequestModels)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Platform id 0 becomes "facebook" and 1 becomes "twitter" in the share request.
     */
    public Observable<Object> shareToPlatform(int postId, int platformId) {
        ShareRequestModel requestModel = null;
        if (platformId == 0) {
            requestModel = new ShareRequestModel().setShareTo("facebook");
        } else if (platformId == 1) {
            requestModel = new ShareRequestModel().setShareTo("twitter");
        }
        return feedProvider.sharePost(postId, requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends whatever target name the caller gives, without checking it against the names used by
     * shareToPlatform.
     */
    public Observable<Object> shareTo(int postId, String shareTo) {
        ShareRequestModel requestModel = new ShareRequestModel().setShareTo(shareTo);
        return feedProvider.sharePost(postId, requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
