/*
 * Acts as the app's single data facade behind the DataManager interface, routing each call to one
 * of five injected helpers. Values stored on the device go to PreferenceHelper (theme colours,
 * generic keys, the checked version) or HawkHelper (session token, user profile, organisation,
 * chat identity, feature and config data). Remote calls go to ApiHelper, chat calls to
 * ApiChatHelper and file uploads to AwsHelper, each returning the helper's own result unchanged.
 * Only saveColorData and saveLoginData combine several writes into one call. Three requests
 * (getConfigs, getUrlInfo, getGoogleCallback) build a fresh client through
 * ApiHelper.Factory.create on every call instead of using the injected apiHelper.
 */
package co.norrilin.android.v2.data

import android.content.Context

import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.ColorDataModel
import co.norrilin.android.model.datamodel.ConfigDataModel
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.model.datamodel.NotificationDataModel
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.model.datamodel.requestmodel.CommentRequestModel
import co.norrilin.android.model.datamodel.requestmodel.EditProfileRequestModel
import co.norrilin.android.model.datamodel.requestmodel.GroupRequestModel
import co.norrilin.android.model.datamodel.requestmodel.LogoutRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel
import co.norrilin.android.model.datamodel.requestmodel.RepostRequestModel
import co.norrilin.android.model.datamodel.requestmodel.SavedPostRequestModel
import co.norrilin.android.model.datamodel.requestmodel.ShareRequestModel
import co.norrilin.android.v2.data.hawk.HawkHelper
import co.norrilin.android.v2.data.model.request.AwsSignMultipleRequest
import co.norrilin.android.v2.data.model.share.SharePayload
import co.norrilin.android.v2.data.preferences.PreferenceHelper
import co.norrilin.android.v2.data.remote.ApiChatHelper
import co.norrilin.android.v2.data.remote.ApiHelper
import co.norrilin.android.v2.data.remote.AwsHelper
import co.norrilin.android.v2.data.remote.request.AddMessageRequest
import co.norrilin.android.v2.data.remote.request.AuthRequest
import co.norrilin.android.v2.data.remote.request.AuthSubmit
import co.norrilin.android.v2.data.remote.request.ChangePasswordRequest
import co.norrilin.android.v2.data.remote.request.CreateConversationRequest
import co.norrilin.android.v2.data.remote.request.LoginRequest
import co.norrilin.android.v2.data.remote.request.PostFcmTokenRequest
import co.norrilin.android.v2.data.remote.request.RegisterTokenRequest
import co.norrilin.android.v2.data.remote.request.RemindOrgNameRequest
import co.norrilin.android.v2.data.remote.request.ResetPasswordRequest

import com.google.gson.Gson

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Holds no state of its own beyond the injected helpers, so what it returns and when it changes is
 * decided by each helper. Callers should reach storage and network through this class so one
 * DataManager can be swapped for all of them.
 */
