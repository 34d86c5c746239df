/*
 * Backs the main screen. On creation it tags the Sentry user, loads organisation, locale and user
 * data in one zipped request and stores them through DataManager, and fetches a chat token when
 * none is saved, which then registers the device's FCM token. Events passed to handleEvent refresh
 * the notification count or, for an about-us event, rebuild the allowed fab list and the mission,
 * culture and post-restriction flags that the layout binds through the Observable getters. Click
 * handlers only forward to the attached MainNavigator. Share links go through loadSharePayload,
 * then optionally loadGroupDetail and joinGroup, each raising and lowering EspressoIdlingResource
 * around its request.
 */
package co.norrilin.android.v2.ui.main

import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.event.AboutUsEvent
import co.norrilin.android.event.PushNotificationEvent
import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.NotificationRefreshEvent
import co.norrilin.android.v2.data.event.NotificationSeenEvent
import co.norrilin.android.v2.data.model.ZipOrgAndLocaleData
import co.norrilin.android.v2.data.model.share.SharePayload
import co.norrilin.android.v2.data.remote.ApiChatHelper
import co.norrilin.android.v2.data.remote.request.PostFcmTokenRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.util.AppLogger
import co.norrilin.android.v2.util.rx.SchedulerProvider
import co.norrilin.android.viewmodel.AboutUsItemValueViewModel
import co.norrilin.android.viewmodel.AboutUsViewModel
import co.norrilin.life.android.R
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import io.sentry.protocol.User

class MainViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel<MainNavigator>(dataManager, schedulerProvider) {

    // Current notification count.
    private var notificationCount: Int = 0

    /**
     * Starts at 0 for binding; nothing in this class writes it afterwards, since onTabSelected
     * only forwards the index to the navigator.
     */
    private var selectedTab = ObservableField<Int>(0)
    /**
     * Default colors used until set; init replaces the primary one with the color stored in
     * DataManager, while the secondary one keeps its default within this class.
     */
    private var primaryColor = ObservableField<String>("#FF4874")
    private var secondaryColor: ObservableField<String> = ObservableField<String>("#647d91")

    /**
     * Read once at construction, so getUserType does not reflect a later change in DataManager.
     */
    private var userType = dataManager.getUserType()

    /**
     * Mirrors the feature config's isMission flag and is rewritten on each AboutUsEvent.
     */
    private val missionMode = ObservableBoolean(false)

    private val cultureEnabled = ObservableBoolean(false)

    /**
     * This flag and the three around it split mission mode and the culture switch button into four
     * cases; all start false, and after an AboutUsEvent exactly one of the four is true.
     */
    private val missionButtonVisible = ObservableBoolean(false)

    private val cultureOnlyVisible = ObservableBoolean(false)


    private val neitherButtonVisible = ObservableBoolean(false)

    /**
     * Starts false, so posting stays open until an about-us config restricts it.
     */
    private val postRestricted = ObservableBoolean(false)

    private var subtitle = ObservableField<String>()

    /**
     * The order must match allowedPostTypes, because handleEvent picks a fab by the index at which
     * its type string matches.
     */
    private val fabModels = arrayListOf(
            FabModel("media", "Photo / Video", R.drawable.ic_photo_accent, 0.0f),
            FabModel("thought", "Post", R.drawable.ic_thought_accent, 0.0f),
            FabModel("recognition", "Recognition", R.drawable.ic_recognition_accent, 0.0f),
            FabModel("feeling", "Feeling", R.drawable.ic_feeling_accent, 0.0f),
            FabModel("poll", "Polling", R.drawable.ic_poll_accent, 0.0f)
    )


    private val allowedPostTypes = arrayOf("media", "thought", "recognition", "feeling", "poll")

