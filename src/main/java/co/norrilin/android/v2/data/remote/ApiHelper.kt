/*
 * Declares the REST endpoints the app calls as a Retrofit interface, and builds a working
 * implementation of it. Each method maps one HTTP verb and relative path to an RxJava 2 Observable
 * of a parsed response model. create assembles, in order, a TLS context that trusts one bundled
 * certificate, an OkHttp client with fixed timeouts and two interceptors, a Gson instance, and a
 * base address chosen by the enterprise flag and the optional organization extension. Callers get
 * an ApiHelper from factory or create and subscribe to the returned Observables; with the
 * synchronous Rx adapter used here, each request runs on the subscribing thread at subscription
 * time.
 */
package co.norrilin.android.v2.data.remote

import co.norrilin.android.Happy5Application
import co.norrilin.android.api.ApiRoutes
import co.norrilin.android.api.retrofit.HeaderLoggingInterceptor
import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.ActivationStatusDataModel
import co.norrilin.android.model.datamodel.AuthRequestModel
import co.norrilin.android.model.datamodel.AwsSignDataModel
import co.norrilin.android.model.datamodel.AwsSignMultipleContentDataModel
import co.norrilin.android.model.datamodel.AwsSignVideoDataModel
import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.model.datamodel.ConfigDataModel
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.model.datamodel.FeelingDataModel
import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.model.datamodel.HashtagDataModel
import co.norrilin.android.model.datamodel.LabelDataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.model.datamodel.LogoutDataModel
import co.norrilin.android.model.datamodel.NewLastPostDataModel
import co.norrilin.android.model.datamodel.NotificationDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.model.datamodel.PictureDataModel
import co.norrilin.android.model.datamodel.PopupAvailabilityDataModel
import co.norrilin.android.model.datamodel.RecognitionConfigDataModel
import co.norrilin.android.model.datamodel.SearchDataModel
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.model.datamodel.SurveyDataModel
import co.norrilin.android.model.datamodel.TokenDataModel
import co.norrilin.android.model.datamodel.UrlInfoDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.model.datamodel.requestmodel.CommentRequestModel
import co.norrilin.android.model.datamodel.requestmodel.EditProfileRequestModel
import co.norrilin.android.model.datamodel.requestmodel.GroupRequestModel
import co.norrilin.android.model.datamodel.requestmodel.LogoutRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel
import co.norrilin.android.model.datamodel.requestmodel.RepostRequestModel
import co.norrilin.android.model.datamodel.requestmodel.SavedPostRequestModel
import co.norrilin.android.model.datamodel.requestmodel.ShareRequestModel
import co.norrilin.android.util.NullOnEmptyConverterFactory
import co.norrilin.android.v2.data.model.LeaderboardDataModel
import co.norrilin.android.v2.data.model.LeagueDataModel
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.data.model.LearningHistoryDataModel
import co.norrilin.android.v2.data.model.MissionDataModel
import co.norrilin.android.v2.data.model.Points
import co.norrilin.android.v2.data.model.PopupQuizVoteDataModel
import co.norrilin.android.v2.data.model.UserStatusDataModel
import co.norrilin.android.v2.data.model.request.AwsSignMultipleRequest
import co.norrilin.android.v2.data.model.share.SharePayload
import co.norrilin.android.v2.data.remote.request.AuthRequest
import co.norrilin.android.v2.data.remote.request.AuthSubmit
import co.norrilin.android.v2.data.remote.request.ChangePasswordRequest
import co.norrilin.android.v2.data.remote.request.LoginRequest
import co.norrilin.android.v2.data.remote.request.RegisterTokenRequest
import co.norrilin.android.v2.data.remote.request.RemindOrgNameRequest
import co.norrilin.android.v2.data.remote.request.ResetPasswordRequest
import co.norrilin.life.android.R

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import io.reactivex.Observable

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves each one against the base URL from create and
 * keeps the base's path prefix; a leading slash would replace that prefix instead.
 */
interface ApiHelper {

    @GET("users/me")
    fun getMe(): Observable<DataModel<UserDataModel>>

    @GET("notifications/unseen/count")
    fun getNotificationsUnseenCount(@Query("team_name") teamName: String?): Observable<DataModel<Int?>>

    @GET("chat_token")
    fun getChatToken(): Observable<DataModel<String>>

