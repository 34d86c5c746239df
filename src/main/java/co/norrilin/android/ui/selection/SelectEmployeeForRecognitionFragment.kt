/*
 * Lets the user pick employees from a paged, searchable list, shows each pick as a removable chip
 * in frameSelectedEmployee, and hands the picks to SelectValueV2Activity. onCreateView reads the
 * arguments, wires the adapter to the view model, and starts the first load. Every list the view
 * model passes to its callback is appended through updateUsers, which also stores the paging
 * cursor in selectedId. Search text arrives as a StringEvent on RxBus, clears the list and reloads
 * it. Taps toggle entries in selectedEmployees, whose live key set the adapter reads as checked
 * ids, and add or remove the matching chip view.
 */
package co.norrilin.android.ui.selection

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import co.norrilin.android.databinding.FragmentSelectEmployeeForRecognitionBinding
import co.norrilin.android.databinding.ItemUserSelectedBinding
import co.norrilin.android.event.DataUpdateEvent
import co.norrilin.android.event.StringEvent
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.util.Prefs
import co.norrilin.android.util.RxBus
import co.norrilin.android.util.ViewUtils
import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity
import co.norrilin.android.viewmodel.SelectEmployeeForRecognitionViewModel
import co.norrilin.android.viewmodel.UserViewModel
import co.norrilin.life.android.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Arrays

class SelectEmployeeForRecognitionFragment : Fragment() {

    private lateinit var viewModel: SelectEmployeeForRecognitionViewModel

    private lateinit var adapter: SelectCheckableEmployeeAdapter
    private lateinit var binding: FragmentSelectEmployeeForRecognitionBinding

    private var subscription: Disposable? = null

    /**
     * Paging cursor sent with every load: the rank of the first user in the last page, -1 after an
     * empty page, and null after a reset or before the first page.
     */
    private var selectedId: Int? = null
    private var searchQuery: String? = null

    private var stringProvider: StringProvider? = null

    private var canSelectValues: Boolean = false
    private var canSelectOthers: Boolean = false
    private var maxSelectable: Int = 0

    private var valueType: String? = null

    /**
     * Keyed by idString. A HashMap keeps no insertion order, so proceedToSelectValue sorts the
     * picks before handing them on.
     */
    private val selectedEmployees: MutableMap<String, EmployeeSelected> = HashMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        binding = DataBindingUtil.inflate<FragmentSelectEmployeeForRecognitionBinding>(inflater,
                R.layout.fragment_select_employee_for_recognition, container, false)
        stringProvider = StringProvider.getInstance()
        // The arguments are read again here so a recreated fragment gets its settings back. A
        // missing key reads as false or 0, and with maxSelectable at 0 every add is refused.
        arguments?.let {
            valueType = it.getString("valueType")
            canSelectValues = it.getBoolean("canSelectValues")
            canSelectOthers = it.getBoolean("canSelectOthers")
            maxSelectable = it.getInt("maxSelectable")
        }
        adapter = SelectCheckableEmployeeAdapter()

        viewModel = SelectEmployeeForRecognitionViewModel(adapter)
        viewModel.callback = {
            updateUsers(it)
        }
        viewModel.setSearchQuery(stringProvider?.getString("No result found here!"))
        viewModel.setEmptyMessage(stringProvider?.getString("We search far and wide and couldn't find anythings matching your search."))

        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter

        // This is the map's live key set, so later puts and removes show up in it.
        // adapter.notifyDataSetChanged() follows each change.
        adapter.setCheckedIds(selectedEmployees.keys)
        adapter.setItemClickListener { position: Int -> this.toggleEmployee(position) }
        // Later pages reuse the current searchQuery and selectedId and pass false as the last
        // flag, while the first load and search loads pass true.
        adapter.enablePagination(binding.recyclerView, Runnable { this.loadEmployees() })

        setHasOptionsMenu(true)

        binding.viewModel = viewModel