    init {

        // Tags Sentry reports with this user before any network request starts.
        setUserName(dataManager)

        // Set primary color.
        primaryColor.set(dataManager.getPrimaryColor())

        // zip emits only after all three calls emit. If any one fails, none of the three results
        // is saved, and the error is shown to the user.
        disposables.add(
                Observable.zip(
                        dataManager.checkOrganization(dataManager.getOrgId().toString()),
                        dataManager.getWhiteLabel(),
                        dataManager.getMe(),
                        Function3 { orgNameDataModel, localeDataModel, userDataModel ->
                            ZipOrgAndLocaleData(orgNameDataModel, localeDataModel, userDataModel)
                        })
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(
                                { response ->
                                    with(response.orgNameDataModel.data) {
                                        // A null organisation payload skips only the org writes;
                                        // locale and user data from the same response are still
                                        // saved.
                                        if (this != null) {

                                            with(dataManager) {
                                                setAppName(app_name)
                                                // Colors are saved only when the response carries
                                                // them, otherwise the stored ones stay.
                                                color?.apply {
                                                    saveColorData(this)
                                                }
                                                // Save org id.
                                                setOrgId(id)
                                            }

                                        }
                                    }

                                    with(response.localeDataModel.data) {
                                        // Each locale entry is stored as a string under its own
                                        // key; an empty list stores nothing.
                                        forEach { locale ->
                                            dataManager.putString(locale.key, locale.value)

                                        }
                                    }

                                    with(response.userDataModel.data) {
                                        // User fields are written only when the payload is
                                        // present, and the same object is kept both as data and as
                                        // a Gson JSON string.
                                        if (this != null) {
                                            dataManager.setUserId(id)
                                            dataManager.setChatUserId(layerId)
                                            dataManager.setUserData(this)
                                            dataManager.setUserDataJson(Gson().toJson(this))
                                            dataManager.setGoogleAccount(googleAccount)
                                        }
                                    }
                                },
                                { loginError -> navigator?.showError(getErrorMessage(loginError)) })
        )



        // The chat token is requested only when none is stored, so this FCM registration runs only
        // on a start with an empty token.
        if (dataManager.getChatAccessToken().isEmpty()) {
            disposables.add(dataManager.getChatToken()
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(
                            { response ->
                                response ?: return@subscribe
                                // A null response ends early, null data stores nothing and skips
                                // FCM registration, and errors are dropped without a message.
                                with(response.data) {
                                    if (this != null) {
                                        dataManager.setChatAccessToken(this)
                                        // Runs only after the chat token has been stored.
                                        registerFcmToken()
                                    }
                                }
                            },
                            { loginError -> })
            )
        }
    }

    /**
     * Sets Sentry's current user to the stored email so that later error reports carry it.
     */
    private fun setUserName(dataManager: DataManager) {
        val user = User()
        // The "{{auto}}" value lets Sentry infer the IP address from each incoming report.
        user.ipAddress = "{{auto}}"
        user.username = dataManager.getUserEmail()
        Sentry.setUser(user)
    }

    fun getSelectedTab(): ObservableField<Int> {
        return selectedTab
    }

    fun getPrimaryColor(): ObservableField<String> {
        return primaryColor
    }

    fun getSecondaryColor(): ObservableField<String> {
        return secondaryColor
    }

    fun setNotificationCount(notificationCount: Int) {
        this.notificationCount = notificationCount
    }

    fun getNotificationCount(): Int {
        return notificationCount
    }

    fun getUserType(): Int {
        return userType
    }

    fun getMissionMode(): ObservableBoolean {
        return missionMode
    }

    fun getCultureVisible(): ObservableBoolean {
        return cultureEnabled
    }

    fun getMissionButtonVisible(): ObservableBoolean {
        return missionButtonVisible
    }


    fun getPostRestricted(): ObservableBoolean {
        return postRestricted
    }

    fun getSubtitle(): ObservableField<String> {
        return subtitle
    }

    @SuppressLint("CheckResult")
    fun registerFcmToken() {
        // Fetches the Firebase instance id token and posts it to the chat API on Schedulers.io
        // directly, outside schedulerProvider and not tracked in disposables.
        com.google.firebase.iid.FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener { result ->
            val deviceToken = result.token!!
            ApiChatHelper.factory.create().postToken(PostFcmTokenRequest(deviceToken))
                    .subscribeOn(Schedulers.io()).subscribe({
                        AppLogger.instance.logVerbose("FCMPost", "${it.success}")
                    }, {

                    })
        }
    }

