/*
 * Declares the server's REST endpoints as a Retrofit interface, which Retrofit turns into HTTP
 * requests at runtime through a generated implementation. No path starts with a slash, so each one
 * is resolved relative to the base URL set on the Retrofit builder. Every method returns an RxJava
 * 2 Observable, so that builder needs the RxJava2 call adapter, and a request goes out only when
 * its Observable is subscribed. Most responses are wrapped in DataModel; a few use
 * PaginationDataModel or a bare model, and writes whose result is ignored use Object or Void. The
 * methods share no state, and no method must be called before another.
 */
package co.norrilin.android.api.retrofit;

import co.norrilin.android.datamodel.request.ForgotPasswordRequestDataModel;
import co.norrilin.android.datamodel.response.CloudinarySignDataModel;
import co.norrilin.android.model.datamodel.AboutUsDataModel;
import co.norrilin.android.model.datamodel.AwsSignDataModel;
import co.norrilin.android.model.datamodel.AwsSignVideoDataModel;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.EndorsedDataModel;
import co.norrilin.android.model.datamodel.EntireSkillDataModel;
import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.model.datamodel.FeelingDataModel;
import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.model.datamodel.GroupMemberDataModel;
import co.norrilin.android.model.datamodel.HashtagDataModel;
import co.norrilin.android.model.datamodel.LabelDataModel;
import co.norrilin.android.model.datamodel.LocaleDataModel;
import co.norrilin.android.model.datamodel.LogoutDataModel;
import co.norrilin.android.model.datamodel.NewLastPostDataModel;
import co.norrilin.android.model.datamodel.NotificationDataModel;
import co.norrilin.android.model.datamodel.OrgNameDataModel;
import co.norrilin.android.model.datamodel.PaginationDataModel;
import co.norrilin.android.model.datamodel.PictureDataModel;
import co.norrilin.android.model.datamodel.PopupAvailabilityDataModel;
import co.norrilin.android.model.datamodel.RecognitionConfigDataModel;
import co.norrilin.android.model.datamodel.SearchDataModel;
import co.norrilin.android.model.datamodel.SearchPostDataModel;
import co.norrilin.android.model.datamodel.SkillDataModel;
import co.norrilin.android.model.datamodel.SurveyDataModel;
import co.norrilin.android.model.datamodel.TokenDataModel;
import co.norrilin.android.model.datamodel.UrlInfoDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.model.datamodel.requestmodel.CommentRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.CreateSkillRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.EditPasswordRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.EditProfileRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.EndorseRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.GroupRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.InviteMemberRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.LayerRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.LogoutRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.RegisterTokenRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.RemindOrgNameRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.ReportPostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.RepostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.SavedPostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.ShareRequestModel;
import co.norrilin.android.v2.data.model.UserStatusDataModel;
import co.norrilin.android.v2.data.model.share.SharePayload;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Methods are grouped loosely by resource: feeds, posts and comments, uploads, groups, users,
 * notifications, endorsements and sign-in helpers. Several pairs hit the same endpoint with
 * different Java types, so changing one does not change the other.
 */
public interface ApiService {

    /**
     * Retrofit leaves a Query parameter out of the URL when its boxed value is null, so callers
     * can filter by any mix of hashtag, label, post type and user. groupId is a primitive and is
     * always sent, so 0 still goes out as group_id=0. The no-cache header makes an HTTP cache
     * revalidate instead of serving a stored feed.
     */
    @GET("feeds")
    @Headers("Cache-Control: no-cache")
    Observable<DataModel<ArrayList<FeedDataModel>>> getFeed(
            @Query("hashtag") String hashtag,
            @Query("label") String label,
            @Query("post_type") Integer postType,
            @Query("user_id") Integer userId,
            @Query("group_id") int groupId);

    /**
     * postType is URL-encoded into the path segment. lastId is the paging anchor: when it is null
     * the last_id parameter is left out entirely.
     */
    @GET("feeds/post_type/{post_type}")
    @Headers("Cache-Control: no-cache")
    Observable<DataModel<ArrayList<FeedDataModel>>> getPostTypeFeed(
            @Path("post_type") String postType,
            @Query("last_id") Integer lastId);

