/*
 * Pages group data from DataManager and turns each page into item view models pushed through
 * groupsLiveData. loadGroups must run first to build the source observable. loadNextPage then
 * subscribes to it, guarded by the loading and endReached flags, and refresh resets paging before
 * loading again. A KeywordEvent rebuilds the source and refreshes. Progress, end of list and
 * errors go to the navigator, while isRefreshing and onRefreshListener back the swipe-to-refresh
 * control.
 */
package co.norrilin.android.v2.ui.auth.group

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.KeywordEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.group.ItemGroupV2ViewModel
import co.norrilin.android.v2.util.extension.toSpanned
import co.norrilin.android.v2.util.rx.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.Locale

class SelectGroupV2ViewModel(dataManager: DataManager,
                             schedulerProvider: SchedulerProvider)
    : BaseViewModel<SelectGroupV2Navigator>(dataManager, schedulerProvider) {

        /**
         * Set true by the swipe listener and cleared after every load or error; while true,
         * refresh skips the list loading row.
         */
        private val isRefreshing: ObservableBoolean = ObservableBoolean(false)
        private val groups: ObservableArrayList<ItemGroupV2ViewModel> = ObservableArrayList()
        /**
         * Receives only the latest page, not the accumulated list, so an observer sees one page
         * per value.
         */
        private val groupsLiveData: MutableLiveData<List<ItemGroupV2ViewModel>> = MutableLiveData()

        /**
         * Null until loadGroups runs; loadNextPage subscribes to nothing while it is null.
         */
        private var groupsObservable: Observable<DataModel<ArrayList<GroupDataModel>>>? = null
        private var loading: Boolean = false
        private var endReached: Boolean = false
        private var type : Int? = null
        /**
         * Id of the last group in the newest page; null marks the next result as a first page.
         */
        private var lastId: Int? = null
        private var hasResults: Boolean = false
        private var keyword: String? = null

        private val onRefreshListener: SwipeRefreshLayout.OnRefreshListener = object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                isRefreshing.set(true)
                refresh()
            }
        }

    /**
     * Type 3 searches by keyword with the given lastId and a page size of 10; any other type, null
     * included, uses the full group list. The arguments are fixed when the observable is built, so
     * later changes to the lastId field do not reach it.
     */
    fun loadGroups(type: Int? , keyword: String? = null , lastId: Int? = null) {
        this.type = type
        groupsObservable = when(type){
            3 -> dataManager.searchGroups(keyword,lastId,10)
            1 -> dataManager.getGroupList()
            else -> dataManager.getGroupList()
        }
    }

    override fun handleEvent(event: Any) {
        // Uses the stored type, so a keyword changes the query only when the type is 3, and the
        // search always restarts from the first page.
        if (event is KeywordEvent) {
            keyword = event.query
            loadGroups(type , keyword,null)
            refresh()
        }
    }

    private fun clearGroups() {
        groups.clear()
    }

    fun addGroups(itemSelectGroupViewModel: List<ItemGroupV2ViewModel>) {
        groups.addAll(itemSelectGroupViewModel)
    }

    fun getGroups(): ObservableArrayList<ItemGroupV2ViewModel> {
        return groups
    }

    fun getGroupsLiveData(): MutableLiveData<List<ItemGroupV2ViewModel>> {
        return groupsLiveData
    }

    fun refresh() {
        lastId = null
        // Clearing loading lets a new subscription start even if an earlier one is still running.
        loading = false
        endReached = false
        // The swipe-to-refresh indicator already shows progress.
        if (!isRefreshing.get()) {
            navigator?.showListLoading()
        }
        loadNextPage()
    }

    fun setLastId(lastId: Int?) {
        this.lastId = lastId
    }

    fun getLastId(): Int? {
        return lastId
    }

    fun setHasResults(hasResults: Boolean) {
        this.hasResults = hasResults
    }

    fun hasResults(): Boolean {
        return hasResults
    }

    fun getKeyword(): String? {
        return keyword
    }

    fun getRefreshing(): ObservableBoolean {
        return isRefreshing
    }

    fun getOnRefreshListener(): SwipeRefreshLayout.OnRefreshListener {
        return onRefreshListener
    }

    fun loadNextPage() {
        when {
            // For example, a second call while a page is in flight returns here, as does any call
            // after a short or empty page.
            loading || endReached -> return
            else -> loading = true
        }
        groupsObservable
                ?.compose(schedulerProvider.applySchedulers())
                ?.subscribe(object : Consumer<DataModel<ArrayList<GroupDataModel>>> {
                    override fun accept(groups: DataModel<ArrayList<GroupDataModel>>) = onGroupsLoaded(groups)

                    private fun onGroupsLoaded(groups: DataModel<ArrayList<GroupDataModel>>) {
                        val groupsData = groups?.data
                        // A null body or an empty page ends paging.
                        if (groupsData == null || groupsData.isEmpty()) {
                            endReached = true
                            navigator?.showEndOfList()
                        } else {
                            // A page smaller than the page size is the last one.
                            if (groupsData.size < 10) {
                                endReached = true
                                navigator?.showEndOfList()
                            }
                            // The first page replaces the current list.
                            if (lastId == null) {
                                clearGroups()
                            }
                            // For a page with ids 5 to 14, lastId becomes 14.
                            lastId = groupsData[groupsData.size - 1].id
                            groupsLiveData.value = toItemViewModels(groupsData)
                        }
                        // hasResults starts false, so unless setHasResults(true) was called, every
                        // successful load ends paging here.
                        if (!hasResults()) {
                            endReached = true
                            navigator?.showEndOfList()
                        }
                        isRefreshing.set(false)
                        loading = false
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(error: Throwable)  = onGroupsError(error)

                    // endReached is left alone, so a later loadNextPage or refresh can retry.
                    private fun onGroupsError(error: Throwable) {
                        navigator?.showError(getErrorMessage(error))
                        navigator?.showListEmpty()
                        isRefreshing.set(false)
                        loading = false
                    }
                })?.also { disposables.add(it) }
    }

    /**
     * Each group maps to one item view model; the subtitle picks a localized string by groupType,
     * with null or unknown types falling back to the open group text.
     */
    private fun toItemViewModels(data: List<GroupDataModel>) = data.map {
        ItemGroupV2ViewModel().apply {
            groupId.set(it.id)
            pictureUrl.set(it.groupPicture?.secureUrl)
            name.set(it.name)
            groupType.set(it.groupType)
            subtitle.set(
                when (it.groupType) {
                    "private_group" -> StringProvider.getInstance().getString("PrivateGroup")
                    "closed" -> StringProvider.getInstance().getString("ClosedGroup")
                    "open_moderated" -> StringProvider.getInstance().getString("Open Moderated")
                    "closed_moderated" -> StringProvider.getInstance().getString("Closed Moderated")
                    "private_moderated" -> StringProvider.getInstance().getString("Private Moderated")
                    else -> StringProvider.getInstance().getString("OpenGroup")
                }
            )
            memberCount.set(it.memberCount)
			// Formats the member count into the localized members string with a leading bullet,
			// then converts it to styled text.
			title.set(
				String.format(
					Locale.getDefault(),
					"\u2022 ${StringProvider.getInstance().getString("NMembersAndroid")}",
					it.memberCount
                ).toSpanned()
            )
        }
    }

    /**
     * Built once, when the view model is constructed, from the theme color; Color.parseColor
     * throws if that string cannot be parsed.
     */
    private val colors: IntArray = intArrayOf(Color.parseColor(dataManager.getThemeColor()))

    fun getColors() : IntArray{
        return colors
    }

}
