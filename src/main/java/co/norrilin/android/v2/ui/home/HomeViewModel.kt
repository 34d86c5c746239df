/*
 * Runs the home screen's data: it loads groups, highlights, labels, feature config and the
 * unseen-notification count from DataManager through Rx. Results go into data-binding lists and
 * LiveData, and screen changes go through the HomeNavigator. getAbout zips config with about-us
 * data and posts an AboutUsEvent on RxBus. handleEvent reacts to that event by storing the
 * general-group flag, reloading groups, switching post-type buttons on, pruning groups and
 * fetching the unseen count. Group cards are built only while `activity` is set. Switching
 * organization chains loginAsOrganization into fetchWhiteLabel, and every subscription is added to
 * `disposables`.
 */
package co.norrilin.android.v2.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.Happy5Application
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.event.AboutUsEvent
import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.ConfigDataModel
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.composer.label.LabelSelected
import co.norrilin.android.util.DateUtil
import co.norrilin.android.util.Prefs
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.HighlightEvent
import co.norrilin.android.v2.data.model.ZipConfigAbout
import co.norrilin.android.v2.data.model.ZipResetPasswordData
import co.norrilin.android.v2.data.remote.request.DeviceRequest
import co.norrilin.android.v2.data.remote.request.LoginRequest
import co.norrilin.android.v2.data.remote.request.RegisterTokenRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel
import co.norrilin.android.v2.ui.home.adapter.ItemHomeViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import co.norrilin.android.viewmodel.CoreGroupViewModel
import co.norrilin.android.viewmodel.CreateGroupViewModel
import co.norrilin.android.viewmodel.FeedViewModel
import co.norrilin.android.viewmodel.LabelViewModel
import co.norrilin.life.android.R
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.sentry.Sentry

class HomeViewModel constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<HomeNavigator>(dataManager, schedulerProvider) {

    /**
     * Parsed once at construction; Color.parseColor throws IllegalArgumentException if the stored
     * string is not a colour it recognises, so the view model cannot be built with a malformed
     * colour.
     */
    val primaryColor = Color.parseColor(dataManager.getPrimaryColor())
    val feelingColor = Color.parseColor(dataManager.getFeelingColor())
    val recognitionColor = Color.parseColor(dataManager.getRecognitionColor())
    val secondaryTextColor = Color.parseColor(dataManager.getRecognitionColor())
    val surveyColor = Color.parseColor(dataManager.getSurveyColor())
    /**
     * Needed by loadHomeGroups and buildCreateGroupItems to build group cards; while null,
     * loadHomeGroups clears homeItems and adds nothing back.
     */
    var activity: Activity? = null
    /**
     * These start as GONE and only applyFeatureConfig turns them VISIBLE; nothing here sets them
     * back to GONE.
     */
    val recognitionVisibility = ObservableField(View.GONE)
    val feelingVisibility = ObservableField(View.GONE)
    val pollVisibility = ObservableField(View.GONE)

    val aboutUsLoaded = MutableLiveData<Boolean>()

    /**
     * Kept from the last AboutUsEvent so loadHomeGroups, which finishes later, prunes with the
     * same setting.
     */
    private var generalGroupEnabled = true

    /**
     * Set true when the unseen notification count is above zero, false when it is zero.
     */
    val dataLoaded = MutableLiveData<Boolean>()

    val homeItems = ObservableArrayList<ItemHomeViewModel>()

    val labels = ObservableArrayList<LabelViewModel>()

    /**
     * loadHighlights publishes fresh lists here; highlightItems is the bound list that
     * setHighlightItems refills.
     */
    val highlights = MutableLiveData<ArrayList<ItemHighlightViewModel>>()
    val highlightItems = ObservableArrayList<ItemHighlightViewModel>()

    /**
     * A one-element array holding the primary colour; only this class can replace it.
     */
    var swipeColors = intArrayOf(Color.parseColor(dataManager.getPrimaryColor()))
        private set
    val createGroupVisibility = ObservableField(View.GONE)

    fun setHighlightItems(items: ArrayList<ItemHighlightViewModel>) {
        highlightItems.clear()
        highlightItems.addAll(items)
    }

    val refreshing = ObservableBoolean(false)
    val fetching = ObservableBoolean(false)