    @GET("notifications")
    fun getNotificationList(@Query("last_id") lastId: Int?): Observable<DataModel<List<NotificationDataModel>>>

    @DELETE("notifications/unseen/{id}")
    fun clearNotificationUnseen(@Path("id") id: Int?): Observable<Any>

    @POST("notifications/{id}/see")
    fun deleteNotificationUnseen(@Path("id") id: Int?): Observable<Any>

    @DELETE("posts/pop_up")
    fun deletePostPopupAvailability(): Observable<Any>

    @GET("posts/pop_up_availability")
    fun getPostPopupAvailability(): Observable<DataModel<PopupAvailabilityDataModel>>

    @GET("surveys/{id}")
    fun getPopupQuiz(@Path("id") id: Int?): Observable<DataModel<SurveyDataModel>>

    /**
     * Both segments are filled in order, so pollId 4 and optionId 2 give poll/4/vote/2; either one
     * being null fails as described for clearNotificationUnseen.
     */
    @POST("poll/{poll_id}/vote/{option_id}")
    fun votePopupQuiz(@Path("poll_id") pollId: Int?,
                      @Path("option_id") optionId: Int?): Observable<DataModel<PopupQuizVoteDataModel>>

    @GET("posts/pop_up")
    fun getCurrentPopup(): Observable<DataModel<FeedDataModel>>

    /**
     * The list is expanded into one repeated pair per element, so userIds [3, 7] yields
     * user_ids[]=3&user_ids[]=7. behaviorType falls back to "value" only for Kotlin callers that
     * omit it, and a null parentId leaves parent_id out.
     */
    @GET("behaviors")
    fun getParentValuesList(@Query("behavior_type")
                            behaviorType: String? = "value",
                            @Query("user_ids[]")
                            userIds: ArrayList<Int>?,
                            @Query("parent_id")
                            parentId: Int?): Observable<DataModel<ArrayList<SkillDataModel>>>

    /**
     * parentId has no default in the other overload, so a two-argument call always resolves here,
     * and this variant never sends parent_id.
     */
    @GET("behaviors")
    fun getParentValuesList(@Query("behavior_type")
                            behaviorType: String?,
                            @Query("user_ids[]")
                            userIds: ArrayList<Int>?): Observable<DataModel<ArrayList<SkillDataModel>>>

    /**
     * A null parentId requests values with no parent_id parameter at all.
     */
    @GET("values")
    fun getValueList(@Query("parent_id") parentId: Int?): Observable<DataModel<ArrayList<SkillDataModel>>>

    /**
     * Groups API
     */
    // Get group list
    @GET("groups/postables")
    fun getGroupList(): Observable<DataModel<ArrayList<GroupDataModel>>>

    /**
     * Same element type as getGroupList but a different path, so both lists are parsed with
     * GroupDataModel.
     */
    @GET("groups/v2")
    fun getHomeGroups(): Observable<DataModel<ArrayList<GroupDataModel>>>

    // Search groups by name
    @GET("search_groups")
    fun searchGroups(@Query("q")
                     q: String?,
                     @Query("last_id")
                     lastId: Int?,
                     @Query("limit")
                     limit: Int?): Observable<DataModel<ArrayList<GroupDataModel>>>

    /**
     * id is a non-null Int here, so the id query parameter is always present.
     */
    @GET("groups/last_post_info")
    fun getGroupLastPostInfo(@Query("id")
                             id: Int)
            : Observable<DataModel<ArrayList<NewLastPostDataModel>>>

    // Get group detail
    @GET("groups/{id}")
    fun getGroupDetail(@Path("id")
                       id: Int): Observable<DataModel<GroupDataModel>>

    // Search group members by name
    @GET("groups/{id}/search_members_v2")
    fun searchGroupMembers(@Path("id")
                           id: Int,
                           @Query("q")
                           q: String,
                           @Query("cursor")
                           cursor: Int?): Observable<SearchDataModel>


    // Create group
    @POST("groups")
    fun createGroup(@Body
                    request: GroupRequestModel)
            : Observable<DataModel<GroupDataModel>>

    // Edit group detail
    @PATCH("groups/{id}")
    fun editGroup(@Path("id")
                  id: Int?,
                  @Body
                  request: GroupRequestModel): Observable<Any>


