/*
 * Loads target groups for a search page, with the same flow as the employee picker. loadGroups
 * queries getTargetGroups with the search text and page on the io scheduler and hands the
 * SelectGroupItem list to callback on the main thread. It then recomputes empty from the adapter
 * rather than from the list.
 */
package co.norrilin.android.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.provider.FeedProvider
import co.norrilin.android.ui.selection.SelectGroupForRecognitionTargetAdapter
import co.norrilin.android.ui.selection.SelectGroupItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SelectGroupForRecognitionTargetViewModel(private val adapter: SelectGroupForRecognitionTargetAdapter) : ViewModel() {

    var searchQuery = ObservableField<String>()
    var emptyMessage = ObservableField<String>()
    var callback: ((ArrayList<SelectGroupItem>) -> Unit)? = null
    private var disposable: Disposable? = null
    var loading = ObservableBoolean(true)
    var empty = ObservableBoolean(false)

    fun setSearchQuery(text: String?) {
        searchQuery.set(text)
    }


    fun setEmptyMessage(text: String?) {
        emptyMessage.set(text)
    }

    fun loadGroups(context: Context, searchQuery: String?, page: Int?, showLoading: Boolean) {

        // When showLoading is false, loading is left as is; it starts as true.
        if (showLoading) {
            loading.set(true)
        }

        // Each call disposes the previous subscription and stores the new one.
        disposable?.dispose()
        disposable = FeedProvider
            .getInstance(context)
            .getTargetGroups(searchQuery, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                onGroupsLoaded(it)
            }, Consumer {
                onLoadError(it)
            })
    }

    private fun onGroupsLoaded(it: ArrayList<SelectGroupItem>) {
        if (callback != null) {
            callback?.invoke(it)
        }

        // Must come after callback: an adapter that still has 0 items sets empty to true, even if
        // the list just delivered was not empty.
        updateEmptyState()

        loading.set(false)
    }

    /**
     * On error, only loading changes; empty keeps its earlier value.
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

        // Clears loading as well, so calling this on its own also ends the loading state.
        loading.set(false)

    }

}