class AppDataManager(
    private val context: Context,
    private val apiHelper: ApiHelper,
    private val awsHelper: AwsHelper,
    private val preferenceHelper: PreferenceHelper,
    private val hawkHelper: HawkHelper,
    private val apiChatHelper: ApiChatHelper
) : DataManager {

    /**
     * Writes the six colour fields of the model one at a time through separate setters, in the
     * order primary, photo, thought, recognition, feeling, survey. This differs from setColors,
     * which hands the whole model to PreferenceHelper in a single call.
     */
    override fun saveColorData(colorDataModel: ColorDataModel) {
        preferenceHelper.setPrimaryColor(colorDataModel.primary)
        preferenceHelper.setPhotoColor(colorDataModel.photo)
        preferenceHelper.setThoughtColor(colorDataModel.thought)
        preferenceHelper.setRecognitionColor(colorDataModel.recognition)
        preferenceHelper.setFeelingColor(colorDataModel.feeling)
        preferenceHelper.setSurveyColor(colorDataModel.survey)
    }

    /**
     * Stores a successful login in Hawk: access token first, then the user's email, full name and
     * id, then the user twice, as a JSON string and as a model. The logged-in flag is set last, so
     * if any earlier write throws, the exception propagates and isLoggedIn stays at its old value.
     */
    override fun saveLoginData(loginDataModel: LoginDataModel) {
        hawkHelper.setAccessToken(loginDataModel.accessToken)
        loginDataModel.me.let {
            hawkHelper.setUserEmail(it.email)
            hawkHelper.setUserFullName(it.fullName)
            hawkHelper.setUserId(it.id)
            // Builds a new Gson instance and serialises the user model to a JSON string. This
            // string is kept under setUserObject, separate from the model stored by setUserData on
            // the next line.
            hawkHelper.setUserObject(Gson().toJson(it))
            hawkHelper.setUserData(loginDataModel.me)
        }
        // Kept as the final step so the flag read by isLoggedIn is only raised once the token and
        // user data above are written.
        hawkHelper.setLoggedIn(true)
    }

    /**
     * Generic key-value access on PreferenceHelper, for values with no dedicated setter below.
     */
    override fun putString(key: String, value: String) {
        preferenceHelper.putString(key, value)
    }

    /**
     * Returns a non-null String. Whatever comes back for a key that was never written is decided
     * by PreferenceHelper.getString.
     */
    override fun getString(key: String): String {
        return preferenceHelper.getString(key)
    }

    /**
     * Returns the Unit result of PreferenceHelper.putBoolean.
     */
    override fun putBoolean(key: String, value: Boolean) {
        return preferenceHelper.putBoolean(key, value)
    }

    override fun getBoolean(key: String): Boolean {
        return preferenceHelper.getBoolean(key)
    }

    /**
     * Read-only here: no matching putInt is exposed by this class.
     */
    override fun getInt(key: String): Int {
        return preferenceHelper.getInt(key)
    }

    /**
     * The colour getters and setters below pass single values straight through to
     * PreferenceHelper, the same store that saveColorData fills.
     */
    override fun getPrimaryColor(): String {
        return preferenceHelper.getPrimaryColor()
    }

    override fun setPrimaryColor(primaryColor: String) {
        preferenceHelper.setPrimaryColor(primaryColor)
    }

    /**
     * Only setters exist here for the photo and thought colours; they take the value as given.
     */
    override fun setPhotoColor(photoColor: String) {
        preferenceHelper.setPhotoColor(photoColor)
    }

    override fun setThoughtColor(thoughtColor: String) {
        preferenceHelper.setThoughtColor(thoughtColor)
    }

    override fun getRecognitionColor(): String {
        return preferenceHelper.getRecognitionColor()
    }

    override fun setRecognitionColor(recognitionColor: String) {
        preferenceHelper.setRecognitionColor(recognitionColor)
    }

    override fun getFeelingColor(): String {
        return preferenceHelper.getFeelingColor()
    }

    override fun setFeelingColor(feelingColor: String) {
        preferenceHelper.setFeelingColor(feelingColor)
    }

    override fun getSurveyColor(): String {
        return preferenceHelper.getSurveyColor()
    }

    /**
     * The parameter named recognitionColor is stored as the survey colour, not the recognition
     * colour.
     */
    override fun setSurveyColor(recognitionColor: String) {
        preferenceHelper.setSurveyColor(recognitionColor)
    }

    /**
     * Delegates the whole model in one call, unlike saveColorData, which splits it into six setter
     * calls.
     */
    override fun setColors(colorDataModel: ColorDataModel) {
        preferenceHelper.setColors(colorDataModel)
    }

    /**
     * Stores an integer version number in PreferenceHelper; getCheckedVersion reads the same value
     * back.
     */
    override fun setCheckedVersion(version: Int) {
        preferenceHelper.setCheckedVersion(version)
    }

    override fun getCheckedVersion(): Int {
        return preferenceHelper.getCheckedVersion()
    }

    /**
     * From here on, lists, user details and session values are kept through HawkHelper, not
     * PreferenceHelper.
     */
    override fun getListActivities(): List<NotificationDataModel> {
        return hawkHelper.getListActivities()
    }

    override fun setListActivities(value: List<NotificationDataModel>) {
        hawkHelper.setListActivities(value)
    }

    /**
     * Returns the model written by setUserData, which saveLoginData also calls on each login.
     */
    override fun getUserData(): UserDataModel {
        return hawkHelper.getUserData()
    }

    override fun setUserData(value: UserDataModel) {
        hawkHelper.setUserData(value)
    }

    /**
     * Colleague list cached in Hawk; this class never fills it itself, callers set it through
     * setListColleagues.
     */
    override fun getListColleagues(): List<UserDataModel> {
        return hawkHelper.getListColleagues()
    }

    override fun setListColleagues(value: List<UserDataModel>) {
        hawkHelper.setListColleagues(value)
    }

    /**
     * The same token that saveLoginData writes from the login response.
     */
    override fun getAccessToken(): String {
        return hawkHelper.getAccessToken()
    }

    override fun setAccessToken(value: String) {
        hawkHelper.setAccessToken(value)
    }

    override fun getUserEmail(): String {
        return hawkHelper.getUserEmail()
    }

    override fun setUserEmail(value: String) {
        hawkHelper.setUserEmail(value)
    }

    override fun setUserFullName(value: String) {
        hawkHelper.setUserFullName(value)
    }

    /**
     * User id as an Int, written by saveLoginData from me.id or directly through setUserId.
     */
    override fun getUserId(): Int {
        return hawkHelper.getUserId()
    }

    override fun setUserId(userId: Int) {
        hawkHelper.setUserId(userId)
    }

    override fun setUserObject(value: String) {
        hawkHelper.setUserObject(value)
    }

    /**
     * Reads the flag that saveLoginData raises after all its other writes and that setLoggedIn can
     * change directly.
     */
    override fun isLoggedIn(): Boolean {
        return hawkHelper.isLoggedIn()
    }

    override fun setLoggedIn(loggedIn: Boolean) {
        hawkHelper.setLoggedIn(loggedIn)
    }

    override fun getOrgName(): String {
        return hawkHelper.getOrgName()
    }

    override fun setOrgName(value: String) {
        hawkHelper.setOrgName(value)
    }

    /**
     * Organisation id and name are stored separately; setting one does not update the other.
     */
    override fun getOrgId(): Int {
        return hawkHelper.getOrgId()
    }

    override fun setOrgId(orgId: Int) {
        hawkHelper.setOrgId(orgId)
    }

    override fun setAppName(value: String) {
        hawkHelper.setAppName(value)
    }

    override fun setOrgCreated(value: String) {
        hawkHelper.setOrgCreated(value)
    }

    /**
     * The chat token and chat user id are held apart from the main access token and user id.
     */
    override fun getChatAccessToken(): String {
        return hawkHelper.getChatAccessToken()
    }

    override fun setChatAccessToken(value: String) {
        hawkHelper.setChatAccessToken(value)
    }

    /**
     * Read-only here: no setter for the user token is exposed by this class.
     */
    override fun getUserToken(): String {
        return hawkHelper.getUserToken()
    }

    override fun getProvisionToken(): String {
        return hawkHelper.getProvisionToken()
    }

    override fun setProvisionToken(value: String) {
        hawkHelper.setProvisionToken(value)
    }

    /**
     * A JSON string stored on its own; setUserObject, which saveLoginData fills, is a separate
     * Hawk entry.
     */
    override fun getUserDataJson(): String {
        return hawkHelper.getUserDataJson()
    }

    override fun setUserDataJson(value: String) {
        hawkHelper.setUserDataJson(value)
    }

    override fun getChatUserId(): String {
        return hawkHelper.getChatUserId()
    }

    override fun setChatUserId(value: String) {
        hawkHelper.setChatUserId(value)
    }

    /**
     * Returns a mutable ArrayList of FabModel exactly as HawkHelper hands it back.
     */
    override fun getAllowedFab(): ArrayList<FabModel> {
        return hawkHelper.getAllowedFab()
    }

    override fun setAllowedFab(value: ArrayList<FabModel>) {
        hawkHelper.setAllowedFab(value)
    }

    /**
     * Feature config uses the nested AboutUsDataModel.FeatureConfig type; setFeatureConfig returns
     * the Unit result of the Hawk setter.
     */
    override fun getFeatureConfig(): AboutUsDataModel.FeatureConfig {
        return hawkHelper.getFeatureConfig()
    }

    override fun setFeatureConfig(value: AboutUsDataModel.FeatureConfig) {
        return hawkHelper.setFeatureConfig(value)
    }

    /**
     * Note the asymmetric names: getStoredConfigs reads what setConfigs writes. Neither touches
     * the network; getConfigs further down is the remote call.
     */
    override fun getStoredConfigs(): ConfigDataModel {
        return hawkHelper.getStoredConfigs()
    }

    override fun setConfigs(value: ConfigDataModel) {
        hawkHelper.setConfigs(value)
    }

    /**
     * Write-only here: no matching getter for this flag is exposed by this class.
     */
    override fun setDisableLogOut(disable: Boolean) {
        hawkHelper.setDisableLogOut(disable)
    }

    override fun isResetPasswordAllowed(): Boolean {
        return hawkHelper.isResetPasswordAllowed()
    }

    override fun setResetPasswordAllowed(allowed: Boolean) {
        hawkHelper.setResetPasswordAllowed(allowed)
    }

    /**
     * The list holds Int values and is passed through to Hawk unchanged in both directions.
     */
    override fun getWhatsappDisabledNumbers(): ArrayList<Int> {
        return hawkHelper.getWhatsappDisabledNumbers()
    }

    override fun setWhatsappDisabledNumbers(value: ArrayList<Int>) {
        hawkHelper.setWhatsappDisabledNumbers(value)
    }

    override fun getListSkillData(): List<SkillDataModel> {
        return hawkHelper.getListSkillData()
    }

    override fun setListSkillData(value: List<SkillDataModel>) {
        hawkHelper.setListSkillData(value)
    }

    /**
     * Both download settings are write-only in this class.
     */
    override fun setAllowDownloadFile(allow: Boolean) {
        hawkHelper.setAllowDownloadFile(allow)
    }

    override fun setAllowedDownloadableExtension(value: ArrayList<String>) {
        hawkHelper.setAllowedDownloadableExtension(value)
    }

    /**
     * Culture host and Google account are nullable, so null can be both stored and returned.
     */
    override fun getCultureHost(): String? {
        return hawkHelper.getCultureHost()
    }

    override fun setCultureHost(value: String?) {
        hawkHelper.setCultureHost(value)
    }

    override fun getGoogleAccount(): String? {
        return hawkHelper.getGoogleAccount()
    }

    override fun setGoogleAccount(value: String?) {
        return hawkHelper.setGoogleAccount(value)
    }

    /**
     * The remote methods below use expression bodies, so each return type is inferred from the
     * helper. Changing a helper's signature changes these overrides' types as well, and they must
     * still match DataManager.
     */
    override fun getAuth() = apiHelper.getAuth()

    override fun remindOrgName(requestData: RemindOrgNameRequest) = apiHelper.remindOrgName(requestData)

    override fun checkOrganization(organization: String) = apiHelper.checkOrganization(organization)

    override fun checkUserStatus(email: String) = apiHelper.checkUserStatus(email)

    /**
     * team_name is passed positionally as the second argument.
     */
    override fun checkUserOrganization(email: String, team_name: String) = apiHelper.checkUserOrganization(email, team_name)

    override fun login(requestData: LoginRequest) = apiHelper.login(requestData)

    override fun logout(requestData: LogoutRequestModel) = apiHelper.logout(requestData)

    override fun resendVerificationCode(email: String, teamName: String) = apiHelper.resendVerificationCode(email, teamName)

    /**
     * Device OTP flow: requestDeviceOtp takes an AuthRequest and submitDeviceOtp an AuthSubmit,
     * each sent unchanged to ApiHelper.
     */
    override fun requestDeviceOtp(requestData: AuthRequest) = apiHelper.requestDeviceOtp(requestData)

    override fun submitDeviceOtp(requestData: AuthSubmit) = apiHelper.submitDeviceOtp(requestData)

    override fun registerToken(requestModel: RegisterTokenRequest) = apiHelper.registerToken(requestModel)

    //region activation
    override fun getWhiteLabel() = apiHelper.getWhiteLabel()

    /**
     * The activation calls in this region take the email or token together with the team name as
     * plain strings.
     */
    override fun userActivationStatus(email: String, teamName: String) = apiHelper.userActivationStatus(email, teamName)

    override fun checkVerificationCode(token: String, teamName: String) = apiHelper.checkVerificationCode(token, teamName)

    override fun submitNewActivationCode(requestData: ResetPasswordRequest) = apiHelper.submitNewActivationCode(requestData)
    //endregion activation

    override fun getNotificationsUnseenCount(type: String?) = apiHelper.getNotificationsUnseenCount(type)

    override fun getAboutUs() = apiHelper.getAboutUs()

    /**
     * Unlike most requests, this does not use the injected apiHelper. It goes through a client
     * built by ApiHelper.Factory.create with "/v1/" on every call.
     */
    override fun getConfigs() = ApiHelper.Factory.create("/v1/").getConfigs()

    /**
     * Ordinary requests resume through the injected apiHelper after getConfigs.
     */
    override fun changePassword(requestModel: ChangePasswordRequest) = apiHelper.changePassword(requestModel)

    override fun getUserProfile(userId: Int, include: String?, fields: String?) = apiHelper.getUserProfile(userId, include, fields)

    override fun createGroup(requestModel: GroupRequestModel) = apiHelper.createGroup(requestModel)

    /**
     * groupId is nullable and is forwarded as-is, null included.
     */
    override fun editGroup(groupId: Int?, requestData: GroupRequestModel) = apiHelper.editGroup(groupId, requestData)

    override fun getRecognitionConfig() = apiHelper.getRecognitionConfig()

    /**
     * page is nullable; pagination handling is left to ApiHelper.
     */
    override fun getNotificationList(page: Int?) = apiHelper.getNotificationList(page)

    override fun clearNotificationUnseen(id: Int?) = apiHelper.clearNotificationUnseen(id)

    override fun deleteNotificationUnseen(id: Int?) = apiHelper.deleteNotificationUnseen(id)

    override fun getProfile(userId: Int) = apiHelper.getProfile(userId)

    override fun editProfile(requestData: EditProfileRequestModel) = apiHelper.editProfile(requestData)

    override fun getGroupList() = apiHelper.getGroupList()

    override fun searchGroups(query: String?, page: Int?, limit: Int?) = apiHelper.searchGroups(query, page, limit)

    override fun getFeelingType() = apiHelper.getFeelingType()

    override fun getFeelingReason(feelingId: Int?) = apiHelper.getFeelingReason(feelingId)

    override fun getFeelingSticker(feelingId: Int?) = apiHelper.getFeelingSticker(feelingId)

    override fun createPost(requestModel: PostRequestModel) = apiHelper.createPost(requestModel)

    override fun editPost(id: Int, model: PostRequestModel) = apiHelper.editPost(id, model)

    /**
     * The awsSign methods only ask ApiHelper for signing data; the upload itself goes through
     * uploadAws.
     */
    override fun awsSignImage(fileFormat: String, fileType: String) = apiHelper.awsSignImage(fileFormat, fileType)

    override fun awsSignAttachment(fileName: String, fileType: String) = apiHelper.awsSignAttachment(fileName, fileType)

    override fun awsSignVideo(fileFormat: String, fileType: String) = apiHelper.awsSignVideo(fileFormat, fileType)

    override fun awsSignMultipleMedia(request: AwsSignMultipleRequest) = apiHelper.awsSignMultipleMedia(request)

    override fun awsSignMultipleContent(request: AwsSignMultipleRequest) = apiHelper.awsSignMultipleContent(request)

    /**
     * Two boolean flags and a nullable group id are forwarded unchanged to select labels.
     */
    override fun getLabel(forPost: Boolean, forFile: Boolean, groupId: Int?) = apiHelper.getLabel(forPost, forFile, groupId)

    override fun getColleagues(query: String?, page: Int?, limit: Int?) = apiHelper.getColleagues(query, page, limit)

    override fun getPostViewers(postId: Int?, page: Int?, limit: Int?) = apiHelper.getPostViewers(postId, page, limit)

    override fun getPostLikers(postId: Int?, page: Int?, limit: Int?) = apiHelper.getPostLikers(postId, page, limit)

    override fun getPostTags(postId: Int?, page: Int?) = apiHelper.getPostTags(postId, page)

    override fun getMe() = apiHelper.getMe()

    override fun getPayloadFromToken(token: String?) = apiHelper.getPayloadFromToken(token)

    override fun getGroupDetail(groupId: Int) = apiHelper.getGroupDetail(groupId)

    override fun getGroupLastPostInfo(groupId: Int) = apiHelper.getGroupLastPostInfo(groupId)

    override fun joinGroup(groupId: Int) = apiHelper.joinGroup(groupId)

    override fun cancelJoinGroup(groupId: Int) = apiHelper.cancelJoinGroup(groupId)

    override fun viewPost(postId: Int) = apiHelper.viewPost(postId)

    /**
     * query is non-null here, while page may be null.
     */
    override fun searchGroupMembers(groupId: Int, query: String, page: Int?) = apiHelper.searchGroupMembers(groupId, query, page)

    /**
     * Built through ApiHelper.Factory.create(null, true) on every call rather than through the
     * injected apiHelper.
     */
    override fun getUrlInfo(url: String) =
            ApiHelper.Factory.create(null, true).getUrlInfo(url)

    /**
     * Hastag is the name as it appears in ApiHelper and DataManager.
     */
    override fun getHastagSuggestion(query: String, type: String?) = apiHelper.getHastagSuggestion(query, type)

    override fun getChatToken() = apiHelper.getChatToken()

    /**
     * The only call routed to AwsHelper: the URL and the OkHttp RequestBody are passed through
     * without change.
     */
    override fun uploadAws(url: String, body: RequestBody) = awsHelper.uploadAws(url, body)

    /**
     * The chat calls below go through ApiChatHelper rather than apiHelper.
     */
    override fun getListConversations() = apiChatHelper.getListConversations()

    override fun createConversation(createConversationRequest: CreateConversationRequest) =
        apiChatHelper.createConversation(createConversationRequest)

    /**
     * conservationId is forwarded as the conversation id for the new message.
     */
    override fun addMessage(conservationId: Int, addMessageRequest: AddMessageRequest) =
        apiChatHelper.addMessage(conservationId, addMessageRequest)

    override fun getMessages(conversationId: Int) = apiChatHelper.getMessages(conversationId)

    /**
     * fcm_token is a request object, not a raw string.
     */
    override fun postToken(fcm_token: PostFcmTokenRequest) = apiChatHelper.postToken(fcm_token)

    override fun deleteToken() = apiChatHelper.deleteToken()

    /**
     * One boolean selects the highlighted list; highlightedPost and unHighlightedPost switch a
     * post's state by id.
     */
    override fun getHighlighted(isHighlighted: Boolean) = apiHelper.getHighlighted(isHighlighted)

    override fun highlightedPost(postId: Int) = apiHelper.highlightedPost(postId)

    override fun unHighlightedPost(postId: Int) = apiHelper.unHighlightedPost(postId)

    /**
     * First of two overloads; the three-argument form at getParentValuesList further down also
     * forwards a nullable parentId.
     */
    override fun getParentValuesList(query: String?, list: ArrayList<Int>?) = apiHelper.getParentValuesList(query, list)

    override fun pinPost(postId: Int) = apiHelper.pinPost(postId)

    override fun unpinPost(postId: Int) = apiHelper.unpinPost(postId)

    override fun subscribePost(postId: Int) = apiHelper.subscribePost(postId)

    override fun unsubscribePost(postId: Int) = apiHelper.unsubscribePost(postId)

    override fun getPinPost(postId: Int) = apiHelper.getPinPost(postId)

    /**
     * Edits need the post id and the comment id, plus the request body.
     */
    override fun editComment(postId: Int, commentId: Int, requestData: CommentRequestModel) = apiHelper.editComment(postId, commentId, requestData)

    /**
     * Both page and limit are required Ints here, unlike the nullable paging on most other list
     * calls.
     */
    override fun showComment(postId: Int, page: Int, limit: Int) = apiHelper.showComment(postId, page, limit)

    override fun showSubComment(postId: Int, commentId: Int, page: Int, limit: Int) = apiHelper.showSubComment(postId, commentId, page, limit)

    override fun sharePost(postId: Int, requestModel: ShareRequestModel) = apiHelper.sharePost(postId, requestModel)

    /**
     * The request model is nullable and forwarded unchanged; unsavedPost takes only the post id.
     */
    override fun savePost(model: SavedPostRequestModel?) = apiHelper.savePost(model)

    override fun unsavedPost(postId: Int) = apiHelper.unsavedPost(postId)

    /**
     * Repost body may be null; it is forwarded with the post id.
     */
    override fun repostPost(postId: Int, model: RepostRequestModel?) = apiHelper.repostPost(postId, model)

    /**
     * Sends a SharePayload for the given post through ApiHelper.
     */
    override fun tokenPost(postId: Int, sharePayload: SharePayload) = apiHelper.tokenPost(postId, sharePayload)

    override fun getSingleFeed(postId: Int) = apiHelper.getSingleFeed(postId)

    override fun lovePost(postId: Int) = apiHelper.lovePost(postId)

    override fun unlovedPost(postId: Int) = apiHelper.unlovedPost(postId)

    override fun deletePost(postId: Int) = apiHelper.deletePost(postId)

    override fun sendComment(postId: Int, requestModel: CommentRequestModel) = apiHelper.sendComment(postId, requestModel)

    override fun sendSubComment(postId: Int, commentId: Int, requestModel: CommentRequestModel) = apiHelper.sendSubComment(postId, commentId, requestModel)

    /**
     * Here commentId is a nullable String, while editComment and sendSubComment take it as an Int.
     */
    override fun deleteComment(postId: Int, commentId: String?) = apiHelper.deleteComment(postId, commentId)

    override fun getHomeGroups() = apiHelper.getHomeGroups()

    /**
     * Paging is keyed by olderThanId, which may be null, with a required limit.
     */
    override fun getMyLearningHistory(userId: Int, state: String?, olderThanId: Int?, limit: Int) = apiHelper.getMyLearningHistory(userId, state, olderThanId, limit)

    /**
     * Overload with a parent id; the two-argument version does not send one.
     */
    override fun getParentValuesList(query: String?, list: ArrayList<Int>?, parentId: Int?) = apiHelper.getParentValuesList(query, list, parentId)

    override fun getValueList(parentId: Int?) = apiHelper.getValueList(parentId)

    /**
     * The Retrofit annotations on these parameters do not build a request here, since this method
     * is a plain delegation; the path and query bindings used are the ones ApiHelper declares.
     */
    override fun getPoints(@Path("user_id") userId: Int) = apiHelper.getPoints(userId)

    /**
     * All four arguments are forwarded in the same order; olderThan and limit may be null.
     */
    override fun getMissions(@Path("missions_id") missionsId: Int, @Query("user_id") userId: Int, @Query("older_than") olderThan: Int?, @Query("limit") limit: Int?) = apiHelper.getMissions(missionsId, userId, olderThan, limit)

    override fun getLearningPlan(@Query("user_id") userId: Int, @Query("state") state: String?, @Query("older_than") olderThan: Int?, @Query("limit") limit: Int?) = apiHelper.getLearningPlan(userId, state, olderThan, limit)

    override fun getLeaderboardLeagues() = apiHelper.getLeaderboardLeagues()

    /**
     * League id, cursor and limit are all nullable and forwarded unchanged.
     */
    override fun getLeaderboardByLeague(@Query("league_id") leagueId: Int?, @Query("older_than") olderThan: Int?, @Query("limit") limit: Int?) = apiHelper.getLeaderboardByLeague(leagueId, olderThan, limit)

    /**
     * Both ids are nullable and forwarded as given.
     */
    override fun getLeaderboardByUserId(userId: Int?, leagueId: Int?) = apiHelper.getLeaderboardByUserId(userId, leagueId)

    override fun getPopupQuiz(id: Int?) = apiHelper.getPopupQuiz(id)

    /**
     * Sends the chosen vote for a quiz; both ids may be null.
     */
    override fun votePopupQuiz(quizId: Int?, voteId: Int?) = apiHelper.votePopupQuiz(quizId, voteId)

    /**
     * Same cursor paging as getMyLearningHistory: a nullable olderThanId and a required limit.
     */
    override fun getMissionsActivities(userId: Int, olderThanId: Int?, limit: Int) = apiHelper.getMissionsActivities(userId, olderThanId, limit)

    /**
     * Also built through ApiHelper.Factory.create, here with "/google/". It is typed
     * Observable<Any>, so callers get the response without a model type.
     */
    override fun getGoogleCallback(code: String?, state: String?): Observable<Any> =
            ApiHelper.Factory.create("/google/").getGoogleCallback(code, state)

    /**
     * Popup calls go back to the injected apiHelper after getGoogleCallback.
     */
    override fun getCurrentPopup() = apiHelper.getCurrentPopup()

    override fun getPostPopupAvailability() = apiHelper.getPostPopupAvailability()

    /**
     * Posts the availability for a possibly null post id; deletePostPopupAvailability below takes
     * no arguments.
     */
    override fun postPostPopupAvailability(postId: Int?) = apiHelper.postPostPopupAvailability(postId)

    override fun deletePostPopupAvailability() = apiHelper.deletePostPopupAvailability()
}