    /**
     * With the Rx adapter, a non-2xx status makes the Observable emit an HttpException to onError;
     * a successful body is parsed by Gson into an untyped object that callers can ignore.
     */
    @POST("groups/{id}/join_group")
    fun joinGroup(@Path("id")
                  id: Int): Observable<Any>

    @POST("groups/{id}/cancel_request")
    fun cancelJoinGroup(@Path("id")
                        id: Int): Observable<Any>

    @GET("organizations/{team_name}")
    fun checkOrganization(@Path("team_name") teamName: String): Observable<DataModel<OrgNameDataModel>>

    /**
     * userActivationStatus and checkUserOrganization send identical requests with the same path
     * and both queries. checkUserStatus uses the same path with only email.
     */
    @GET("password/check_user_status")
    fun userActivationStatus(@Query("email") email: String, @Query("team_name") teamName: String): Observable<DataModel<UserStatusDataModel>>

    @GET("password/check_user_status")
    fun checkUserStatus(@Query("email") email: String): Observable<DataModel<UserStatusDataModel>>

    @GET("password/check_user_status")
    fun checkUserOrganization(@Query("email") email: String, @Query("team_name") teamName: String): Observable<DataModel<UserStatusDataModel>>

    /**
     * Both queries are non-null Strings, so token and team_name are always sent as given.
     */
    @GET("password/check_password_token")
    fun checkVerificationCode(@Query("token") token: String, @Query("team_name") teamName: String): Observable<DataModel<ActivationStatusDataModel>>

    /**
     * The body is serialized to JSON by the Gson instance configured in create.
     */
    @PATCH("users/update_password")
    fun changePassword(@Body request: ChangePasswordRequest): Observable<Any>

    @POST("password")
    fun submitNewActivationCode(@Body request: ResetPasswordRequest): Observable<Any>

    @GET("password/resend_password_token")
    fun resendVerificationCode(@Query("email") email: String, @Query("team_name") teamName: String): Observable<DataModel<ActivationStatusDataModel>>

    /**
     * Parsed inside the DataModel wrapper like most calls here; the auth calls below are not
     * wrapped.
     */
    @GET("configs")
    fun getConfigs(): Observable<DataModel<ConfigDataModel>>

    /**
     * LoginDataModel is the root of the response here, with no DataModel wrapper, the same as for
     * login and submitDeviceOtp.
     */
    @GET("auth")
    fun getAuth(): Observable<LoginDataModel>

    @POST("login")
    fun login(@Body request: LoginRequest): Observable<LoginDataModel>

    @GET("feelings")
    fun getFeelingType(): Observable<DataModel<ArrayList<FeelingDataModel>>>


    @GET("feelings/{id}/reasons")
    fun getFeelingReason(@Path("id") id: Int?): Observable<DataModel<ArrayList<FeelingDataModel>>>


    @GET("feelings/{id}/stickers")
    fun getFeelingSticker(@Path("id") id: Int?): Observable<DataModel<ArrayList<PictureDataModel>>>


    /**
     * Both booleans are always sent as true or false, while feedGroupId is omitted when null.
     */
    @GET("labels")
    fun getLabel(@Query("admin_label") adminLabel: Boolean,
                 @Query("announcement_label") announcementLabel: Boolean,
                 @Query("feed_group_id") feedGroupId: Int?
    ): Observable<DataModel<ArrayList<LabelDataModel>>>

    /**
     * Query values are URL-encoded by Retrofit, so a file name with spaces or symbols is sent
     * encoded.
     */
    @GET("uploads/aws_sign_attachment")
    fun awsSignAttachment(@Query("file_name") fileName: String,
                          @Query("file_type") fileType: String
    )
            : Observable<DataModel<AwsSignDataModel>>

    @GET("uploads/aws_sign")
    fun awsSignImage(@Query("file_format") fileFormat: String,
                     @Query("file_type") fileType: String)
            : Observable<DataModel<AwsSignDataModel>>

    /**
     * awsSignMultipleMedia and awsSignMultipleContent send the identical POST with the same
     * request type. The caller chooses how the response list is parsed by picking which one to
     * call.
     */
    @POST("uploads/aws_sign_multiple_media")
    fun awsSignMultipleMedia(@Body request: AwsSignMultipleRequest
    )
            : Observable<DataModel<ArrayList<AwsSignDataModel>>>

    @POST("uploads/aws_sign_multiple_media")
    fun awsSignMultipleContent(@Body request: AwsSignMultipleRequest
    )
            : Observable<DataModel<ArrayList<AwsSignMultipleContentDataModel>>>