    /**
     * Push and refresh events both reload the unseen count from the server instead of adjusting it
     * locally.
     */
    override fun handleEvent(event: Any) {
        when (event) {
            is PushNotificationEvent -> loadNotificationCount()
            is NotificationSeenEvent -> {
                // The badge drops by one per seen notification and never below zero, and only
                // while a navigator is attached, since the decrement sits inside navigator?.apply.
                if (notificationCount > 0) {
                    navigator?.apply {
                        notificationCount--
                        updateNotificationCount(notificationCount)
                    }

                }
            }

            is NotificationRefreshEvent -> loadNotificationCount()

            is AboutUsEvent -> {
                // The raw model and its mapped view model both go to the navigator before the fab
                // list is built.
                navigator?.showAboutUsModel(event.aboutUs)
                navigator?.showAboutUs(mapAboutUs(event.aboutUs))

                val allowedFabs = arrayListOf<FabModel>()
                // Keeps the server's order: for allowed types [poll, media] the list becomes
                // Polling then Photo / Video. Unknown types are dropped, and a type listed twice
                // adds its fab twice.
                event.aboutUs.feature_config.allowed_post_types.forEach { allowedPostType ->
                    allowedPostTypes.forEachIndexed { index, postType ->
                        if (allowedPostType == postType) {
                            allowedFabs.add(
                                    fabModels[index]
                            )
                        }
                    }
                }

                // The config is saved first and then read back, so the flags below come from what
                // DataManager returns rather than straight from the event.
                dataManager.setAllowedFab(allowedFabs)
                dataManager.setFeatureConfig(event.aboutUs.feature_config)
                missionMode.set(dataManager.getFeatureConfig().isMission)

                var buttonToSwitchCulture = dataManager.getFeatureConfig().buttonToSwitchCulture

                // Example: isMission true with buttonToSwitchCulture false sets only
                // missionButtonVisible; isMission false with the button true sets only
                // cultureOnlyVisible.
                cultureEnabled.set(missionMode.get() && buttonToSwitchCulture)
                missionButtonVisible.set(missionMode.get() && !dataManager.getFeatureConfig().buttonToSwitchCulture)
                cultureOnlyVisible.set(!missionMode.get() && dataManager.getFeatureConfig().buttonToSwitchCulture)
                neitherButtonVisible.set(!missionMode.get() && !dataManager.getFeatureConfig().buttonToSwitchCulture)

                // With postAllowedFor "admin", non-admin users get postRestricted true and admins
                // false; "all" clears it; any other value keeps the previous state.
                if (dataManager.getFeatureConfig().postAllowedFor == "admin") {
                    // Hide fab button since this user cannot use it.
                    if (dataManager.getUserData().isAdmin) {
                        postRestricted.set(false)

                    } else {
                        postRestricted.set(true)
                    }
                } else if (dataManager.getFeatureConfig().postAllowedFor == "all") {
                    postRestricted.set(false)

                }

                // Fab models.
                navigator?.showFabItems(allowedFabs)

            }
        }
    }

    /**
     * Opens the composer without media; onMediaClicked opens the same composer with media.
     */
    fun onPostClicked() {
        navigator?.openPostComposer(false)
    }

    fun onMediaClicked() {

        navigator?.openPostComposer(true)
    }

    fun onFeelingClicked() {
        navigator?.openFeelingComposer()
    }


    fun onPollClicked() {
        navigator?.openPollComposer()
    }

    fun onRecognitionClicked() {
        navigator?.openRecognitionSelect()
    }

    fun closeFabMenu() {
        navigator?.closeFabMenu()
    }

    fun openAboutUs() {
        navigator?.openAboutUs()
    }

    fun toggleHomeDropdown() {
        navigator?.toggleHomeDropdown()
    }

    fun onTabSelected(index: Int) {
        navigator?.selectTab(index)
    }

    /**
     * Each call adds its own subscription, so overlapping refreshes can each update the badge in
     * turn.
     */
    fun loadNotificationCount() {

        // Raised before the request and lowered in both the success and the error callback, so the
        // counter stays balanced.
        EspressoIdlingResource.increment()

        disposables.add(
                dataManager.getNotificationsUnseenCount(null)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(
                                { response ->

                                    setNotificationCount(response.data ?: 0)

                                    // A null count was stored as 0 before this; on error the
                                    // stored count stays unchanged.
                                    navigator?.apply {
                                        updateNotificationCount(getNotificationCount())
                                    }

                                    // The app is idle.
                                    EspressoIdlingResource.decrement()
                                },
                                { throwable ->
                                    getErrorMessage(throwable)

                                    // The app is idle.
                                    EspressoIdlingResource.decrement()
                                })
        )
    }

