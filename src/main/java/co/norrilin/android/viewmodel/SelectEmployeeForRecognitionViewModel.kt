/*
 * Loads employees for a search page and exposes observable loading and empty flags for data
 * binding. loadEmployees runs the search on the io scheduler and delivers the result on the main
 * thread. The result goes to callback, and the empty flag is then read from the adapter's item
 * count, not from the result list.
 */
package co.norrilin.android.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.provider.FeedProvider
import co.norrilin.android.ui.selection.SelectCheckableEmployeeAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SelectEmployeeForRecognitionViewModel(private val adapter: SelectCheckableEmployeeAdapter) : ViewModel() {

    var searchQuery = ObservableField<String>()
    var emptyMessage = ObservableField<String>()
    var callback: ((ArrayList<UserViewModel>) -> Unit)? = null
    private var disposable: Disposable? = null
    var loading = ObservableBoolean(true)
    var empty = ObservableBoolean(false)

    fun setSearchQuery(text: String?) {
        searchQuery.set(text)
    }


    fun setEmptyMessage(text: String?) {
        emptyMessage.set(text)
    }

    fun loadEmployees(context: Context, searchQuery: String?, page: Int?, showLoading: Boolean) {

        // With showLoading false, loading keeps its current value, which starts as true.
        if (showLoading) {
            loading.set(true)
        }

        // Each call disposes the previous subscription and stores the new one.
        disposable?.dispose()
        disposable = FeedProvider
            .getInstance(context)
            .searchGroupMembersAsUsers(-1, searchQuery, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                onEmployeesLoaded(it)
            }, Consumer {
                onLoadError(it)
            })
    }

    private fun onEmployeesLoaded(it: ArrayList<UserViewModel>) {
        if (callback != null) {
            callback?.invoke(it)
        }

        // Runs after callback, so items the callback puts into the adapter are counted. With
        // callback null, the results are dropped and the adapter's existing count decides.
        updateEmptyState()

        loading.set(false)
    }

    /**
     * A failure clears loading but leaves empty as it was.
     */
    private fun onLoadError(error: Throwable) {
        loading.set(false)
        error.printStackTrace()
    }

    fun updateEmptyState() {

        if (adapter.itemCount == 0) {
            empty.set(true)
        } else {
            empty.set(false)
        }

        // Also clears loading, so any caller of this ends the loading state too.
        loading.set(false)

    }

}