    @GET("uploads/aws_sign_video")
    fun awsSignVideo(@Query("file_format") fileFormat: String,
                     @Query("file_type") fileType: String)
            : Observable<DataModel<AwsSignVideoDataModel>>


    @GET("feeds/{group_id}/pinned")
    fun getPinPost(@Path("group_id") groupId: Int): Observable<DataModel<List<FeedDataModel>>>

    /**
     * false is still sent as highlighted=false rather than being dropped.
     */
    @GET("feeds")
    fun getHighlighted(@Query("highlighted") isHighlighted: Boolean): Observable<DataModel<ArrayList<FeedDataModel>>>

    @GET("posts/{id}")
    fun getSingleFeed(@Path("id") id: Int): Observable<DataModel<FeedDataModel>>

    /**
     * pinPost and unpinPost differ only in the last path segment; both parse the body as an
     * untyped object.
     */
    @POST("posts/{id}/pinned")
    fun pinPost(
            @Path("id") id: Int
    ): Observable<Any>

    @POST("posts/{id}/unpinned")
    fun unpinPost(
            @Path("id") id: Int
    ): Observable<Any>

    @POST("posts/{post_id}/highlight")
    fun highlightedPost(
            @Path("post_id") postId: Int
    ): Observable<Any>

    @POST("posts/{post_id}/unhighlight")
    fun unHighlightedPost(
            @Path("post_id") postId: Int
    ): Observable<Any>

    /**
     * The url argument is percent-encoded into the query string, so a full address with its own ?
     * and & arrives as a single value.
     */
    @GET("helper/crawler")
    fun getUrlInfo(@Query("url") url: String)
            : Observable<DataModel<UrlInfoDataModel>>

    /**
     * Either argument may be null, and a null one is left out of the query.
     */
    @GET("oauth/mobile/callback")
    fun getGoogleCallback(@Query("code") code: String?,
                          @Query("email") email: String?)
            : Observable<Any>

    @POST("posts")
    fun createPost(@Body request: PostRequestModel)
            : Observable<Any>

    @PATCH("posts/{post_id}")
    fun editPost(@Path("post_id") postId: Int,
                 @Body request: PostRequestModel)
            : Observable<Any>

    @DELETE("posts/{id}")
    fun deletePost(@Path("id") id: Int): Observable<Any>

    /**
     * Wrapping in Response<Void> means the Observable emits for any HTTP status, including errors,
     * so the caller must check isSuccessful. No body is parsed.
     */
    @POST("device")
    fun registerToken(@Body request: RegisterTokenRequest): Observable<Response<Void>>

    @PATCH("users/update")
    fun editProfile(@Body request: EditProfileRequestModel): Observable<Any>

    @GET("users/{id}")
    fun getProfile(@Path("id") id: Int): Observable<DataModel<UserDataModel>>

    /**
     * getProfile, getUserProfile and getPoints all hit users/{id}; getPoints parses the same path
     * as DataModel<Points>. The period strings are sent verbatim, and a null one is omitted.
     */
    @GET("users/{id}")
    fun getUserProfile(@Path("id") id: Int,
                       @Query("period_begin") periodBegin: String?,
                       @Query("period_end") periodEnd: String?): Observable<DataModel<UserDataModel>>

    @GET("users/{user_id}")
    fun getPoints(@Path("user_id") userId: Int): Observable<DataModel<Points>>

    /**
     * The search argument is sent under the query name q, and null values for any of the three are
     * omitted.
     */
    @GET("search_users_new")
    fun getColleagues(@Query("q") search: String?,
                      @Query("limit") limit: Int?,
                      @Query("cursor") cursor: Int?)
            : Observable<SearchDataModel>

    @GET("organizations/information") // Get Information about Us
    fun getAboutUs(): Observable<DataModel<AboutUsDataModel>>

    /**
     * LocaleDataModel is the response root here, not wrapped in DataModel.
     */
    @GET("resource/data")
    fun getWhiteLabel(): Observable<LocaleDataModel>

    @GET("config/recognition")
    fun getRecognitionConfig(): Observable<DataModel<RecognitionConfigDataModel>>

    @POST("posts/{id}/view")
    fun viewPost(
            @Path("id") id: Int): Observable<Any>

    @POST("posts/{id}/love")
    fun lovePost(
            @Path("id") id: Int): Observable<Any>

