/*
 * Hosts a data-bound view model inside a Material bottom sheet and sends the navigator's feedback
 * calls on to the hosting activity. Dagger injection and then createViewModel run in onCreate.
 * onCreateView inflates the layout through data binding, and onViewCreated hands the view model to
 * the binding. Calls such as showError or showProgressDialog reach the screen only while the
 * fragment is attached to a BaseActivity, because the stored activity is set in onAttach and
 * cleared in onDetach. A lazily built id-to-view map serves getCachedView and is emptied in
 * onDestroyView.
 */
package co.norrilin.android.v2.ui.base

import android.content.ContentResolver
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.provider.StringProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import java.util.HashMap

abstract class BaseBSDFragment<T : ViewDataBinding, V : BaseViewModel<*>>
    : BottomSheetDialogFragment(), BaseNavigatorFragment {

    private var binding: T? = null
    private var activity: BaseActivity<*,*>? = null
    private var rootView: View? = null

    abstract fun getBindingVariable(): Int
    abstract fun getLayoutId(): Int

    private var viewModel: V? = null

    // View caching map
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Creates the view model bound to the layout
     */
    abstract fun createViewModel(): V

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a BaseActivity host is kept. Any other context leaves activity null, so every
        // forwarding method below does nothing and getContentResolver returns null.
        if (context is BaseActivity<*, *>) {
            this.activity = context
            activity!!.onSetup()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before createViewModel, so injected fields are
        // already set when the subclass builds its view model.
        inject()
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        rootView = binding!!.root
        return rootView
    }

    override fun onDetach() {
        activity = null
        super.onDetach()
    }

    override fun finishScreen() {
        activity?.finishScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding != null) {
            // Binds the view model to the layout variable whose id the subclass supplies;
            // executePendingBindings applies it at once rather than on the next frame.
            binding!!.setVariable(getBindingVariable(), viewModel)
            binding!!.executePendingBindings()
        }
    }

    override fun showError(error: String?) {
        // A null error falls back to a generic message that StringProvider looks up by its text.
        if (error == null) {
            activity?.showSnackbar(StringProvider.getInstance().getString("Something Went Wrong"))
        } else {
            activity?.showSnackbar(error)
        }
    }

    override fun dismissProgressDialog() {
        activity?.dismissProgressDialog()
    }

    override fun showProgressDialog() {
        activity?.showProgressDialog()
    }

    override fun hideSoftKeyboard() {
        activity?.hideSoftKeyboard()
    }

    override fun showLoadToastDialog() {
        activity?.showLoadToastDialog()
    }

    override fun dismissLoadToastDialog() {
        activity?.dismissLoadToastDialog()
    }

    override fun successLoadToastDialog(runnable: Runnable) {
        activity?.successLoadToastDialog(Runnable { runnable.run() })
    }

    override fun showMessage(message: String) {
        activity?.showMessage(message)
    }

    override fun showMessageRes(messageRes: Int) {
        activity?.showMessageRes(messageRes)
    }

    override fun showSurvey(surveyId: Int) {
        activity?.showSurvey(surveyId)
    }

    override fun showInAppNotification(feed: FeedDataModel) {
        activity?.showInAppNotification(feed)
    }

    override fun getContentResolver(): ContentResolver? {
        return activity?.contentResolver
    }

    private fun inject() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Find and cache a view of this fragment by id,
     * or let subclasses to override for view usage
     * @param viewId Id of specific view
     * @return the view if can be found, otherwise @null
     */
    open fun getCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A missing key and a stored null both read as null here, so an id that was not found
        // before is searched again on the next call.
        var view: View? = viewCache?.get(viewId)
        if (view == null) {
            // Before onCreateView, or after the view is destroyed, there is nothing to search and
            // nothing is cached.
            if (getView() == null) {
                return null
            }
            view = getView()?.findViewById(viewId)
            viewCache?.put(viewId, view)
        }
        return view
    }

    /**
     * Clear view cache
     */
    open fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied after the view is destroyed so that a recreated view never gets views from the
        // old hierarchy.
        clearViewCache()
    }

}