    /**
     * Asks the navigator to refresh and shows the spinner; loadHomeGroups sets refreshing back to
     * false on both success and error.
     */
    val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        navigator?.refreshViews()
        refreshing.set(true)
    }



    companion object {
        @JvmStatic
        fun setImageTint(view: ImageView, color: Int) {
            view.setColorFilter(color)
        }

        @JvmStatic
        fun addFilterLabel(view: LinearLayout,
                           labelViewModels: ArrayList<LabelViewModel>) {
            for (i in 0 until labelViewModels.size) {
                val item = LayoutInflater.from(view.context)
                        .inflate(R.layout.item_image_label, view, false) as ViewGroup
                val imageView = item.findViewById<ImageView>(co.norrilin.android.R.id.image_view_label)
                val textView = item.findViewById<TextView>(co.norrilin.android.R.id.text_view_label)
                imageView.setColorFilter(Color.parseColor(labelViewModels[i].color))
                textView.text = labelViewModels[i].name
                val label = labelViewModels[i].name
                item.setOnClickListener {
                    trackEvent(label)
                    val intent = LabelFeedV2Activity.createIntent(view.context, null,
                            LabelSelected(labelViewModels[i]))
                    view.context.startActivity(intent)
                    (view.context as Activity).overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)
                }
                view.addView(item)
            }
        }

        /**
         * Analytics failures are printed and swallowed so that a tap still opens the label feed.
         */
        private fun trackEvent(name: String) {
            try {
                AnalyticProvider.trackEvent(name)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun handleEvent(event: Any) {
        when (event) {
            is HighlightEvent -> {
                loadHighlights()
            }
            is AboutUsEvent -> {
                // The general_group flag is stored before loadHomeGroups starts, because that
                // request's callback prunes using the stored value.
                generalGroupEnabled = event.aboutUs.feature_config.general_group
                loadHomeGroups()
                applyFeatureConfig(event.aboutUs.feature_config)
                // Prunes the list that exists now; the reload started above prunes again once its
                // own result arrives.
                removeInvalidGroups(event.aboutUs.feature_config.general_group)
                fetchUnseenNotificationCount(event.aboutUs.feature_config.targetSwitchOrganization.teamName)

                aboutUsLoaded.value = true
            }
        }
    }

    /**
     * Each allowed type switches its button on, and unknown type strings are ignored. For example,
     * ["poll", "story"] shows only the poll button.
     */
    fun applyFeatureConfig(config: AboutUsDataModel.FeatureConfig) {
        val allowedPosts = config.allowed_post_types
        allowedPosts.forEach {
            when (it) {
                "recognition" -> recognitionVisibility.set(View.VISIBLE)
                "feeling" -> feelingVisibility.set(View.VISIBLE)
                "poll" -> pollVisibility.set(View.VISIBLE)
            }
        }
    }

    /**
     * Each converted feed model is wrapped as a highlight item, with the current user's admin flag
     * passed to every item.
     */
    fun toHighlightItems(posts: DataModel<ArrayList<FeedDataModel>>): ArrayList<ItemHighlightViewModel> {
        val models = Happy5DataBridge.toFeedViewModels(posts.data, dataManager.getUserId())
        val items = ArrayList<ItemHighlightViewModel>()
        models.forEach {
            items.add(ItemHighlightViewModel(it, true, dataManager.getUserData().isAdmin))
        }
        return items
    }

    /**
     * Requires groups.data to be non-null, and the converted models must line up index for index
     * with groups.data.
     */
    fun toHomeItems(groups: DataModel<ArrayList<GroupDataModel>>, act: Activity): ArrayList<ItemHomeViewModel> {
        val models = Happy5DataBridge.toCoreGroupViewModels(groups)
        val items = ArrayList<ItemHomeViewModel>()
        for (i in 0 until groups.data!!.size) {
            val model = models[i]
            // A group is marked when its last post's creation time in millis is later than the
            // stored groupLastUpdate for that group id. The stored value defaults to 0, so a
            // never-visited group with a post at 1000 ms is marked, while a group with no last
            // post compares 0 > 0 and is not marked.
            val lastUpdate = Prefs.getLong("groupLastUpdate" + model.groupId, 0L)
            val newPost = groups.data?.get(i)?.lastPost?.let { DateUtil.toMillis(it.createdAt) }
                    ?: 0L > lastUpdate
            model.isPrivate = newPost
            items.add(ItemHomeViewModel(model, act))
        }
        return items
    }

    /**
     * Shows a progress dialog, then replaces homeItems with the fetched group cards followed by
     * any create-group cards. The error path also clears the dialog and the refresh spinner.
     */
    fun loadHomeGroups() {
        navigator?.showProgressDialog()
        disposables.add(dataManager.getHomeGroups()
                .compose(schedulerProvider.applySchedulers())
                .subscribe({ groups ->
                    navigator?.dismissProgressDialog()
                    refreshing.set(false)
                    homeItems.clear()
                    activity?.let { homeItems.addAll(toHomeItems(groups, it)) }
                    activity?.let { homeItems.addAll(getGroupCreationItems()) }
                    // Reapplies the stored general-group flag to the freshly built list.
                    removeInvalidGroups(generalGroupEnabled)
                }, {
                    refreshing.set(false)
                    navigator?.dismissProgressDialog()
                    navigator?.showError(getErrorMessage(it))
                }))
    }

    /**
     * The idling-resource counter goes up once and comes down on either path, so Espresso waits
     * until both config and about-us have arrived.
     */
    fun getAbout() {
        EspressoIdlingResource.increment()
        val config = dataManager.getConfigs()
        val aboutUs = dataManager.getAboutUs()
        disposables.add(
                Observable.zip(config, aboutUs, BiFunction<DataModel<ConfigDataModel>, DataModel<AboutUsDataModel>, ZipConfigAbout>
                { config, about ->
                    ZipConfigAbout(config, about)
                })
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe({
                            // Other screens, and this view model's own handleEvent, react to the
                            // posted AboutUsEvent.
                            RxBus.getInstance().post(it.aboutUs.data?.let { aboutUs -> AboutUsEvent(aboutUs) })
                            it.aboutUs.data?.let {
                                // Stores the first four characters of createdAt, so createdAt must
                                // be at least four characters long or substring throws.
                                dataManager.setOrgCreated(it.createdAt.substring(0, 4))
                                dataManager.setCultureHost(it.cultureHost)
                            }
                            it.config.data?.let {
                                dataManager.setConfigs(it)
                            }
                            EspressoIdlingResource.decrement()
                        }, {
                            navigator?.showError(getErrorMessage(it))
                            EspressoIdlingResource.decrement()
                        })
        )
    }

    @SuppressLint("CheckResult")
    fun loadHighlights() {
        navigator?.showHighlightsLoading()
        disposables.add(dataManager.getHighlighted(true)
                .compose(schedulerProvider.applySchedulers())
                .subscribe({
                    highlights.value = toHighlightItems(it)
                }, {
                    navigator?.onHighlightsError()
                    navigator?.showError(getErrorMessage(it))
                }))
    }

    @SuppressLint("CheckResult")
    fun getTrackHighlightPost(id: Int) {
        // Only errors reach the user; a successful view-post response is ignored.
        disposables.add(dataManager.viewPost(id)
                .compose(schedulerProvider.applySchedulers())
                .subscribe({
                }, {
                    navigator?.showError(getErrorMessage(it))
                }))
    }

    fun loadLabels() {
        // Adds the results to whatever labels already holds; it does not clear the list first.
        disposables.add(dataManager.getLabel(true, true, null)
                .compose(schedulerProvider.applySchedulers())
                .subscribe({
                    labels.addAll(Happy5DataBridge.toLabelViewModels(it.data))
                }, {
                    navigator?.showError(getErrorMessage(it))
                    navigator?.dismissProgressDialog()
                }))
    }

    fun createOptionMenu(feed: FeedViewModel): OptionMenuBSDFragment {
        // Every flag is a fixed literal except the two computed from the feed, where a null result
        // counts as false.
        return OptionMenuBSDFragment.newInstance(
                feed.id, false, false, false, false, false, false, false, false, false,
                FeedViewModel.isSelectable(feed) ?: false,
                FeedViewModel.isClickable(feed) ?: false,
                true, feed.type, false, false)
    }

    /**
     * Nothing is removed when the flag is true. When it is false, every CoreGroupViewModel card
     * whose groupId is -1 is dropped.
     */
    fun removeInvalidGroups(isGeneralGroupRemoved: Boolean) {
        if (!isGeneralGroupRemoved) {
           // iterate backwards so removals do not shift the indices still to visit
           for (i in homeItems.size - 1 downTo 0) {
               val item = homeItems[i].item
               if (item is CoreGroupViewModel && item.groupId == -1) {
                   homeItems.removeAt(i)
               }
           }
        }
    }

    /**
     * With create_group_by "all", every user gets the creation cards; with "admin", only admins
     * do. Any other value returns an empty list and leaves createGroupVisibility as it was.
     */
    fun getGroupCreationItems(): ArrayList<ItemHomeViewModel> {
        val groups = ArrayList<ItemHomeViewModel>()
        val createGroupBy = dataManager.getFeatureConfig().create_group_by
        if (createGroupBy == "all") {
            groups.addAll(buildCreateGroupItems())
            createGroupVisibility.set(View.VISIBLE)
        } else if (createGroupBy == "admin"
                && dataManager.getUserData().isAdmin) {
            groups.addAll(buildCreateGroupItems())
            createGroupVisibility.set(View.VISIBLE)
        }
        return groups
    }

    fun buildCreateGroupItems(): ArrayList<ItemHomeViewModel> {
        val groups = ArrayList<ItemHomeViewModel>()
        StringProvider.getInstance()
        // Each suggestion card is added unless its dismissed check returns true. Then a final card
        // with a null model is always appended, so the result holds one to three items.
        if (!isCloseFriendsDismissed()) {
            groups.add(ItemHomeViewModel(
                    CreateGroupViewModel(stringProvider.getString("Close Friends") + "?",
                            R.drawable.ic_illustration_close_friends),
                    this@HomeViewModel.activity))
        }
        if (!isSameProjectDismissed()) {
            groups.add(ItemHomeViewModel(
                    CreateGroupViewModel(stringProvider.getString("Same Project") + "?",
                            R.drawable.ic_illustration_same_project),
                    this@HomeViewModel.activity))
        }
        groups.add(ItemHomeViewModel(null, activity))
        return groups
    }

    fun openCreateGroup() {
        navigator?.openGroupVisibility()
    }

    fun openNotifications() {
        navigator?.notifications()
    }

    fun openProfile() {
        navigator?.profile()
    }

    fun openSettings() {
        navigator?.settings()
    }

    fun openHelp() {
        navigator?.help()
    }

    fun loginAsOrganization() {
        // Read before logging in: the saved org name is sent in the request, and the team name is
        // stored afterwards.
        val orgName = dataManager.getOrgName()
        val orgTeamName = dataManager.getFeatureConfig().targetSwitchOrganization.teamName
        // The dialog stays up on success; fetchWhiteLabel dismisses it when its own requests
        // finish.
        navigator?.showProgressDialog()
        disposables.add(dataManager
                .login(LoginRequest(dataManager.getUserEmail(), "", orgName, orgTeamName, "", dataManager.getAccessToken()))
                .compose(schedulerProvider.applySchedulers())
                .subscribe({ data ->
                    dataManager.saveLoginData(data)
                    // The team name becomes the stored org name. fetchWhiteLabel later reads
                    // dataManager.getOrgName(), so it has to run after this call.
                    dataManager.setOrgName(orgTeamName)
                    // Falls back to -1 when the login response carries no organization.
                    dataManager.setOrgId(data.me.organization?.id ?: -1)
                    AnalyticProvider.initSession()
                    // Resets the analytics session and clears the app-utils ready flag before the
                    // new organization's white-label data loads.
                    Happy5Application.getApp().setAppUtilsReady(false)
                    fetchWhiteLabel()
                }, {
                    navigator?.showError(getErrorMessage(it))
                    navigator?.dismissProgressDialog()
                }))
    }

    /**
     * A count above zero sets dataLoaded true and zero sets it false. Null data leaves it
     * unchanged, and errors are passed to getErrorMessage with the result not shown.
     */
    fun fetchUnseenNotificationCount(orgTeamName: String) {
        disposables.add(dataManager.getNotificationsUnseenCount(orgTeamName)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({ dataModel: DataModel<Int?> ->
                    dataModel.data?.let {
                        dataLoaded.value = it > 0
                    }
                }, { throwable: Throwable ->
                    getErrorMessage(throwable)
                })
        )
    }

    private fun fetchWhiteLabel() {
        // Falls back to an empty token when Firebase has none yet, so the register-token request
        // is still sent.
        val token = FirebaseInstanceId.getInstance().token ?: ""
        navigator?.showProgressDialog()
        // The three requests run together, and zip emits once all three have answered.
        disposables.add(Observable
                .zip(dataManager.checkOrganization(dataManager.getOrgName()),
                        dataManager.getWhiteLabel(),
                        dataManager.registerToken(RegisterTokenRequest(DeviceRequest("android", token))),
                        Function3<DataModel<OrgNameDataModel>, LocaleDataModel, Any,
                                ZipResetPasswordData>
                        { orgNameDataModel, localeDataModel, any ->
                            ZipResetPasswordData(any, orgNameDataModel, localeDataModel)
                        })
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({ item ->
                    item.orgNameDataModel.data?.let {
                        // Saves the app name and colours only when the org check returned data.
                        dataManager.setAppName(it.app_name)
                        with(it.color) { dataManager.setColors(this) }
                    }
                    (item.localeDataModel.data as Map<String, String>).forEach { (key, value) ->
                        dataManager.putString(key, value)
                    }
                    navigator?.dismissProgressDialog()
                    navigator?.openMainActivity()

                }, {
                    // On any failure the error goes to Sentry, and the main activity still opens,
                    // just as on success.
                    Sentry.captureException(it)

                    navigator?.dismissProgressDialog()

                    navigator?.openMainActivity()
                }))
    }

}