    @POST("posts/{id}/unlove")
    fun unlovedPost(
            @Path("id") id: Int): Observable<Any>


    /**
     * The method names are the reverse of the path verbs: unsubscribePost calls mute, and
     * subscribePost calls unmute.
     */
    @POST("posts/{id}/mute")
    fun unsubscribePost(
            @Path("id") id: Int): Observable<Any>

    @POST("posts/{id}/unmute")
    fun subscribePost(
            @Path("id") id: Int): Observable<Any>

    @POST("saved_posts")
    fun savePost(@Body
                 request: SavedPostRequestModel?): Observable<Any>

    @DELETE("saved_posts/{post_id}")
    fun unsavedPost(@Path("post_id") postId: Int): Observable<Any>

    @POST("posts/{id}/share")
    fun sharePost(@Path("id") id: Int,
                  @Body request: ShareRequestModel)
            : Observable<Any>

    /**
     * limit defaults to 5 for Kotlin callers, and lastId is always sent, so showComment(42, lastId
     * = 0) requests posts/42/comments?limit=5&last_id=0.
     */
    @GET("posts/{id}/comments")
    fun showComment(
            @Path("id") id: Int,
            @Query("limit") limit: Int = 5,
            @Query("last_id") lastId: Int
    ): Observable<DataModel<List<CommentDataModel>>>

    /**
     * The parameter order differs from showComment, and limit defaults to 3, so showSubComment(42,
     * 9, 0) requests posts/42/comments/9/comments?last_id=0&limit=3. The result is
     * PaginationDataModel, not DataModel.
     */
    @GET("posts/{id}/comments/{parent_id}/comments")
    fun showSubComment(
            @Path("id") id: Int, @Path("parent_id") parentId: Int, @Query("last_id") lastId: Int,
            @Query("limit") limit: Int = 3
    ): Observable<PaginationDataModel<List<CommentDataModel>>>

    @POST("posts/{id}/comments")
    fun sendComment(@Path("id") id: Int,
                    @Body request: CommentRequestModel)
            : Observable<Any>

    /**
     * Unlike sendComment, this parses the created comment from the response.
     */
    @POST("posts/{id}/comments/{parent_id}/comments")
    fun sendSubComment(@Path("id") id: Int,
                       @Path("parent_id") parentId: Int,
                       @Body request: CommentRequestModel)
            : Observable<DataModel<CommentDataModel>>

    /**
     * A null lastId omits last_id, while a null id fails at call time as a path value.
     */
    @GET("posts/{id}/tagged_users")
    fun getPostTags(@Path("id") id: Int?,
                    @Query("last_id") lastId: Int?)
            : Observable<PaginationDataModel<ArrayList<UserDataModel>>>

    @GET("posts/{id}/likers")
    fun getPostLikers(@Path("id") id: Int?,
                      @Query("limit") limit: Int?,
                      @Query("cursor") cursor: Int?): Observable<SearchDataModel>

    @GET("posts/{id}/viewers")
    fun getPostViewers(@Path("id") id: Int?,
                       @Query("limit") limit: Int?,
                       @Query("cursor") cursor: Int?): Observable<SearchDataModel>

    /**
     * commentId is a String here but an Int in editComment; either way it becomes a single path
     * segment.
     */
    @DELETE("posts/{post_id}/comments/{comment_id}")
    fun deleteComment(@Path("post_id") postId: Int,
                      @Path("comment_id") commentId: String?)
            : Observable<Any>

    @PATCH("posts/{post_id}/comments/{comment_id}")
    fun editComment(@Path("post_id") postId: Int,
                    @Path("comment_id") commentId: Int,
                    @Body request: CommentRequestModel)
            : Observable<Any>

    /**
     * lastId is a String in this call, and a null value omits it.
     */
    @GET("search_hashtags")
    fun getHastagSuggestion(@Query("q") q: String,
                            @Query("last_id") lastId: String?)
            : Observable<DataModel<ArrayList<HashtagDataModel>>>

    @POST("posts/{post_id}/repost")
    fun repostPost(@Path("post_id") id: Int,
                   @Body request: RepostRequestModel?)
            : Observable<Any>

