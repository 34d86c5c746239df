/*
 * Loads colleagues page by page through the data manager using a cursor. It tracks whether a load
 * is running or the end was reached, so duplicate requests are skipped. refresh resets that state
 * and starts page one. fetchColleagues loads a page, posts its rows to colleaguesLiveData, and
 * tells the navigator about the end of the list or an error. The fragment observes that LiveData
 * and appends each batch to colleagues through addColleagues. Each started request increments the
 * Espresso idling counter, and success, error or a cancelling refresh decrements it once.
 */
package co.norrilin.android.v2.ui.listcolleagues

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.event.PushNotificationEvent
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.ui.listcolleagues.adapter.ItemColleaguesViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ListColleaguesViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel<ListColleaguesNavigator>(dataManager, schedulerProvider) {


    /**
     * Cursor for the next page; null means the next request is page one.
     */
    private var nextCursor: Int? = null
    private var loading = false
    /**
     * Set once a page returns fewer than pageSize items; only refresh clears it.
     */
    private var allLoaded = false
    /**
     * The last started request, kept so refresh can dispose it.
     */
    private var pageRequest: Disposable? = null
    private val tag = javaClass.simpleName
    val colors :IntArray
    val searchQuery = ObservableField<String>()
    init{
        // A single-colour array from the theme colour; this throws if the data manager returns
        // null or a string that Color.parseColor cannot read.
        colors= intArrayOf(Color.parseColor(dataManager.getThemeColor()!!))
    }

    private val pageSize = 10

    val refreshing = ObservableBoolean(false)

    /**
     * The swipe sets refreshing first, so refresh skips onListCleared and the swipe spinner stays
     * up until the request finishes.
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshing.set(true)
        refresh()
    }



    val colleagues = ObservableArrayList<ItemColleaguesViewModel>()
    val colleaguesLiveData = MutableLiveData<List<ItemColleaguesViewModel>>()


    override fun handleEvent(event: Any) {
        if(event is PushNotificationEvent){
          refresh()

        }
    }

    fun addColleagues(companyItemViewModels: List<ItemColleaguesViewModel>) {
        colleagues.addAll(companyItemViewModels)
    }

    /**
     * Cached colleagues go through the same LiveData as fetched pages, so the fragment appends
     * them like any page.
     */
    fun loadCached() {
        colleaguesLiveData.value = toItemViewModels(dataManager.getCachedColleagues())


    }

    fun refresh() {
        nextCursor = null
        // A disposed in-flight request never runs its callbacks, so its idling count is released
        // here instead.
        if (loading) {
            pageRequest?.dispose()
            EspressoIdlingResource.decrement()
        }
        loading = false
        allLoaded = false
        if (!refreshing.get()) {
            navigator?.onListCleared()
        }
        fetchColleagues()
    }

    fun fetchColleagues() {
        if (!loading && !allLoaded) {
            loading = true

            EspressoIdlingResource.increment()

            val request = dataManager
                    .getColleagues(
                            searchQuery.get(),
                            pageSize,
                            nextCursor
                    ).compose(schedulerProvider.applySchedulers())
                    .subscribe(Consumer {
                        // An empty page keeps the cursor and the current rows. On page one
                        // (nextCursor null), old rows are cleared only once data arrives. The
                        // cache is rewritten only when the query equals "" exactly, so a null
                        // query skips the save.
                        if (!it.data.isEmpty()) {
                            if (nextCursor == null) {
                                clearColleagues()
                                if(searchQuery.get()=="")
                                    dataManager.saveColleagues(it.data)
                            }
                            nextCursor = it.nextCursor
                            colleaguesLiveData.value = toItemViewModels(it.data)
                        }
                        // Example with pageSize 10: a page of 10 keeps further loads allowed,
                        // while a page of 4 or 0 sets allLoaded and shows the end-of-list row.
                        if (it.data.size < pageSize) {
                            allLoaded = true
                            navigator?.onEndOfList()
                        }
                        refreshing.set(false)
                        loading = false
                        EspressoIdlingResource.decrement()


                    }, Consumer {
                        // loading is cleared but the cursor and allLoaded are not, so a later
                        // scroll or onLoadMore retries the same page.
                        navigator?.showError(this.getErrorMessage(it))
                        navigator?.onLoadError()
                        refreshing.set(false)
                        loading = false
                        EspressoIdlingResource.decrement()
                    })
            pageRequest = request
            disposables.add(request)


        }
    }

    private fun clearColleagues() {
        colleagues.clear()
    }
    private fun toItemViewModels(items: List<UserDataModel>): List<ItemColleaguesViewModel> {
        val viewModels = mutableListOf<ItemColleaguesViewModel>()
        for (item in items) {

            viewModels.add(ItemColleaguesViewModel().apply {
                colleagueId.set(item.id)
                title.set(item.fullName)
                subtitle.set(item.title)
                // selected is true when the item's title is empty or null, and online is likewise
                // true when its subtitle is empty or null.
                selected.set( subtitle.get()=="" || subtitle.get()==null)
                note.set(item.subtitle)
                online.set( note.get()=="" || note.get()==null)
                avatarUrl.set(item.profilePicture?.secureUrl)
            })
        }
        return viewModels
    }
}