    /**
     * limit is a primitive, so it is always sent, while a null lastId is dropped. The next three
     * methods take the same arguments and differ only in their path suffix.
     */
    @GET("feeds/{id}/popular")
    @Headers("Cache-Control: no-cache")
    Observable<DataModel<ArrayList<FeedDataModel>>> getPopularGroupFeed(
            @Path("id") int id,
            @Query("last_id") Integer lastId,
            @Query("limit") int limit);

    @GET("feeds/{id}/recent")
    @Headers("Cache-Control: no-cache")
    Observable<DataModel<ArrayList<FeedDataModel>>> getRecentGroupFeed(
            @Path("id") int id,
            @Query("last_id") Integer lastId,
            @Query("limit") int limit);

    /**
     * Same query shape as getRecentGroupFeed, but on a separate server path, so the filtering
     * happens on the server.
     */
    @GET("feeds/{id}/recent_without_feelings")
    @Headers("Cache-Control: no-cache")
    Observable<DataModel<ArrayList<FeedDataModel>>> getRecentGroupFeedWithoutFeelings(
            @Path("id") int id,
            @Query("last_id") Integer lastId,
            @Query("limit") int limit);

    @GET("feeds/{id}/recent_feelings_only")
    @Headers("Cache-Control: no-cache")
    Observable<DataModel<ArrayList<FeedDataModel>>> getFeelingsGroupFeed(
            @Path("id") int id,
            @Query("last_id") Integer lastId,
            @Query("limit") int limit);

    /**
     * A POST with no body: the only input is the highlighted flag in the query string, sent as
     * true or false because it is a primitive boolean.
     */
    @POST("feeds")
    Observable<DataModel<ArrayList<FeedDataModel>>> getHighlighted(
            @Query("highlighted") boolean highlighted
    );

    @GET("feelings")
    Observable<DataModel<ArrayList<FeelingDataModel>>> getFeelingType();

    /**
     * The feeling id from getFeelingType is placed in the path; the reasons come back as
     * FeelingDataModel, the same type as the feelings.
     */
    @GET("feelings/{id}/reasons")
    Observable<DataModel<ArrayList<FeelingDataModel>>> getFeelingReason(
            @Path("id") int feelingId
    );

    @GET("feelings/{id}/stickers")
    Observable<DataModel<ArrayList<PictureDataModel>>> getFeelingSticker(
            @Path("id") int feelingId
    );

    /**
     * The response is parsed into a plain Object, so callers can only rely on whether the call
     * succeeded or failed.
     */
    @POST("posts")
    Observable<Object> createPost(
            @Body PostRequestModel request
    );

    /**
     * Both ids are ints here, while deleteComment takes the comment id as a String; the two paths
     * have the same shape.
     */
    @PATCH("posts/{post_id}/comments/{comment_id}")
    Observable<Object> editComment(
            @Path("post_id") int postId,
            @Path("comment_id") int commentId,
            @Body CommentRequestModel request
    );

    @GET("posts/{id}")
    Observable<DataModel<FeedDataModel>> getSingleFeed(
            @Path("id") int postId
    );

    @DELETE("posts/{id}")
    Observable<Object> deletePost(
            @Path("id") int postId
    );

    @GET("v2/5dce42c93000005b009317e8")
    Observable<DataModel<UserStatusDataModel>> emailData();

    @GET("posts/{id}/likers")
    Observable<DataModel<ArrayList<UserDataModel>>> getLovers(
            @Path("id") int postId
    );

    @GET("posts/{id}/viewers")
    Observable<DataModel<ArrayList<UserDataModel>>> getViewers(
            @Path("id") int postId
    );

    /**
     * lastId is a String here but an Integer in searchGroups, so the two searches page with
     * different cursor types.
     */
    @GET("search_hashtags")
    Observable<DataModel<ArrayList<HashtagDataModel>>> searchHashtags(
            @Query("q") String q,
            @Query("last_id") String lastId
    );

    @GET("search_groups")
    Observable<DataModel<ArrayList<GroupDataModel>>> searchGroups(
            @Query("q") String q,
            @Query("last_id") Integer lastId
    );

    @POST("poll/{poll_id}/remind")
    Observable<Object> remindPoll(
            @Path("poll_id") int pollId
    );

    @GET("surveys/{id}")
    Observable<DataModel<SurveyDataModel>> getSurvey(
            @Path("id") int id
    );

    @PATCH("posts/{post_id}")
    Observable<Object> editPost(
            @Path("post_id") int postId,
            @Body PostRequestModel request
    );