    /**
     * tokenPost sends a SharePayload and gets a token back. getPayloadFromToken takes such a token
     * and returns a SharePayload.
     */
    @POST("posts/{post_id}/share_public")
    fun tokenPost(@Path("post_id") id: Int,
                  @Body request: SharePayload)
            : Observable<DataModel<TokenDataModel>>

    @GET("posts/view_public")
    fun getPayloadFromToken(@Query("token") token: String?)
            : Observable<DataModel<SharePayload>>

    //region warden
    @POST("request_device_otp")
    fun requestDeviceOtp(@Body request: AuthRequest)
            : Observable<AuthRequestModel>

    /**
     * Like login, the response root is LoginDataModel with no DataModel wrapper.
     */
    @POST("submit_device_otp")
    fun submitDeviceOtp(@Body request: AuthSubmit)
            : Observable<LoginDataModel>

    @POST("remind_team_domain")
    fun remindOrgName(@Body request: RemindOrgNameRequest)
            : Observable<Any>

    /**
     * Unlike most POSTs here, the response body is parsed into LogoutDataModel.
     */
    @POST("logout")
    fun logout(@Body request: LogoutRequestModel): Observable<DataModel<LogoutDataModel>>

    /**
     * A POST to posts/{id}/pop_up. deletePostPopupAvailability sends DELETE to posts/pop_up
     * without an id.
     */
    @POST("posts/{post_id}/pop_up")
    fun postPostPopupAvailability(
            @Path("post_id") postId: Int?): Observable<Any>

    /**
     * userId is always sent, while state, older_than and limit are each omitted when null.
     */
    @GET("missions")
    fun getLearningPlan(@Query("user_id")
                        userId: Int,
                        @Query("state")
                        state: String?,
                        @Query("older_than")
                        olderThan: Int?,
                        @Query("limit")
                        limit: Int?)
            : Observable<PaginationDataModel<ArrayList<LearningDataModel>>>

    /**
     * limit is non-null here, unlike getLearningPlan, so it is always present in the query.
     */
    @GET("missions/tasks")
    fun getMyLearningHistory(@Query("user_id")
                             userId: Int,
                             @Query("state")
                             state: String?,
                             @Query("older_than")
                             olderThan: Int?,
                             @Query("limit")
                             limit: Int)
            : Observable<PaginationDataModel<ArrayList<LearningHistoryDataModel>>>

    /**
     * olderThan is omitted when null, while user_id and limit are always sent.
     */
    @GET("missions/activities")
    fun getMissionsActivities(@Query("user_id") userId: Int,
                              @Query("older_than") olderThan: Int?,
                              @Query("limit") limit: Int
    )
            : Observable<PaginationDataModel<ArrayList<LearningHistoryDataModel>>>

    /**
     * missionsId fills the path, and userId is always sent as a query parameter.
     */
    @GET("missions/{missions_id}/tasks")
    fun getMissions(@Path("missions_id")
                    missionsId: Int,
                    @Query("user_id")
                    userId: Int,
                    @Query("older_than")
                    olderThan: Int?,
                    @Query("limit")
                    limit: Int?)
            : Observable<PaginationDataModel<ArrayList<MissionDataModel>>>

    @GET("missions/leaderboards/leagues")
    fun getLeaderboardLeagues(): Observable<DataModel<ArrayList<LeagueDataModel>>>

    /**
     * getLeaderboardByUserId and getLeaderboardByLeague share this path. This one filters by
     * league and user and parses a plain list. The other pages with older_than and limit and
     * parses PaginationDataModel.
     */
    @GET("missions/leaderboards")
    fun getLeaderboardByUserId(@Query("league_id") leagueId: Int?,
                               @Query("user_id") userId: Int?)
            : Observable<DataModel<ArrayList<LeaderboardDataModel>>>

    @GET("missions/leaderboards")
    fun getLeaderboardByLeague(@Query("league_id")
                               leagueId: Int?,
                               @Query("older_than")
                               olderThan: Int?,
                               @Query("limit")
                               limit: Int?)
            : Observable<PaginationDataModel<ArrayList<LeaderboardDataModel>>>
    //endregion

