/*
 * Holds a loading flag for a load-more item and hands each load-more request to the listener it
 * was built with.
 */
package co.norrilin.android.v2.ui.base

import androidx.databinding.ObservableBoolean

class ItemLoadMoreViewModel(private val mListener: LoadingViewModelListener) {
    val loading = ObservableBoolean(false)

    fun loadMore(){
        mListener.onLoadMore()
    }

    interface LoadingViewModelListener {

        fun onLoadMore()

    }
}