    /**
     * Form-encoded: answer is sent as an application/x-www-form-urlencoded body field instead of
     * JSON, and Retrofit leaves a null field out.
     */
    @FormUrlEncoded
    @POST("essay/{essay_id}/answer")
    Observable<Object> postEssaySurvey(
            @Path("essay_id") int essayId,
            @Field("answer") String answer
    );

    /**
     * Sends the same request as postSurveyOption; only the placeholder names differ.
     */
    @POST("poll/{pollId}/vote/{optionId}")
    Observable<Object> votePoll(
            @Path("pollId") int pollId,
            @Path("optionId") int optionId
    );

    /**
     * The target URL travels as a query value, so Retrofit percent-encodes its own "?" and "&" and
     * they cannot split the outer query string.
     */
    @GET("helper/crawler")
    Observable<DataModel<UrlInfoDataModel>> getUrlInfo(
            @Query("url") String url
    );

    /**
     * The SharePayload body is serialized by the configured converter, and the reply carries a
     * TokenDataModel instead of an empty result.
     */
    @POST("posts/{post_id}/share_public")
    Observable<DataModel<TokenDataModel>> tokenPost(
            @Path("post_id") int postId,
            @Body SharePayload request
    );

    @POST("posts/{post_id}/repost")
    Observable<Object> repostPost(
            @Path("post_id") int postId,
            @Body RepostRequestModel request
    );

    /**
     * A null parent_id is dropped from the URL, so the same call serves an unfiltered request.
     */
    @GET("values")
    Observable<DataModel<ArrayList<SkillDataModel>>> getValueList(
            @Query("parent_id") Integer parent_id
    );

    /**
     * Retrofit repeats an iterable Query once per element, so ids [3, 7] become
     * receiver_ids[]=3&receiver_ids[]=7. An empty list adds nothing.
     */
    @GET("values/parents")
    Observable<DataModel<ArrayList<SkillDataModel>>> getParentValuesList(
            @Query("receiver_ids[]") ArrayList<Integer> receiverIds
    );

    /**
     * The hashtag goes into the path encoded, so characters like "#" or "/" arrive as %23 or %2F
     * and do not change the route.
     */
    @GET("feeds/hashtags/{hashtag}")
    @Headers("Cache-Control: no-cache")
    Observable<DataModel<ArrayList<FeedDataModel>>> getHashtagFeed(
            @Path("hashtag") String hashtag,
            @Query("last_id") Integer lastId);

    @GET("feeds/labels/{id}")
    @Headers("Cache-Control: no-cache")
    Observable<DataModel<ArrayList<FeedDataModel>>> getLabelFeed(
            @Path("id") int labelId,
            @Query("last_id") Integer lastId);

    /**
     * Both flags are primitives and always sent. The skipLabel argument maps to the
     * announcement_label parameter.
     */
    @GET("labels")
    Observable<DataModel<ArrayList<LabelDataModel>>> getLabel(
            @Query("admin_label") boolean adminlabel,
            @Query("announcement_label") boolean skipLabel);

    @POST("remind_team_domain")
    Observable<Object> remindTeamDomain(
            @Body RemindOrgNameRequestModel requestModel);

    /**
     * Parsed straight into LocaleDataModel, with no DataModel wrapper.
     */
    @GET("resource/data")
    Observable<LocaleDataModel> getWhiteLabel();

    /**
     * Void means no response body is converted; only success or failure matters.
     */
    @POST("device")
    Observable<Void> registerToken(
            @Body RegisterTokenRequestModel requestModel
    );

    @DELETE("device")
    Observable<Void> unregisterToken();

    /**
     * Unlike the other session calls, this one returns a parsed LogoutDataModel.
     */
    @POST("logout")
    Observable<DataModel<LogoutDataModel>> signOut(
            @Body LogoutRequestModel requestModel
    );

    /**
     * Paged by an Integer cursor and answered with a bare SearchDataModel; null limit or cursor is
     * omitted.
     */
    @GET("search_users_new")
    Observable<SearchDataModel> searchEmployee(
            @Query("q") String query,
            @Query("limit") Integer limit,
            @Query("cursor") Integer cursor
    );