    /**
     * Resolves a share token into a payload. The load dialog opened here stays up while
     * loadGroupDetail runs and is closed by it.
     */
    fun loadSharePayload(token: String) {

        navigator?.showLoadToastDialog()

        EspressoIdlingResource.increment()

        disposables.add(
                dataManager.getPayloadFromToken(token)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(
                                { response ->

                                    with(response.data) {
                                        if (this != null) {
                                            // A group id other than -1 sends the payload through
                                            // the membership check; otherwise it is shown at once.
                                            if (group.id != -1) {
                                                loadGroupDetail(this)
                                            } else {
                                                navigator?.apply {
                                                    showSharePayload(this@with)
                                                    dismissLoadToastDialog()
                                                }
                                            }

                                        }
                                    }

                                    // The app is idle.
                                    EspressoIdlingResource.decrement()

                                },
                                { throwable ->
                                    run {
                                        // Unlike the group and join calls, this error path shows
                                        // the message to the user.
                                        navigator?.showError(getErrorMessage(throwable))

                                        // The app is idle.
                                        EspressoIdlingResource.decrement()

                                        navigator?.dismissLoadToastDialog()
                                    }

                                })
        )

    }

    /**
     * Can run inside loadSharePayload's success callback, so it raises the idle counter itself and
     * lowers it in both of its callbacks.
     */
    fun loadGroupDetail(sharePayload: SharePayload) {

        EspressoIdlingResource.increment()

        disposables.add(
                dataManager.getGroupDetail(sharePayload.group.id)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(
                                { response ->

                                    with(response.data) {
                                        if (this != null) {
                                            // Only the exact status "not_member" brings up the
                                            // join prompt; any other status shows the payload
                                            // directly.
                                            if (membershipStatus == "not_member") {
                                                navigator?.showJoinGroupPrompt(sharePayload)
                                            } else {
                                                navigator?.showSharePayload(sharePayload)
                                            }
                                        }
                                    }

                                    // The app is idle.
                                    EspressoIdlingResource.decrement()
                                    // Closes the dialog opened by loadSharePayload, even when the
                                    // group data is null.
                                    navigator?.dismissLoadToastDialog()

                                },
                                { throwable ->
                                    run {
                                        getErrorMessage(throwable)

                                        // The app is idle.
                                        EspressoIdlingResource.decrement()
                                        navigator?.dismissLoadToastDialog()
                                    }

                                })
        )

    }

    /**
     * Called from the join prompt; the payload is shown only after the join request succeeds.
     */
    fun joinGroup(sharePayload: SharePayload) {

        navigator?.showLoadToastDialog()

        EspressoIdlingResource.increment()

        disposables.add(
                dataManager.joinGroup(sharePayload.group.id)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(
                                {
                                    // The response body is not read; a successful completion is
                                    // enough to show the payload.
                                    navigator?.showSharePayload(sharePayload)

                                    // The app is idle.
                                    EspressoIdlingResource.decrement()
                                    navigator?.dismissLoadToastDialog()

                                },
                                { throwable ->
                                    run {
                                        getErrorMessage(throwable)

                                        // The app is idle.
                                        EspressoIdlingResource.decrement()
                                        // On failure the dialog is closed and the payload is not
                                        // shown.
                                        navigator?.dismissLoadToastDialog()

                                    }

                                })
        )

    }

    /**
     * Copies the about-us fields into the view model; each value item becomes an
     * AboutUsItemValueViewModel whose icon url is null when the item has no icon.
     */
    private fun mapAboutUs(aboutUs: AboutUsDataModel): AboutUsViewModel {
        return AboutUsViewModel(
                aboutUs.name, aboutUs.createdAt, aboutUs.companyLogo,
                aboutUs.description, aboutUs.mission, aboutUs.vision, aboutUs.values.mapTo(ArrayList()) {
            AboutUsItemValueViewModel(it.title, it.iconImage?.secureUrl, it.description, it.deleted)

        })
    }

}
