/*
 * Backs a user profile screen: data-binding fields hold the profile values and visibility flags,
 * and button handlers forward to the navigator. loadProfile requests the profile and the
 * recognition config in parallel and continues only when both arrive. It then fills the fields,
 * hands tab data to the navigator and posts profile events on RxBus. userId must be set before
 * loading, and populateFields stores layerId for startConversation to read later. Each request
 * increments EspressoIdlingResource and decrements it in both its success and error paths.
 */
package co.norrilin.android.v2.ui.user.profile

import android.content.Context
import android.graphics.Color
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.event.ProfileEvent
import co.norrilin.android.event.ProfileMainEvent
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.RecognitionConfigDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.model.datamodel.requestmodel.LogoutRequestModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.AppUtils
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.LearningHistoryRefreshEvent
import co.norrilin.android.v2.data.event.MissionRefreshEvent
import co.norrilin.android.v2.data.event.RedCounterProfileEvent
import co.norrilin.android.v2.data.event.UpdateProfileEvent
import co.norrilin.android.v2.data.event.UpdateValuesSkillsEvent
import co.norrilin.android.v2.data.event.UpdateValuesSkillsMainEvent
import co.norrilin.android.v2.data.event.UserProfileRefreshEvent
import co.norrilin.android.v2.data.model.Metadata
import co.norrilin.android.v2.data.model.ZipUserProfileData
import co.norrilin.android.v2.data.remote.request.CreateConversationRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class UserProfileViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
) :
    BaseViewModel<UserProfileNavigator>(dataManager, schedulerProvider) {

    /**
     * Only checked in loadProfile: a MainActivity gets the Main event pair, and any other value,
     * null included, gets the plain ProfileEvent pair.
     */
    var activity: Any? = null

    val profilePictureUrl = ObservableField<String>()
    val coverPictureUrl = ObservableField<String>()
    val userName = ObservableField<String>()
    val title = ObservableField<String>()
    /**
     * Set by populateFields, true when the title is null or an empty string.
     */
    @get:JvmName("isTitleEmpty")
    val titleEmpty = ObservableField<Boolean>()
    val subtitle = ObservableField<String>()
    @get:JvmName("isSubtitleEmpty")
    val subtitleEmpty = ObservableField<Boolean>()
    val timeRange = ObservableField<String>(StringProvider.getInstance().getString("All Time"))
    val recognitionGiven = ObservableField<String>()
    val recognitionReceived = ObservableField<String>()
    val currentPoints = ObservableField<String>()
    val allTimePoints = ObservableField<String>()
    val finishedTask = ObservableField<String>()
    val receivedTask = ObservableField<String>()
    val badgeTitle = ObservableField<String>()
    val badgeIconUrl = ObservableField<String>()
    /**
     * Compared with dataManager.getUserId() to tell the own profile from another user's; a null id
     * is sent to the server as -1.
     */
    var userId: Int? = -1
    val currentUser = ObservableBoolean()
    /**
     * True only when all three update flags are off; for example, updateProfilePicture on alone
     * gives false.
     */
    val profileUpToDate =
        ObservableBoolean(!(dataManager.getFeatureConfig().updateProfile || dataManager.getFeatureConfig().updateProfilePicture || dataManager.getFeatureConfig().updateCoverPicture))
    @get:JvmName("isChatVisible")
    val chatVisible = ObservableBoolean()
    @get:JvmName("isCallVisible")
    val callVisible = ObservableBoolean()
    /** The binding shows the own profile's secondary action instead of the primary one while set. */
    @get:JvmName("isActionToggled")
    val actionToggled = ObservableBoolean()
    var email = ""
        private set
    /**
     * Empty until populateFields runs, then sent as the target's layer id when a conversation is
     * started.
     */
    private var layerId = ""
    var phone = ""
        private set
    /**
     * Replaced after each successful load and then shared with the tabs and the posted profile
     * events.
     */
    var userProfile: co.norrilin.android.viewmodel.UserProfileViewModel = co.norrilin.android.viewmodel.UserProfileViewModel()
    @get:JvmName("isMission5")
    val isMission: Boolean = dataManager.getFeatureConfig().isMission
    /**
     * Needs both the mission flag and the culture-switch flag.
     */
    val cultureSwitchEnabled: Boolean =
        dataManager.getFeatureConfig().isMission && dataManager.getFeatureConfig().buttonToSwitchCulture
    val loading = ObservableBoolean(false)
    @get:JvmName("getOnRefreshListener")
    val refreshListener: SwipeRefreshLayout.OnRefreshListener =
        SwipeRefreshLayout.OnRefreshListener {
            // Marks the refresh as running, asks the navigator to reload and also tells learning
            // history to refresh.
            loading.set(true)
            navigator?.refreshProfile()
            RxBus.getInstance().post(LearningHistoryRefreshEvent())
        }
    /**
     * Parsed once at construction, so an unparsable primary colour string makes Color.parseColor
     * throw while the view model is created.
     */
    private val refreshColors = intArrayOf(Color.parseColor(dataManager.getPrimaryColor()))

    /**
     * The three refresh events reload with no refresh message; the counter event reaches
     * showLoading only when its value is non-null.
     */
    override fun handleEvent(event: Any) {
        when (event) {
            is UpdateProfileEvent -> loadProfile()
            is MissionRefreshEvent -> loadProfile()
            is UserProfileRefreshEvent -> loadProfile()
            is RedCounterProfileEvent -> event.value?.let { navigator?.showLoading(it) }
        }
    }

    /**
     * Counters are shown through toString. Chat needs the chatting flag and another user. Call
     * needs call on and both saveContact and sendEmail off, so call=true with sendEmail=true hides
     * it.
     */
    private fun populateFields(userData: UserDataModel) {
        profilePictureUrl.set(userData.profilePicture?.secureUrl)
        coverPictureUrl.set(userData.coverPicture?.secureUrl)
        userName.set(userData.fullName)
        title.set(userData.title)
        // Reads the title just set, so null and "" both count as empty.
        titleEmpty.set(title.get() == null || title.get() == "")
        subtitle.set(userData.subtitle)
        subtitleEmpty.set(subtitle.get() == null || subtitle.get() == "")
        recognitionGiven.set(userData.recognitionGiven.toString())
        recognitionReceived.set(userData.recognitionReceived.toString())
        currentPoints.set(userData.currentPoints.toString())
        allTimePoints.set(userData.allTimePoints.toString())
        finishedTask.set(userData.finishedTask.toString())
        receivedTask.set(userData.receivedTask.toString())
        badgeTitle.set(userData.badgeTitle)
        badgeIconUrl.set(userData.badgeIconUrl)
        val actionOnOtherUsers = dataManager.getFeatureConfig().actionOnOtherUsers
        chatVisible.set(dataManager.getFeatureConfig().chatting && userId != dataManager.getUserId())
        callVisible.set(actionOnOtherUsers.call && !actionOnOtherUsers.saveContact && !actionOnOtherUsers.sendEmail && userId != dataManager.getUserId())
        currentUser.set(userId == dataManager.getUserId())
        email = userData.email
        layerId = userData.layerId
        phone = userData.phone
    }

    /**
     * Another user's profile shows a progress dialog while loading. The own profile with no
     * message first shows cached user data at once, and the server result then overwrites it. An
     * error from either request goes to the error handler.
     */
    fun loadProfile(refreshMessage: String? = null, messageType: String? = null) {
        if (userId != dataManager.getUserId()) {
            navigator?.showProgressDialog()
        } else if (refreshMessage == null && messageType == null) {
            populateFields(dataManager.getUserData())
        }
        // Must be matched by exactly one decrement; both subscribe branches do this.
        EspressoIdlingResource.increment()
        disposables.add(
            Observable.zip(
                dataManager.getUserProfile(userId ?: -1, refreshMessage, messageType),
                dataManager.getRecognitionConfig(),
                BiFunction<DataModel<UserDataModel>, DataModel<RecognitionConfigDataModel>, ZipUserProfileData> { userProfileResponse, recognitionConfigResponse ->
                    ZipUserProfileData(userProfileResponse, recognitionConfigResponse)
                }
            )
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({ data ->
                    /**
                     * First populate user data
                     */
                    data.userDataModel.data?.let { userDataModel ->
                        if (refreshMessage == null && messageType == null && userId == dataManager.getUserId()) {
                            // The cache is written only for a plain load of the own profile, as
                            // both the object and its JSON, so a message-driven refresh leaves it
                            // as it was.
                            dataManager.setUserData(userDataModel)
                            dataManager.setUserDataJson(Gson().toJson(userDataModel))
                        }
                        populateFields(userDataModel)
                    }
                    // Runs even when the profile data is null, passing that null to the bridge.
                    this@UserProfileViewModel.userProfile = Happy5DataBridge.toUserProfileViewModel(data.userDataModel.data)
                    // Skills tabs default to off when the config carries no data, and key
                    // behaviours are enabled only when the stored culture level equals
                    // "key_behavior".
                    navigator?.setUpTabs(
                        data.recognitionDataModel.data?.skills ?: false,
                        dataManager.getStoredConfigs().companyCultureListValueLevel == "key_behavior",
                        userProfile,
                        data.userDataModel.data ?: UserDataModel()
                    )
                    // Picks the event pair by host screen, so listeners in MainActivity and in
                    // other hosts get separate event types.
                    if (activity is MainActivity) {
                        RxBus.getInstance().post(ProfileMainEvent(userProfile, refreshMessage, messageType))
                        RxBus.getInstance().post(UpdateValuesSkillsMainEvent(data.userDataModel.data ?: UserDataModel()))
                    } else {
                        RxBus.getInstance().post(ProfileEvent(userProfile, refreshMessage, messageType))
                        RxBus.getInstance().post(UpdateValuesSkillsEvent(data.userDataModel.data ?: UserDataModel()))
                    }
                    EspressoIdlingResource.decrement()
                    navigator?.onRequestFinished()
                }, { throwable ->
                    EspressoIdlingResource.decrement()
                    navigator?.showError(getErrorMessage(throwable))
                    navigator?.onRequestFinished()
                })
        )
    }

    fun onEditClicked() {
        navigator?.openEditProfile()
    }

    /**
     * The request names the target by userId, or an empty string when it is null. Its member list
     * has the target first and then the current user, built from cached user data. The caller
     * shows the progress dialog, and both outcomes close it and decrement the idling counter.
     */
    fun createConversation(metadata: Metadata) {
        EspressoIdlingResource.increment()
        val createConversationRequest = CreateConversationRequest(
            metadata.userId.orEmpty(),
            listOf(
                metadata,
                Metadata(
                    dataManager.getUserData().profilePicture?.secureUrl,
                    dataManager.getUserData().layerId,
                    dataManager.getUserData().fullName
                )
            )
        )

        disposables.add(dataManager.createConversation(createConversationRequest)
            .compose(schedulerProvider.applySchedulers())
            .subscribe(
                { conversation ->
                    navigator?.onRequestFinished()
                    // Called after onRequestFinished, so the dialog is closed before the
                    // conversation opens.
                    navigator?.openConversation(conversation)
                    EspressoIdlingResource.decrement()
                },
                {
                    navigator?.showError(getErrorMessage(it))
                    navigator?.onRequestFinished()
                    EspressoIdlingResource.decrement()
                }
            )
        )
    }

    /**
     * Sends the stored access token. On success the FCM token is deleted and logout goes on with
     * the server's logout URL, which may be null.
     */
    fun logout(context: Context) {
        navigator?.showProgressDialog()
        disposables.add(
            dataManager.logout(LogoutRequestModel().setToken(PrefShareUtil.accessToken))
                .compose(schedulerProvider.applySchedulers())
                .subscribe({ logoutDataModelDataModel ->
                    AppUtils.deleteFcmTokenAndLogout(context, logoutDataModelDataModel.data?.logoutUrl)
                    navigator?.onRequestFinished()
                }, { throwable ->
                    throwable.printStackTrace()
                    navigator?.showError(getErrorMessage(throwable))
                    navigator?.onRequestFinished()
                })
        )
    }

    /**
     * Requires userName to hold a value from a load; the !! throws NullPointerException when it is
     * null. The progress dialog shown here is closed by createConversation's callbacks.
     */
    fun startConversation() {
        navigator?.showProgressDialog()
        createConversation(Metadata(profilePictureUrl.get(), layerId, userName.get()!!))
    }

    /** The binding's click on the chat button, shown only on another user's profile. */
    fun onChatClicked() {
        startConversation()
    }

    /** The binding's click on the period title: the profile is loaded again. */
    fun reloadProfile() {
        navigator?.reloadProfile()
    }

    fun onCallClicked() {
        navigator?.callUser()
    }

    fun onFollowClicked() {
        // Calls the navigator's startConversation, not this class's, so no conversation request is
        // sent here.
        navigator?.startConversation()
    }

    fun onShareClicked() {
        // Passes the current field values, which are null before the first load.
        navigator?.showShareDialog(profilePictureUrl.get(), userName.get(), title.get())
    }
}