    /**
     * Paged by a String cursor, unlike searchEmployee. A null groupId or debug is dropped from the
     * query.
     */
    @GET("search/posts")
    Observable<SearchPostDataModel> searchPost(
            @Query("q") String query,
            @Query("cursor") String cursor,
            @Query("limit") Integer limit,
            @Query("group_id") Integer groupId,
            @Query("debug") Integer debug
    );

    /**
     * The period strings are passed through unchanged, so the caller must format them as the
     * server expects; null bounds are omitted.
     */
    @GET("feeds/users/{user_id}")
    @Headers("Cache-Control: no-cache")
    Observable<DataModel<ArrayList<FeedDataModel>>> getUserFeed(
            @Path("user_id") int userId,
            @Query("post_type") String postType,
            @Query("last_id") Integer lastId,
            @Query("period_begin") String periodBegin,
            @Query("period_end") String periodEnd
    );

    @POST("posts/{id}/love")
    Observable<Object> lovePost(
            @Path("id") int postId
    );

    @POST("posts/{id}/unlove")
    Observable<Object> unlovePost(
            @Path("id") int postId
    );

    @POST("posts/{id}/view")
    Observable<Object> viewPost(
            @Path("id") int postId
    );

    @POST("posts/{id}/share")
    Observable<Object> sharePost(
            @Path("id") int postId,
            @Body ShareRequestModel request
    );

    /**
     * Saving sends the post inside a request body, while unsavedPost identifies it by path id
     * alone.
     */
    @POST("saved_posts")
    Observable<Object> savePost(
            @Body SavedPostRequestModel request
    );

    @GET("saved_posts")
    Observable<DataModel<ArrayList<FeedDataModel>>> getUserSavedPostsFeed(
            @Query("last_id") Integer lastId,
            @Query("period_begin") String periodBegin,
            @Query("period_end") String periodEnd
    );

    @GET("feeds/recognition/{target_id}")
    Observable<DataModel<ArrayList<FeedDataModel>>> getUserRecognitionFeed(
            @Path("target_id") int targetId,
            @Query("last_id") Integer lastId,
            @Query("period_begin") String periodBegin,
            @Query("period_end") String periodEnd
    );

    @DELETE("saved_posts/{post_id}")
    Observable<Object> unsavedPost(
            @Path("post_id") int postId
    );

    /**
     * The body carries the request model, and the reply's payload is a raw String.
     */
    @POST("layer")
    Observable<DataModel<String>> getLayerIdentityToken(
            @Body LayerRequestModel requestModel
    );

    @GET("skills")
    Observable<DataModel<ArrayList<SkillDataModel>>> getSkillsList(@Query("q") String query);

    @GET("notifications")
    Observable<DataModel<ArrayList<NotificationDataModel>>> getNotificationList(@Query("last_id") Integer last_id);

    /**
     * The count arrives inside the DataModel wrapper as an Integer.
     */
    @GET("notifications/unseen/count")
    Observable<DataModel<Integer>> getNotificationsUnseenCount();

    @DELETE("posts/{post_id}/comments/{comment_id}")
    Observable<Object> deleteComment(
            @Path("post_id") int postId,
            @Path("comment_id") String commentId);

    /**
     * Despite the method name, this calls the mute endpoint; subscribePost below calls unmute.
     */
    @POST("posts/{id}/mute")
    Observable<Object> unsubscribePost(
            @Path("id") int postId
    );

    @POST("posts/{id}/unmute")
    Observable<Object> subscribePost(
            @Path("id") int postId
    );

    /**
     * postId is boxed, but Retrofit rejects a null Path value with an error instead of omitting
     * it. A null limit or maxId is left out.
     */
    @GET("posts/{id}/comments")
    Observable<DataModel<ArrayList<CommentDataModel>>> showComment(
            @Path("id") Integer postId,
            @Query("limit") Integer limit,
            @Query("last_id") Integer maxId);

    @POST("posts/{id}/comments")
    Observable<Object> sendComment(
            @Path("id") int postId,
            @Body CommentRequestModel request
    );

    /**
     * Unlike sendComment, the reply is parsed into the created CommentDataModel.
     */
    @POST("posts/{id}/comments/{parent_id}/comments")
    Observable<DataModel<CommentDataModel>> sendSubComment(
            @Path("id") int postId,
            @Path("parent_id") int parentId,
            @Body CommentRequestModel request
    );

