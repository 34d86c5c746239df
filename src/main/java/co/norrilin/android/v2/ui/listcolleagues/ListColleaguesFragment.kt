/*
 * Shows a paged, searchable list of colleagues in a RecyclerView, using lateinit view model,
 * adapter and layout manager fields that must be set before onCreate runs. On view creation it
 * posts the cached colleagues and then starts a fresh load. Each page the view model posts to its
 * LiveData is appended to the view model's colleagues list. Further pages are requested when the
 * list reaches its bottom or the adapter asks for more, and typing in the search box restarts the
 * load after a one-second pause. Navigator calls from the view model switch the adapter's footer
 * row, and a tapped colleague's id goes to the listener.
 */
package co.norrilin.android.v2.ui.listcolleagues

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.R
import co.norrilin.android.databinding.V2FragmentColleaguesBinding
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.listcolleagues.adapter.ListColleaguesAdapter
import co.norrilin.android.v2.util.textfont.EditTextFont
import java.util.Timer
import java.util.TimerTask

class ListColleaguesFragment: BaseFragment<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(),ListColleaguesNavigator, ListColleaguesAdapter.Callback  {

    lateinit var viewModel: ListColleaguesViewModel
    lateinit var listColleaguesAdapter :ListColleaguesAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Receives colleague taps; it is set by setListener, or taken from the hosting activity in
     * onCreate while still null.
     */
    private var listener :Callback?=null
    /**
     * Debounce timer for search input; a new one replaces the old on each change, and it is
     * cancelled in onDestroyView so no refresh fires after the view is gone.
     */
    private var timer:Timer? = null

    /**
     * Hands the injected view model to the base class, so viewModel must already be set whenever
     * this is called.
     */
    override fun createViewModel(): BaseViewModel<*> {
        return viewModel
    }


    companion object {
        fun newInstance(): ListColleaguesFragment {
            return ListColleaguesFragment()
        }
    }

    private val tag = "ListColleaguesFragment"
    /**
     * Casts the base binding to this layout's binding; it is nullable, so every use in
     * setupRecyclerView goes through safe calls.
     */
    private val viewDataBing get() = binding as V2FragmentColleaguesBinding?


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator and the adapter callback are wired here, before onViewCreated starts any
        // load whose results call back into them.
        viewModel.setNavigator(this)
        listColleaguesAdapter.setCallback(this)
        // Made anew by the system, the fragment has lost the listener its host set; the host is it.
        if (listener == null) listener = activity as? Callback
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeColleagues()
        // The cached list is posted first so rows appear at once; refresh then asks for page one,
        // and the first non-empty page clears those rows before its own are added.
        viewModel.loadCached()
        refresh()
        val etSearchColleague = getView()!!.findViewById<EditTextFont>(R.id.etSearchColleague)
        etSearchColleague.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // restart a one second delay on every change, then search on the UI thread
                timer?.cancel()
                timer = Timer()
                // A TimerTask runs on the timer's own thread, so refresh is posted to the UI
                // thread. If baseActivity is null by then, the search is dropped. Example: three
                // keystrokes 300 ms apart give one refresh, 1000 ms after the last.
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        baseActivity?.runOnUiThread {
                            refresh()

                        }
                    }
                }, 1000)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * The adapter asks for the next page; the view model ignores the call while a load is running
     * or once everything is loaded.
     */
    override fun onLoadMore() {
        viewModel.fetchColleagues()
    }

    override fun onColleagueClick(userId: Int) {
        listener?.onColleagueSelected(userId)
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.v2_fragment_colleagues
    }

    override fun onDestroyView() {
        // The pending search is cancelled so its callback cannot refresh after the view is torn
        // down.
        timer?.cancel()
        super.onDestroyView()
    }
    /**
     * Footer row states: end-of-list after the last page, a loading row when a refresh clears the
     * list, and the loading-more row after a failed load.
     */
    override fun onEndOfList() {
        listColleaguesAdapter.showEndOfList()
    }

    override fun onListCleared() {
        listColleaguesAdapter.showLoadingRow()
    }

    override fun onLoadError() {
        listColleaguesAdapter.showLoadingMore()
    }

    interface Callback {
        fun onColleagueSelected(userId: Int)
    }

    fun setListener(listener : Callback){
        this.listener=listener
    }


    private fun setupRecyclerView() {
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        viewDataBing?.recyclerView?.setLayoutManager(linearLayoutManager)
        viewDataBing?.recyclerView?.setItemAnimator(DefaultItemAnimator())
        viewDataBing?.recyclerView?.addItemDecoration(DividerItemDecoration(viewDataBing?.recyclerView?.context, linearLayoutManager.orientation))
        viewDataBing?.recyclerView?.setAdapter(this.listColleaguesAdapter)

        viewDataBing?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A positive direction asks whether the list can move further down; once it
                // cannot, the bottom is reached and the next page is requested. Repeated scroll
                // events are harmless because fetchColleagues skips calls while a load runs.
                if (!recyclerView.canScrollVertically(RecyclerView.VERTICAL)) {
                    viewModel.fetchColleagues()
                }
            }
        })
    }

    private fun observeColleagues() {
        // Each posted batch, including the cached list from loadCached, is appended here; only the
        // view model clears the list, when page one of a refresh arrives.
        viewModel.colleaguesLiveData.observe(this, Observer { colleagues ->
            colleagues?.let {
                this.viewModel.addColleagues(it)
            }
        })
    }

    /**
     * Shared entry point for the search debounce and the initial load; the query itself is read
     * from the view model's searchQuery.
     */
    fun refresh(){
        viewModel.refresh()
    }
}
