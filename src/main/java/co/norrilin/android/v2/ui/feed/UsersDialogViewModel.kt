/*
 * Loads pages of users for one post and hands them to the dialog. reload resets the paging state
 * and starts the first fetch. fetchUsers chooses the viewers, tagged-users or likers request from
 * type, then subscribes unless a page is already loading or the end was reached. Each reply moves
 * nextCursor forward, posts mapped rows to usersLiveData and, when the page is short, marks the
 * end through the navigator. The pull-to-refresh listener sets refreshing first, so reload skips
 * the loading row.
 */
package co.norrilin.android.v2.ui.feed

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.model.datamodel.SearchDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class UsersDialogViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<UsersDialogNavigator?>(dataManager, schedulerProvider) {
    /**
     * A reply with fewer than pageSize users ends paging: for example, 7 users against 10 sets
     * reachedEnd.
     */
    private val pageSize = 10
    /**
     * A null value means no page has arrived yet. It is sent with each request and replaced by the
     * cursor from each non-empty reply.
     */
    private var nextCursor: Int? = null
    /**
     * Kept so that reload can dispose of a page that is still in flight before it resets the
     * state.
     */
    private var pageRequest: Disposable? = null
    private var postId = -1
    val colors = intArrayOf(Color.parseColor(dataManager.getPrimaryColor()))
    val type = ObservableField<String?>()
    /**
     * Together with reachedEnd, this guards fetchUsers against overlapping requests and requests
     * made past the end.
     */
    private var loading = false
    private var reachedEnd = false
    val refreshing = ObservableBoolean(false)

    fun setPostId(postId: Int) {
        this.postId = postId
    }

    private fun clearUsers() {
        users.clear()
    }

    fun addUsers(items: List<ItemUserV2ViewModel>) {
        users.addAll(items)
    }

    fun reload() {
        pageRequest?.dispose()
        nextCursor = null
        loading = false
        reachedEnd = false
        users.clear()
        // During a pull-to-refresh the swipe indicator is already showing, so the adapter's
        // loading row is skipped.
        if (!refreshing.get()) {
            navigator?.showLoading()
        }
        fetchUsers()
    }

    fun fetchUsers() {
        val observable: Observable<SearchDataModel>
        // type is compared with strings from StringProvider; any other value, including null,
        // falls through to the likers request.
        if (type.get() == StringProvider.getInstance().getString("Viewers")) {
            observable = dataManager.getPostViewers(postId, pageSize, nextCursor)
        } else if (type.get() == StringProvider.getInstance().getString("Tagged Users")) {
            observable = dataManager.getPostTags(postId, nextCursor)
                .map(UsersDialogSearchMapper())
        } else {
            observable = dataManager.getPostLikers(postId, pageSize, nextCursor)
        }
        // The request is built on every call, but calls made while a page is loading or after the
        // end never subscribe, so repeated scroll events cannot duplicate a page.
        if (!loading && !reachedEnd) {
            loading = true
            disposables.add(
                observable
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe({ (data, replyCursor): SearchDataModel ->
                        if (!data.isEmpty()) {
                            // The field nextCursor is still null only for the first page.
                            // replyCursor is the cursor from the reply.
                            if (nextCursor == null) {
                                clearUsers()
                            }
                            nextCursor = replyCursor
                            usersLiveData.setValue(mapToItems(data))
                        }
                        // An empty reply also ends paging, since 0 is less than pageSize; a reply
                        // of 7 users is shown and then stops paging.
                        if (data.size < pageSize) {
                            reachedEnd = true
                            navigator?.showEndOfList()
                        }
                        refreshing.set(false)
                        loading = false
                    }) { err ->
                        navigator?.showError(getErrorMessage(err))
                        navigator?.showEmpty()
                        refreshing.set(false)
                        loading = false
                    }.also { pageRequest = it })
        }
    }

    private fun mapToItems(data: List<UserDataModel>): List<ItemUserV2ViewModel> {
        val result: MutableList<ItemUserV2ViewModel> = ArrayList()
        for (item in data) {
            val userItem = ItemUserV2ViewModel()
            // The row's click handler in ListUserAdapter reads userId to open the profile.
            userItem.userId = item.id
            // The row (V2ItemUserBinding) shows avatarUrl as the name and loads name as the picture.
            userItem.name.set(item.profilePicture?.secureUrl)
            userItem.avatarUrl.set(item.fullName)
            result.add(userItem)
        }
        return result
    }

    /**
     * reload clears this list and addUsers appends each page that the dialog receives from
     * usersLiveData.
     */
    val users: ObservableArrayList<ItemUserV2ViewModel> = ObservableArrayList<ItemUserV2ViewModel>()
    val usersLiveData: MutableLiveData<List<ItemUserV2ViewModel>> =
        MutableLiveData<List<ItemUserV2ViewModel>>()

    val refreshListener: SwipeRefreshLayout.OnRefreshListener =
        SwipeRefreshLayout.OnRefreshListener {
            // Set before reload so that reload skips showLoading while the swipe indicator is
            // visible.
            refreshing.set(true)
            reload()
        }

    override fun handleEvent(obj: Any) {
    }
}