    /**
     * Paged replies use PaginationDataModel instead of DataModel. The argument order here is
     * last_id then limit, the reverse of showComment.
     */
    @GET("posts/{id}/comments/{parent_id}/comments")
    Observable<PaginationDataModel<ArrayList<CommentDataModel>>> showSubComment(
            @Path("id") Integer postId,
            @Path("parent_id") Integer parentId,
            @Query("last_id") Integer last_id,
            @Query("limit") Integer limit
    );

    /**
     * Returns the signing data bare, without the DataModel wrapper used by the other upload calls.
     */
    @GET("uploads/sign")
    Observable<CloudinarySignDataModel> sign();

    /**
     * The fileName argument is sent as file_format; only awsSignAttachment sends a file_name
     * parameter.
     */
    @GET("uploads/aws_sign")
    Observable<DataModel<AwsSignDataModel>> awsSignImage(
            @Query("file_format") String fileName,
            @Query("file_type") String fileType);

    @GET("uploads/aws_sign_video")
    Observable<DataModel<AwsSignVideoDataModel>> awsSignVideo(
            @Query("file_format") String fileName,
            @Query("file_type") String fileType);

    /**
     * Here the first argument really is sent as file_name, with the same wrapped AwsSignDataModel
     * reply as awsSignImage.
     */
    @GET("uploads/aws_sign_attachment")
    Observable<DataModel<AwsSignDataModel>> awsSignAttachment(
            @Query("file_name") String fileName,
            @Query("file_type") String fileType);

    /**
     * The popup calls work as a set: this one reads availability, postPostPopupAvailability sets a
     * post, and deletePostPopupAvailability clears it without an id.
     */
    @GET("posts/pop_up_availability")
    Observable<DataModel<PopupAvailabilityDataModel>> getPostPopupAvailability();

    @POST("posts/{post_id}/pop_up")
    Observable<Object> postPostPopupAvailability(
            @Path("post_id") int postId
    );

    @DELETE("posts/pop_up")
    Observable<Object> deletePostPopupAvailability();

    /**
     * Pin and unpin are separate POSTs with no body; the post id in the path is the only input.
     */
    @POST("posts/{id}/pinned")
    Observable<Object> pinPost(
            @Path("id") int postId
    );

    @POST("posts/{id}/unpinned")
    Observable<Object> unpinPost(
            @Path("id") int postId
    );

    /**
     * The post id is a String here, unlike the int used by the other post calls; it is still
     * URL-encoded into the path.
     */
    @POST("posts/{id}/inappropriate")
    Observable<Object> reportPost(
            @Path("id") String postId,
            @Body ReportPostRequestModel requestModel
    );

    @POST("posts/{post_id}/highlight")
    Observable<Object> highlightedPost(
            @Path("post_id") int postId
    );

    @POST("posts/{post_id}/unhighlight")
    Observable<Object> unHighlightedPost(
            @Path("post_id") int postId
    );

    /**
     * Pinned posts are fetched per group with no paging parameters.
     */
    @GET("feeds/{group_id}/pinned")
    Observable<DataModel<ArrayList<FeedDataModel>>> getPinPost(
            @Path("group_id") int groupId
    );

    /**
     * The fixed notificationType query is part of the relative URL; Retrofit appends q and a
     * non-null last_id after it.
     */
    @GET("search_groups?notificationType=recognizable")
    Observable<DataModel<ArrayList<GroupDataModel>>> getTargetGroupRecognition(
            @Query("q") String query,
            @Query("last_id") Integer last_id
    );

    @POST("groups")
    Observable<DataModel<GroupDataModel>> createGroup(
            @Body GroupRequestModel requestModel);

    @GET("config/recognition")
    Observable<DataModel<RecognitionConfigDataModel>> getRecognitionConfig();

    @GET("users/me")
    Observable<DataModel<UserDataModel>> getMe();

    @GET("groups/postables")
    Observable<DataModel<ArrayList<GroupDataModel>>> getGroupList();

    @GET("users/{id}")
    Observable<DataModel<UserDataModel>> getUserProfile(
            @Path("id") int id,
            @Query("period_begin") String periodBegin,
            @Query("period_end") String periodEnd
    );

    /**
     * Served from the groups/v2 path, separate from groups/postables used by getGroupList.
     */
    @GET("groups/v2")
    Observable<DataModel<ArrayList<GroupDataModel>>> getHomeGroups();

