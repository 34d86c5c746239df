/*
 * Provides a generic RecyclerView adapter base that keeps its rows in a nullable list, where a
 * null entry stands for a loading footer row shown during pagination. Callers fill the list with
 * setItems or addItems. enablePagination attaches a scroll listener that, near the end of the
 * list, sets the loading flag, runs the load callback and appends the footer. The caller must then
 * call finishLoading to clear the flag and drop the footer, and setEndOfList(true) to stop further
 * loads. Every list change made here notifies the RecyclerView itself.
 */
package co.norrilin.android.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.ui.widget.listview.pagination.LoadingView
import co.norrilin.android.ui.widget.listview.pagination.PagingListView

abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected lateinit var context: Context
    /**
     * Set when a page load starts and cleared only by finishLoading; while it is true the scroll
     * listener starts no new loads.
     */
    private var loading: Boolean = false
    /**
     * Once true, the scroll listener never requests more pages; only setEndOfList changes it.
     */
    private var endOfList: Boolean = false
    /**
     * Stays false until enablePagination runs; while false, addLoadingFooter and
     * removeLoadingFooter do nothing.
     */
    private var paginationEnabled = false
    private var paginable: PagingListView.Paginable? = null

    /**
     * Null until the first setItems or addItems call; entries are null only for the loading
     * footer.
     */
    var items: ArrayList<T?>? = null
        private set
    protected var itemClickListener: ((Int) -> Unit)? = null
        private set

    /**
     * Number of items left before reaching the end of list to load more items;
     */
    private val threshold = 5

    /**
     * Overrides the getItemViewType to show or hide page loading when loading more items;
     */
    override fun getItemViewType(position: Int): Int {
        // A null entry is the loading footer; real items fall back to the default type, 0.
        return if (items?.get(position) == null) {
            loadingViewType
        } else super.getItemViewType(position)
    }

    /**
     * View Types
     */
    private val loadingViewType = -1

    fun setItemClickListener(itemClickListener: (Int) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Creates a LoadingView holder for every view type and stores the parent's context in the
     * shared context field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return LoadingViewHolder(LoadingView(context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind.
        if (holder is LoadingViewHolder) {
            return
        }
    }

    override fun getItemCount() = items?.size ?: 0

    fun getItem(position:Int) = items?.get(position)

    /**
     * Copies the list, so later changes to the caller's list don't reach the adapter; null or
     * empty input leaves an empty, non-null list.
     */
    open fun setItems(list: ArrayList<out T>?) {
        if (list != null && list.isNotEmpty()) {
            this.items = ArrayList(list)
        }else{
            this.items = ArrayList()
        }
        notifyDataSetChanged()
    }
    fun removeItem(position: Int){
        items?.removeAt(position)
        notifyDataSetChanged()
    }

    fun clearItems() {
        this.items?.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends only when the current list already has rows; a null or empty current list is
     * replaced through setItems instead, so a null argument then yields an empty list.
     */
    fun addItems(list: ArrayList<out T>?) {
        if (items != null) {
            if (items?.size ?: 0 > 0) {
                if (list != null) items?.addAll(list)
            } else {
                this.setItems(list)
            }
        } else {
            this.setItems(list)
        }
        notifyDataSetChanged()
    }


    private class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    fun setEndOfList(value: Boolean) {
        this.endOfList = value
    }

    fun finishLoading() {
        loading = false
        removeLoadingFooter()
    }


    fun removeLoadingFooter() {
        if (paginationEnabled) {
            val position = items?.size ?: 0
            // Requires at least two rows, which matches addLoadingFooter adding a footer only
            // after at least one real item; e.g. 10 items plus the footer give size 11, and index
            // 10 is removed.
            if (position > 1) {
                val lastPosition = position - 1
                if (items!![lastPosition] == null) {
                    items!!.removeAt(lastPosition)
                    notifyItemChanged(items?.size ?: 0)
                    notifyItemRemoved(lastPosition)
                }
            }
        }
    }

    fun addLoadingFooter() {
        if (paginationEnabled) {
            if (items != null) {
                if (items?.size ?: 0 > 0) {
                    // Null marks the footer row for getItemViewType.
                    items?.add(null)
                    notifyItemInserted(items!!.size - 1)
                }
            }
        }
    }

    fun enablePagination(recyclerView: RecyclerView, onLoadMore: Runnable?) {
        paginationEnabled = true
        // The RecyclerView must already have a LinearLayoutManager or a subclass of it, or this
        // cast throws.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                // e.g. first visible position 12 with 8 attached rows, plus the threshold of 5,
                // gives 25, so a 25-row list triggers a load.
                val limit = linearLayoutManager.childCount
                // Fires once the attached rows reach within threshold rows of the end of the list.
                // The loading flag blocks repeats until finishLoading(), and endOfList stops it for
                // good.
                if (!loading && !endOfList && firstVisibleItem + limit + threshold >= linearLayoutManager.itemCount) {
                    // Set before the callbacks so that later scroll events skip this block until
                    // finishLoading.
                    loading = true
                    onLoadMore?.run()
                    // The footer goes in after onLoadMore runs, so it lands at the end of whatever
                    // list exists at that point.
                    addLoadingFooter()
                    paginable?.onLoadMoreItems()
                }
            }
        })
    }

    /**
     * Ids follow positions, so a row's id changes when items before it are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