    companion object Factory {
        // Delegates with the same defaults as create. Each call builds a fresh OkHttpClient and
        // Retrofit instance, and nothing is cached between calls.
        fun factory(organizationExtension: String? = null, isHappy5Enterprise: Boolean? = false) = create(organizationExtension, isHappy5Enterprise)

        // The enterprise flag is compared with == true, so false and null take the same paths for
        // both the certificate and the base URL.
        fun create(organizationExtension: String? = null,
                   isHappy5Enterprise: Boolean? = false): ApiHelper {

            val logging = HttpLoggingInterceptor()

            logging.level = HttpLoggingInterceptor.Level.BODY

            // Stays null unless every trust-setup step below completes, and that null is what
            // later decides whether a custom socket factory is installed.
            var sslContext: SSLContext? = null

            try {
                val cf = CertificateFactory.getInstance("X.509")

                val context = Happy5Application.getInstance()

                // true selects one raw resource; false or null selects the organization
                // certificate.
                val caInput: InputStream = context.resources.openRawResource(if (isHappy5Enterprise == true) R.raw.happy5certificate else R.raw.organizationcertificate)

                val ca: Certificate = cf.generateCertificate(caInput)

                // The certificate is fully parsed into memory by this point, so the stream is no
                // longer needed.
                caInput.close()

                // Create a KeyStore containing our trusted CAs

                val keyStoreType = KeyStore.getDefaultType()

                val keyStore = KeyStore.getInstance(keyStoreType)

                // Loading with null creates an empty keystore, so after the next line it holds
                // exactly one entry, under the alias ca.
                keyStore.load(null, null)

                keyStore.setCertificateEntry("ca", ca)

                // Create a TrustManager that trusts the CAs in our KeyStore

                val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()

                val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)

                // The resulting trust managers accept only server chains that end at that one
                // certificate, since the keystore holds no other trust anchors.
                tmf.init(keyStore)

                // Create an SSLContext that uses our TrustManager

                sslContext = SSLContext.getInstance("TLS")

                // Null key managers means no client certificate is offered, and a null
                // SecureRandom uses the default source.
                sslContext.init(null, tmf.trustManagers, null)
            } catch (e: Exception) {
                // Any failure here, such as a missing resource, an unparsable certificate or an
                // unsupported algorithm, is only printed. create then continues with sslContext
                // still null.
                e.printStackTrace()
            }

            // Rebuilds every request with Connection: Keep-Alive. header() replaces any existing
            // value, and the method and body are copied unchanged.
            val connectionKeepAliveInterceptor = Interceptor {
                val originalRequest = it.request()
                val request = originalRequest.newBuilder()
                        .header("Connection", "Keep-Alive")
                        .method(originalRequest.method(), originalRequest.body())
                        .build()

                // Hands the modified request to the next interceptor, or to the network if none is
                // left.
                return@Interceptor it.proceed(request);
            }

            //Set timeout to 60 seconds
            val okHttpClient = OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(HeaderLoggingInterceptor())
                    .addInterceptor(connectionKeepAliveInterceptor)

            // When sslContext is null, no socket factory is set, and OkHttp uses its default
            // platform trust.
            sslContext?.let {
                okHttpClient.sslSocketFactory(it.socketFactory)
            }

            val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

            // Built after the optional socket factory so that the factory is part of the client;
            // application interceptors run in the order added, so HeaderLoggingInterceptor sees
            // each request before the Connection header is set.
            val client = okHttpClient.build()

            // tempCultureApiUrl is used when the flag is false or null, and cultureApiUrlReplacer
            // when it is true.
            val tempCultureApiUrl = ApiRoutes.cultureApiUrl

            val cultureApiUrlReplacer = ApiRoutes.cultureBaseUrl

            // Enterprise builds use the culture base address: the fixed one unless the backend.url setting points elsewhere.
            val baseUrl = if (isHappy5Enterprise == true) cultureApiUrlReplacer else tempCultureApiUrl

            val cultureApiUrlReplace = "/culture/"

            // Every occurrence of /culture/ in the chosen base is replaced by a slash plus the
            // extension, so for extension ext a base ending in /culture/ ends in /ext. A null
            // extension, or a base without /culture/, leaves the address unchanged.
            val cultureApiUrlWithOrganizationExtension = if (organizationExtension != null) baseUrl.replace(cultureApiUrlReplace, "/" + organizationExtension) else baseUrl

            // Retrofit tries converter factories in the order added, so
            // NullOnEmptyConverterFactory gets the first chance at each response body, ahead of
            // Gson.
            return Retrofit.Builder()
                    .baseUrl(cultureApiUrlWithOrganizationExtension)
                    .addConverterFactory(NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build().create(ApiHelper::class.java)
        }
    }
}