    @GET("groups/{id}")
    Observable<DataModel<GroupDataModel>> getGroupDetail(
            @Path("id") int id
    );

    /**
     * no-cache forces revalidation, so a membership change is not hidden by a cached list.
     */
    @GET("groups/{id}/members")
    @Headers("Cache-Control: no-cache")
    Observable<DataModel<GroupMemberDataModel>> getGroupMembers(
            @Path("id") int id
    );

    @PATCH("groups/{id}")
    Observable<Object> editGroup(
            @Path("id") int id,
            @Body GroupRequestModel requestModel
    );

    @DELETE("groups/{id}")
    Observable<Object> deleteGroup(
            @Path("id") int groupId
    );

    /**
     * Same endpoint as getFeed, but post_type is a String here and limit is always sent.
     */
    @GET("feeds")
    @Headers("Cache-Control: no-cache")
    Observable<DataModel<ArrayList<FeedDataModel>>> getGroupFeed(
            @Query("group_id") int groupId,
            @Query("post_type") String postType,
            @Query("last_id") Integer lastId,
            @Query("limit") int limit);

    /**
     * The membership calls from here to joinGroup are bodyless POSTs whose group id, and member id
     * if any, go in the path.
     */
    @POST("groups/{id}/add_admin/{target_id}")
    Observable<Object> addAdminToGroup(
            @Path("id") int id,
            @Path("target_id") int targetId
    );

    @POST("groups/{id}/remove/{target_id}")
    Observable<Object> removeMemberFromGroup(
            @Path("id") int id,
            @Path("target_id") int target_id);

    @POST("groups/{id}/remove_admin/{target_id}")
    Observable<Object> removeAdminFromGroup(
            @Path("id") int id,
            @Path("target_id") int target_id
    );

    @POST("groups/{id}/accept/{target_id}")
    Observable<Object> acceptGroupMembers(
            @Path("id") int id,
            @Path("target_id") int targetId
    );

    @POST("groups/{id}/reject/{target_id}")
    Observable<Object> rejectGroupMembers(
            @Path("id") int id,
            @Path("target_id") int targetId);

    @POST("groups/{id}/leave")
    Observable<Object> leaveGroup(
            @Path("id") int id);

    @POST("groups/{id}/cancel_request")
    Observable<Object> cancelJoinGroup(
            @Path("id") int id);

    @POST("groups/{id}/join_group")
    Observable<Object> joinGroup(
            @Path("id") int id);

    @POST("groups/{id}/invite")
    Observable<Object> inviteGroupMembers(
            @Path("id") int id,
            @Body InviteMemberRequestModel requestModel
    );

    /**
     * Paging is by Integer cursor; a null query or cursor is left out, and the reply is the bare
     * SearchDataModel used by searchEmployee.
     */
    @GET("groups/{id}/non_members_v2")
    Observable<SearchDataModel> getGroupNonMembers(
            @Path("id") int groupId,
            @Query("q") String query,
            @Query("cursor") Integer cursor
    );

    @GET("groups/{id}/search_members_v2")
    Observable<SearchDataModel> searchGroupMembers(
            @Path("id") int groupId,
            @Query("q") String query,
            @Query("cursor") Integer cursor
    );

    @POST("groups/{group_id}/mute")
    Observable<Object> muteGroupNotification(
            @Path("group_id") int groupId);

    @POST("groups/{group_id}/unmute")
    Observable<Object> unmuteGroupNotification(
            @Path("group_id") int groupId);

    /**
     * The pending, accepted and admin lists share one shape: limit is always sent and a null
     * cursor starts without one.
     */
    @GET("groups/{id}/members/pending")
    Observable<DataModel<ArrayList<UserDataModel>>> getPendingGroupMember(
            @Path("id") int groupId,
            @Query("limit") int limit,
            @Query("cursor") Integer cursor
    );

    @GET("groups/{id}/members/accepted")
    Observable<DataModel<ArrayList<UserDataModel>>> getAcceptedGroupMember(
            @Path("id") int groupId,
            @Query("limit") int limit,
            @Query("cursor") Integer cursor
    );

    @GET("groups/{id}/members/admin")
    Observable<DataModel<ArrayList<UserDataModel>>> getAdminGroupMember(
            @Path("id") int groupId,
            @Query("limit") int limit,
            @Query("cursor") Integer cursor
    );

