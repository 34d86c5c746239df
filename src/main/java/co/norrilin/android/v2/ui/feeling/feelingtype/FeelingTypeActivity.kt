/*
 * Provides a screen for choosing a feeling type before the reason step. onCreate connects the
 * navigator and the adapter callback. It then either opens group selection, when group_id is
 * missing or 0, or copies the group extras into the view model. After that it observes
 * itemsLiveData, sets up the list and calls refresh. More types are requested through onLoadMore
 * and whenever a scroll state change finds that the list can go no further down. Choosing an item
 * sends the launch extras, the group and the feeling's fields to FeelingReasonV2Activity.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonV2Activity
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity
import co.norrilin.android.v2.widget.SpannableLinearLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_feeling_type.*

class FeelingTypeActivity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), FeelingTypeAdapter.Callback, FeelingTypeNavigator {
    @Inject
    lateinit var feelingTypeAdapter: FeelingTypeAdapter
    @Inject
    lateinit var spannableLinearLayoutManager: SpannableLinearLayoutManager
    @Inject
    lateinit var feelingTypeViewModel: FeelingTypeViewModel
    override fun getViewModel(): FeelingTypeViewModel {
        return feelingTypeViewModel
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.activity_feeling_type
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().setNavigator(this)
        feelingTypeAdapter.setCallback(this)
        setUpToolbar(stringProvider.getString("How are you feeling ?"), true)
        // A missing extra reads as 0, just like an explicit 0.
        if (intent.getIntExtra("group_id", 0) == 0) {
            // onCreate does not return here, so the list still loads, with no group stored in the
            // view model.
            startActivity(SelectGroupV2Activity.createIntent(this, 1))
        } else {
            intent.extras?.let { bundle ->
                getViewModel().apply {
                    // These use the same keys that createIntent writes.
                    selectedGroupId = bundle.getInt("group_id", 0)
                    selectedGroupName = bundle.getString("group_name", null)
                    selectedGroupCode = bundle.getString("group_type", null)
                }
            }
        }
        observeItems()
        setupRecyclerView()
        getViewModel().refreshRequested = false
        loadData()
    }

    private fun observeItems() {
        // Each emitted list is appended to what is already shown, and null emissions are ignored.
        getViewModel().itemsLiveData.observe(this, { items: List<ItemFeelingTypeViewModel>? ->
            items?.let {
                getViewModel().appendItems(it)
            }
        })
    }

    override fun onLoadMore() {
        getViewModel().loadFeelingTypes()
    }

    fun setupRecyclerView() {
        spannableLinearLayoutManager.orientation = RecyclerView.VERTICAL
        recycler.layoutManager = spannableLinearLayoutManager
        recycler.itemAnimator = DefaultItemAnimator()
        recycler.adapter = feelingTypeAdapter
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The check runs on every scroll state change, so settling at the bottom asks for
                // the next page.
                if (!recyclerView.canScrollVertically(1)) {
                    getViewModel().loadFeelingTypes()
                }
            }
        })
    }

    override fun loadData() {
        feelingTypeViewModel.refresh()
    }

    override fun onItemSelected(itemFeelingType: ItemFeelingTypeViewModel?) {
        // This is null when the launcher gave no source. The group values come from the view
        // model, not from the intent.
        val source = intent.getStringExtra("source")
        val isPostFromHome = intent.getBooleanExtra("is_post_from_home", false)
        val groupId = feelingTypeViewModel.selectedGroupId
        val groupName = feelingTypeViewModel.selectedGroupName
        val groupType = feelingTypeViewModel.selectedGroupCode
        // A null item gives null for every feeling value passed on.
        val feelingTypeId = itemFeelingType?.id
        val defaultStickerId = itemFeelingType?.defaultStickerId
        val title = itemFeelingType?.title?.get()
        val colorCode = itemFeelingType?.colorCode
        val imageUrl = itemFeelingType?.imageUrl?.get()
        startActivity(FeelingReasonV2Activity.createIntent(this,
                source,
                isPostFromHome,
                groupId,
                groupName,
                groupType,
                feelingTypeId,
                defaultStickerId,
                title,
                colorCode,
                imageUrl))
    }

    // The loading state is drawn by the adapter's loading row; the end of the list drops its
    // load-more row, or shows the empty row when there are no items.
    override fun showLoading() {
        feelingTypeAdapter.showLoading()
    }

    override fun showError() {
        feelingTypeAdapter.showError()
    }

    override fun showEndOfList() {
        feelingTypeAdapter.showEndOfList()
    }

    companion object {
        /**
         * The keys written here must match the ones that onCreate and onItemSelected read back.
         */
        fun createIntent(context: Context, source: String, isPostFromHome: Boolean, groupId: Int?, groupName: String?, groupCode: String?): Intent {
            val intent = Intent(context, FeelingTypeActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("is_post_from_home", isPostFromHome)
            intent.putExtra("group_id", groupId)
            intent.putExtra("group_name", groupName)
            intent.putExtra("group_type", groupCode)
            return intent
        }
    }
}
