/*
 * Shows a paged, searchable list of groups and opens the value-selection screen for the tapped
 * group. The view model's callback hands each loaded page to updateAdapter, which appends it and
 * stores the last group id as the cursor that reloadGroups sends when the list scrolls to its end.
 * Search text and the highlighted group id arrive as StringEvent and IntegerEvent on the shared
 * RxBus subject. That subscription is made in onCreateView and disposed in onDestroy. A new search
 * clears the list and cursor before loading the first page again.
 */
package co.norrilin.android.ui.selection

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import co.norrilin.android.databinding.FragmentSelectGroupForRecognitionTargetBinding
import co.norrilin.android.event.IntegerEvent
import co.norrilin.android.event.StringEvent
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity
import co.norrilin.android.viewmodel.SelectGroupForRecognitionTargetViewModel
import co.norrilin.life.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SelectGroupForRecognitionTargetFragment : androidx.fragment.app.Fragment() {

    private lateinit var binding: FragmentSelectGroupForRecognitionTargetBinding
    private lateinit var adapter: SelectGroupForRecognitionTargetAdapter
    private lateinit var viewModel: SelectGroupForRecognitionTargetViewModel

    private var stringProvider: StringProvider? = null
    // Id of the last loaded group, passed on when the next page is requested
    private var selectedId: Int? = null
    /**
     * Current search text, reused by pagination so later pages keep the same filter.
     */
    private var searchQuery: String? = null
    private var disposable: Disposable? = null

    /**
     * Must be non-null by the time a row is tapped, since openSelectValue asserts it.
     */
    private var sourceKey: String? = null

    private var multiSelect: Boolean = false
    private var selectable: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentSelectGroupForRecognitionTargetBinding>(inflater,
                R.layout.fragment_select_group_for_recognition_target, container, false)

        stringProvider = StringProvider.getInstance()
        // Values are read back from the arguments because the bundle survives fragment recreation,
        // while the fields set in newInstance do not.
        arguments?.let {
            sourceKey = it.getString("sourceKey")
            multiSelect = it.getBoolean("multiSelect")
            selectable = it.getBoolean("selectable")
        }
        adapter = SelectGroupForRecognitionTargetAdapter()
        viewModel = SelectGroupForRecognitionTargetViewModel(adapter)

        viewModel.callback = { items -> updateAdapter(items) }

        viewModel.setSearchQuery(stringProvider?.getString("No result found here!"))
        viewModel.setEmptyMessage(stringProvider?.getString("We search far and wide and couldn't find anythings matching your search."))

        binding.recyclerView.setAdapter(adapter)
        adapter.setItemClickListener { position -> openSelectValue(position) }
        // Reaching the end of the list loads the next page using the current query and cursor.
        adapter.enablePagination(binding.recyclerView) { reloadGroups() }

        setHasOptionsMenu(true)

        // Loads the first page with no query and no cursor. The last flag is true, as in a new
        // search, while paging passes false.
        activity?.let {
            viewModel.loadGroups(
                it,
                null,
                null,
                true
            )
        }

        binding.viewModel = viewModel

        initSubscriptionBus()

        return binding.root
    }

    private fun reloadGroups() {
        activity?.let {
            viewModel.loadGroups(
                it,
                searchQuery,
                selectedId,
                false
            )
        }
    }

    private fun onSearchQueryChanged(query: String?) {
        // Clearing first ensures that the cursor is null and the old rows are gone before the
        // first page of the new search arrives.
        resetAdapter()
        this.searchQuery = query
        if (!TextUtils.isEmpty(query)) {
            activity?.let {
                viewModel.loadGroups(
                    it,
                    query,
                    null,
                    true
                )
            }
        } else {
            activity?.let {
                viewModel.loadGroups(
                    it,
                    null,
                    null,
                    true
                )
            }
        }
    }

    private fun resetAdapter() {
        selectedId = null
        // Events are delivered on the main thread, where runOnUiThread runs the block at once, so
        // the list is cleared before the new load starts. Marking the end of the list stops
        // pagination until updateAdapter receives a result.
        activity?.runOnUiThread(Runnable {
            adapter.setItems(null)
            adapter.finishLoading()
            adapter.setEndOfList(true)
        })
    }

    private fun updateAdapter(arrayList: ArrayList<SelectGroupItem>) {

        // For example, a page with group ids 12, 15 and 19 sets the cursor to 19 and keeps
        // pagination on. An empty page sets the cursor to null and ends the list.
        selectedId = if (arrayList.isEmpty()) {
            null
        } else
            arrayList[arrayList.size - 1].group.groupId

        adapter.finishLoading()
        adapter.addItems(arrayList)
        adapter.setEndOfList(arrayList.isEmpty())
    }

    private fun initSubscriptionBus() {
        // Any earlier subscription is dropped first, so a recreated view does not receive each
        // event twice.
        this.disposable?.dispose()
        this.disposable = RxBus.getInstance().getSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Any> { object_ ->
                if (object_ is StringEvent) {
                    onSearchQueryChanged(object_.value)
                }else if(object_ is IntegerEvent){
                    // All rows are rebound so the old highlight is cleared and the new one is
                    // drawn.
                    adapter.setSelectedId(object_.value)
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
            }, Consumer<Throwable> { throwable ->
                throwable.printStackTrace()
            })
    }

    private fun openSelectValue(position: Int) {
        if (context == null)
            return
        // A missing item or group yields a null id, name and description in the GroupSelected that
        // is passed on.
        val group = adapter.getItem(position)?.group

        activity?.startActivity(
            SelectValueV2Activity.createIntent(
                context!!,
                arrayOf(),
                GroupSelected(group?.groupId, group?.name, group?.description),
                multiSelect, selectable, sourceKey!!
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        this.disposable?.isDisposed?.not()
        // Stops bus events from reaching this fragment once it is destroyed.
        this.disposable?.dispose()
        disposable = null
    }

    companion object {

        /**
         * Both the fields and the arguments bundle are set, and onCreateView takes its values from
         * the bundle.
         */
        fun newInstance(sourceKey: String?, multiSelect: Boolean, selectable: Boolean): SelectGroupForRecognitionTargetFragment {
            val selectGroupForRecognitionTargetFragment = SelectGroupForRecognitionTargetFragment()
            selectGroupForRecognitionTargetFragment.sourceKey = sourceKey
            selectGroupForRecognitionTargetFragment.multiSelect = multiSelect
            selectGroupForRecognitionTargetFragment.selectable = selectable
            val args = Bundle()
            args.putString("sourceKey", sourceKey)
            args.putBoolean("multiSelect", multiSelect)
            args.putBoolean("selectable", selectable)
            selectGroupForRecognitionTargetFragment.arguments = args
            return selectGroupForRecognitionTargetFragment
        }
    }
}
