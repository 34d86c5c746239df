/*
 * RecyclerView adapter that lists skill rows, or one placeholder row when it has no skills.
 * getItemCount and getItemViewType choose between these two cases, createItemViewHolder turns the
 * view type into a holder, and each holder binds itself by position. The holders are inner
 * classes, so they read the adapter's items, userId and userName directly. Call setUser before the
 * placeholder is bound, because the placeholder's wording depends on whose profile is shown.
 */
package co.norrilin.android.v2.ui.user.profile.skills.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemSkillsBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import java.util.Locale

class SkillsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var loading = false
    private var loaded = false
    private var userId: Int = -1
    private var userName: String = ""
    /**
     * This is the only data source. SkillsItemViewHolder indexes into it by adapter position.
     */
    private val items: MutableList<ItemSkillsViewModel> = ArrayList()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds for every holder this adapter creates, since createItemViewHolder only
        // returns BaseViewHolder subclasses.
        bindItem(holder as BaseViewHolder, position)
    }

    override fun getItemCount(): Int {
        // Reports one row when empty so the placeholder appears: 0 items gives 1 row, 4 items give
        // 4 rows.
        return if (items.isNotEmpty()) items.size else 1
    }

    /**
     * Type 1 is used only when skills exist. Otherwise 2 or 0 is chosen, and createItemViewHolder
     * maps both of them to EmptyViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (!items.isEmpty()) {
            return 1
        } else if (loaded) {
            return 2
        } else {
            return if (loading) 0 else 0
        }
    }

    fun bindItem(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            0 -> {
                val binding = V2ItemEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return EmptyViewHolder(binding)
            }

            1 -> {
                val binding = V2ItemSkillsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return SkillsItemViewHolder(binding)
            }

            else -> {
                val binding = V2ItemEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return EmptyViewHolder(binding)
            }
        }
    }

    /**
     * Appends to the current items rather than replacing them, so callers wanting a fresh list
     * call clearItems first. It also resets both flags and redraws the whole list.
     */
    fun addItems(data: ArrayList<ItemSkillsViewModel>) {
        items.addAll(data)

        loading = false
        loaded = false

        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter. The new values take effect the next time the placeholder row is
     * bound.
     */
    fun setUser(id: Int, userName: String) {
        this.userId = id
        this.userName = userName
    }


    inner class EmptyViewHolder : BaseViewHolder {
        private val binding: V2ItemEmptyBinding

        constructor(mBinding: V2ItemEmptyBinding) : super(mBinding.getRoot()) {
            this.binding = mBinding
        }

        override fun bindItem(position: Int) {
            val viewModel: ItemEmptyV2ViewModel
            val stringProvider: StringProvider = StringProvider.getInstance()
            val title: String
            val message: String
            // Compares the signed-in id from PrefShareUtil with the profile's id. Your own profile
            // gets the "MySelf" texts, while another user's gets a title formatted with userName.
            if (PrefShareUtil.userId == userId) {
                title = stringProvider.getString("NoSkillMySelfTitle")
            } else {
                title = String.format(Locale.getDefault(), stringProvider.getString("NoSkillTitle"), userName)
            }
            if (PrefShareUtil.userId == userId) {
                message = stringProvider.getString("NoSkillMySelfMessage")
            } else {
                message = stringProvider.getString("NoSkillMessage")
            }
            viewModel = ItemEmptyV2ViewModel(title, message)

            binding.setViewModel(viewModel)
        }
    }

    inner class SkillsItemViewHolder : BaseViewHolder {
        private val binding: V2ItemSkillsBinding

        constructor(mBinding: V2ItemSkillsBinding) : super(mBinding.getRoot()) {
            this.binding = mBinding
        }

        override fun bindItem(position: Int) {
            // This holder only exists for type 1, which requires a non-empty list, so the position
            // indexes a real item.
            val viewModel: ItemSkillsViewModel? = items[position]
            binding.setViewModel(viewModel)
            // Applies the binding at once, so a recycled row does not briefly show the previous
            // skill.
            binding.executePendingBindings()
        }
    }

    companion object
}
