/*
 * Feeds a RecyclerView with skill rows from ItemValuesViewModel, or with one placeholder row when
 * the list is empty. addItems appends rows and clear removes them, and each call redraws the whole
 * list. Row count and view type both depend only on whether the list is empty, so real rows and
 * the placeholder never show together. The placeholder title is one fixed string.
 */
package co.norrilin.android.v2.ui.user.profile.values.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemValuesBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.util.PrefShareUtil

class ValuesAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private val items = mutableListOf<ItemValuesViewModel>()

    private var hasError: Boolean = false
    private var loading: Boolean = false
    private var userId = -1
    private var userName = ""

    //region [Adapter]
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> EmptyViewHolder(V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // View type 2, returned while loading, takes the else branch and builds an empty row.
            1 -> ValuesItemViewHolder(V2ItemValuesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> EmptyViewHolder(V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bindItem(position)

    /**
     * An empty list still reports one row so that the placeholder appears. Three items report 3.
     */
    override fun getItemCount(): Int = if (items.isNotEmpty()) items.size else 1

    override fun getItemViewType(position: Int): Int =
        when {
            // All positions get type 1 once items exist. An empty list yields type 0 or 2, and
            // both produce an EmptyViewHolder.
            items.isNotEmpty() -> 1
            loading -> 2
            hasError -> 0
            else -> 0
        }
    //endregion

    //region [ViewHolder]
    inner class ValuesItemViewHolder(private val mBinding: V2ItemValuesBinding) : BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
            mBinding.setViewModel(items[position])
            mBinding.invalidateAll()
            // The icon background is styled on every bind, after invalidation and before the
            // pending bindings run.
            ColorUtil.setPrimaryBackgroundColor(mBinding.iconImage)
            mBinding.executePendingBindings()
        }

    }

    inner class EmptyViewHolder(private val mBinding: V2ItemEmptyBinding) : BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
            val provider = StringProvider.getInstance()

            // The title is looked up by a fixed key, so it does not vary with the user set through
            // setUser.
            val title = provider.getString("No recognitions received yet")

            val message = if (PrefShareUtil.userId == userId) {
                provider.getString("NoValueMessage")
            } else {
                provider.getString("NoValueMessage")
            }

            val viewModel = ItemEmptyV2ViewModel(title, message)
            mBinding.setViewModel(viewModel)
        }
    }
    //endregion

    fun addItems(data: ArrayList<ItemValuesViewModel>) {
        // Adds after any existing rows. Call clear first to replace them.
        items.addAll(data)
        hasError = false
        loading = false
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Only stores the values and does not refresh the list.
     */
    fun setUser(userId: Int, userName: String) {
        this.userId = userId
        this.userName = userName
    }

    companion object
}