        activity?.let {
            viewModel.loadEmployees(it, null, null, true)
        }
        subscribeToEvents()
        return binding.root
    }

    private fun loadEmployees() {
        activity?.let {
            viewModel.loadEmployees(it, searchQuery, selectedId, false)
        }
    }

    /**
     * resetAdapter sets selectedId to null first, so both branches start from the first page. A
     * null or empty query loads the list without a filter.
     */
    private fun searchFrom(query: String?) {
        resetAdapter()

        searchQuery = query
        if (!TextUtils.isEmpty(searchQuery)) {
            activity?.let {
                viewModel.loadEmployees(it, searchQuery, selectedId, true)
            }
        } else {
            activity?.let {
                viewModel.loadEmployees(it, null, null, true)
            }
        }
    }

    private fun resetAdapter() {
        selectedId = null
        // When this runs on the UI thread, as it does from the RxBus consumer, the list is cleared
        // before the new load starts.
        activity?.runOnUiThread {
            adapter.setItems(null)
            adapter.finishLoading()
            adapter.setEndOfList(true)
        }
    }

    private fun updateUsers(list: ArrayList<UserViewModel>) {
        // For example, a page whose first user has rank 57 makes the next page request use 57. An
        // empty page stores -1 and marks the end of the list, which stops further paging.
        selectedId = if (list.isEmpty()) -1 else list[0].getRank()
        adapter.finishLoading()
        adapter.addItems(list)
        adapter.setEndOfList(list.isEmpty())
    }

    private fun subscribeToEvents() {
        // Disposing any earlier subscription keeps a repeated call from delivering each event
        // twice.
        subscription?.dispose()
        subscription = RxBus.getInstance().getSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Any> {
                    // Only StringEvent is handled and other bus events are ignored. After an error
                    // the subscription ends and receives no more events.
                    if (it is StringEvent) {
                        searchFrom(it.value)
                    }
                }, Consumer<Throwable> {
                    it.printStackTrace()
                })
    }

    private fun toggleEmployee(position: Int) {
        val viewModel = adapter.getItem(position)
        val id = viewModel?.idString

        if (!selectedEmployees.containsKey(id)) { // If the employee hasn't been selected then add
            // The limit counts chip views in the frame, not map entries. With maxSelectable 3 and
            // three chips shown, 3 + 1 > 3, so the tap is refused.
            if (binding.frameSelectedEmployee.childCount + 1 > maxSelectable) {
                context?.let {
                    Toast.makeText(it, "Maximum " + maxSelectable + " employee",
                            Toast.LENGTH_LONG).show()
                }
                return
            }
            // The current time is stored as the creation time, which sets the order of the picks
            // sent on.
            val selected = EmployeeSelected(viewModel?.idString, viewModel?.username,
                    viewModel?.location, viewModel?.getPhotoUrl(),
                    System.currentTimeMillis())
            addSelectedView(selected)
            // Only an add posts DataUpdateEvent. A removal does not.
            RxBus.getInstance().post(DataUpdateEvent())
        } else {
            removeEmployee(viewModel?.idString)
        }
        // This makes onCreateOptionsMenu run again so the colour of Next matches whether anything
        // is selected.
        activity?.invalidateOptionsMenu()
    }

    private fun addSelectedView(employee: EmployeeSelected) {
        val layoutInflater = layoutInflater
        val item = DataBindingUtil.inflate<ItemUserSelectedBinding>(layoutInflater,
                R.layout.item_user_selected, binding.frameSelectedEmployee, false)
        item.textViewUserName.text = employee.name
        ViewUtils.loadAvatar(employee.name, employee.getPhotoUrl(), item.userImage)

        val color = Prefs.getString("primaryColor",
                getString(R.string.primary_color))

        item.removeUserImage
                .setColorFilter(Color.parseColor(color))
        // The chip's tag holds the same id, which is how removeEmployee finds this view again.
        item.removeUserImage.setOnClickListener { removeEmployee(employee.getId()) }
        val view = item.root
        view.tag = employee.getId()

        // The map is updated before notifyDataSetChanged so that the adapter's checked set already
        // holds the new id when it rebinds.
        selectedEmployees[employee.getId()] = employee
        adapter.notifyDataSetChanged()
        binding.frameSelectedEmployee.addView(item.root)
    }

    private fun removeEmployee(id: String?) {
        val frame = binding.frameSelectedEmployee
        val indexes = (0 until frame.childCount)
                .filter { frame.getChildAt(it).getTag() != null && frame.getChildAt(it).getTag() == id }
        for (i in indexes) {
            frame.removeViewAt(i)
        }
        // A null id leaves the map as it is.
        id?.let { selectedEmployees.remove(it) }
        adapter.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater?.inflate(R.menu.menu_textview, menu)
        val view = MenuItemCompat.getActionView(menu?.findItem(co.norrilin.android.R.id.action_textview))
        val textView = view as TextView
        textView.text = stringProvider?.getString("Next")
        textView.setOnClickListener { this.proceedToSelectValue(it) }
        // The click listener is set in both cases. With nothing selected the text is shown in the
        // tertiary colour, and proceedToSelectValue does nothing.
        if (!selectedEmployees.isEmpty()) {
            ColorUtil.setPrimaryTextColor(textView)
        } else {
            ColorUtil.setTertiaryTextColor(textView)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun proceedToSelectValue(view: View) {
        if (!selectedEmployees.isEmpty()) {
            // The picks are copied into an array and sorted with
            // EmployeeSelectedByCreatedTimeComparator, so the next activity receives them in a
            // fixed order.
            val selecteds = selectedEmployees.values.toTypedArray()
            Arrays.sort(selecteds, EmployeeSelectedByCreatedTimeComparator())
            // valueType is asserted non-null here, so the fragment must be created with a
            // valueType.
            activity?.startActivity(SelectValueV2Activity.createIntent(view.context,
                    selecteds, null, canSelectValues, canSelectOthers, valueType!!))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the RxBus subscription when the fragment is destroyed, so search events stop
        // reaching it.
        if (subscription != null && !subscription!!.isDisposed) {
            subscription!!.dispose()
        }
        subscription = null
    }

    companion object {
        /**
         * Sets the fields directly and also stores them in the arguments, which onCreateView reads
         * back when the fragment is recreated.
         */
        fun newInstance(valueType: String?,
                        canSelectValues: Boolean,
                        canSelectOthers: Boolean,
                        maxSelectable: Int): SelectEmployeeForRecognitionFragment {
            val fragment = SelectEmployeeForRecognitionFragment()
            fragment.valueType = valueType
            fragment.canSelectValues = canSelectValues
            fragment.canSelectOthers = canSelectOthers
            fragment.maxSelectable = maxSelectable
            val args = Bundle()
            args.putString("valueType", valueType)
            args.putBoolean("canSelectValues", canSelectValues)
            args.putBoolean("canSelectOthers", canSelectOthers)
            args.putInt("maxSelectable", maxSelectable)
            fragment.arguments = args
            return fragment
        }
    }
}