    /**
     * Same path as getUserProfile, but without period parameters.
     */
    @GET("users/{id}")
    Observable<DataModel<UserDataModel>> getEditUserProfile(
            @Path("id") int userId
    );

    @PATCH("users/update_password")
    Observable<Object> editPassword(
            @Body EditPasswordRequestModel requestModel
    );

    @PATCH("users/update")
    Observable<Object> editProfile(
            @Body EditProfileRequestModel requestModel
    );

    @GET("entire_skills")
    Observable<DataModel<EntireSkillDataModel>> getSkillTypeList();

    @POST("skills")
    Observable<DataModel<SkillDataModel>> createSkill(
            @Body CreateSkillRequestModel requestModel
    );

    /**
     * The group id is sent as an id query parameter, not in the path.
     */
    @GET("groups/last_post_info")
    Observable<DataModel<ArrayList<NewLastPostDataModel>>> getGroupLastPostInfo(
            @Query("id") int groupId
    );

    /**
     * markAsRead and clearNotificationUnseen issue the same DELETE; only the id type differs, and
     * a null Integer fails the request.
     */
    @DELETE("notifications/unseen/{id}")
    Observable<Object> markAsRead(
            @Path("id") int id
    );

    @DELETE("notifications/unseen/{id}")
    Observable<Object> clearNotificationUnseen(
            @Path("id") Integer notificationId
    );

    /**
     * A POST to the see action despite the delete in the method name.
     */
    @POST("notifications/{id}/see")
    Observable<Object> deleteNotificationsUnseen(
            @Path("id") Integer id);

    /**
     * Retrofit binds by annotation, not position, so placing the body before the path id makes no
     * difference.
     */
    @POST("endorse/value/{valueId}")
    Observable<Object> endorseValue(
            @Body EndorseRequestModel requestModel,
            @Path("valueId") int valueId
    );

    @POST("endorse/skill/{skillId}")
    Observable<Object> endorseSkill(
            @Body EndorseRequestModel requestModel,
            @Path("skillId") int skillId
    );

    /**
     * Both unendorse calls take the skill or value id as a String, URL-encoded into its path
     * segment.
     */
    @POST("unendorse/skill/{skillId}/target/{userId}")
    Observable<Object> unendorseSkill(
            @Path("skillId") String skillId,
            @Path("userId") int userId);

    @POST("unendorse/value/{valueId}/target/{userId}")
    Observable<Object> unendorseValue(
            @Path("valueId") String valueId,
            @Path("userId") int userId);

    /**
     * valueIds goes into one path segment, and a "/" inside it would be encoded as %2F instead of
     * adding a segment.
     */
    @GET("endorse/{recognition_id}/value/{value_id}")
    Observable<DataModel<ArrayList<EndorsedDataModel>>> valueEndorseeList(
            @Path("recognition_id") int recognitionId,
            @Path("value_id") String valueIds
    );

    @GET("endorse/{recognition_id}/skill/{skill_id}")
    Observable<DataModel<ArrayList<EndorsedDataModel>>> skillEndorseeList(
            @Path("recognition_id") int recognitionId,
            @Path("skill_id") String skillIds
    );

    @POST("poll/{poll_id}/vote/{option_id}")
    Observable<Object> postSurveyOption(
            @Path("poll_id") int pollId,
            @Path("option_id") int optionId
    );

    /**
     * Sends the request model as a JSON-converted body; the reply is ignored.
     */
    @POST("new_forgot_password")
    Observable<Object> forgotPassword(
            @Body ForgotPasswordRequestDataModel requestModel
    );

    /**
     * teamName is encoded into the path, so spaces or slashes in user input cannot change the
     * route.
     */
    @GET("organizations/{team_name}")
    Observable<DataModel<OrgNameDataModel>> checkOrganization(
            @Path("team_name") String teamName
    );

    @DELETE("google/oauth/token")
    Observable<Object> deleteGoogleToken();

    /**
     * The code and email go to the server as query values; a null one is dropped from the URL.
     */
    @GET("google/oauth/mobile/callback")
    Observable<Object> getGoogleCallback(
            @Query("code") String code,
            @Query("email") String email
    );

    /**
     * A parameterless read whose payload is an AboutUsDataModel inside DataModel.
     */
    @GET("organizations/information")
    Observable<DataModel<AboutUsDataModel>> getAboutUs();
}
