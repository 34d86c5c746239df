/*
 * Abstract base fragment that binds a subclass-supplied view model to a data-binding layout and
 * forwards navigator UI calls to the hosting activity. The lifecycle fixes the order: onAttach
 * stores the host if it is a BaseActivity and calls its onSetup. onCreate injects dependencies,
 * then creates the view model. onCreateView inflates the binding, and onViewCreated assigns the
 * view model to the binding variable. Error, progress, message and toast calls go to baseActivity
 * and do nothing once onDetach clears it. Option-menu callbacks are empty by default, except
 * highlight and unhighlight, which call the view model.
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
import androidx.fragment.app.Fragment

import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment

import dagger.android.support.AndroidSupportInjection

abstract class BaseFragment<T : ViewDataBinding?, V : BaseViewModel<*>?> : Fragment(), BaseNavigatorFragment, OptionMenuBSDFragment.Callback {

    /**
     * Null until onCreateView inflates the layout; only readable from outside, since the setter is
     * private.
     */
    var binding: T? = null
        private set
    private var viewModel: V? = null

    /**
     * Holds the host only when it is a BaseActivity; every forwarding method below is a no-op
     * while this is null.
     */
    var baseActivity: BaseActivity<*, *>? = null
        private set
    private var rootView: View? = null
    lateinit var stringProvider: StringProvider
    /**
     * Returns null before attach, after detach, or when the host is not a BaseActivity.
     */
    override fun getContentResolver(): ContentResolver? = if (baseActivity != null) baseActivity!!.contentResolver else null

    /**
     * Id of the layout variable that receives the view model in onViewCreated.
     */
    abstract fun getBindingVariable(): Int

    /**
     * @return layout resource id
     */
    abstract fun getLayoutId(): Int

    /**
     * Override this method to create your ViewModel.
     *
     * @return your new ViewModel instance
     */
    abstract fun createViewModel(): V

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Other host types leave baseActivity null, and onSetup runs again on every attach.
        if (context is BaseActivity<*, *>) {
            val activity = context
            this.baseActivity = activity
            activity.onSetup()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes createViewModel, so a subclass's createViewModel can rely on injected
        // members.
        performDependencyInjection()
        super.onCreate(savedInstanceState)
        // A new view model instance is created on every onCreate, including after recreation.
        viewModel = createViewModel()
        stringProvider = StringProvider.getInstance()
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        rootView = binding!!.root
        return rootView
    }

    override fun onDetach() {
        baseActivity = null
        super.onDetach()
    }

    override fun finishScreen() {
        if (baseActivity != null) {
            baseActivity!!.finishScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding != null) {
            binding!!.setVariable(getBindingVariable(), viewModel)
            // Applies the new variable immediately instead of waiting for the next frame.
            binding!!.executePendingBindings()
        }
    }

    override fun showError(message: String?) {
        baseActivity?.showError(message)
    }

    override fun dismissProgressDialog() {
        baseActivity?.dismissProgressDialog()
    }

    override fun showProgressDialog() {
        baseActivity?.showProgressDialog()
    }

    override fun hideSoftKeyboard() {
        baseActivity?.hideSoftKeyboard()
    }

    override fun showLoadToastDialog() {
        baseActivity?.showLoadToastDialog()
    }

    override fun dismissLoadToastDialog() {
        baseActivity?.dismissLoadToastDialog()
    }

    override fun successLoadToastDialog(runnable: Runnable) {
        // The caller's runnable is wrapped in a new Runnable that just delegates to it.
        baseActivity?.successLoadToastDialog(Runnable { runnable.run() })
    }

    override fun showMessage(message: String) {
        baseActivity?.showMessage(message)
    }

    override fun showMessageRes(resId: Int) {
        baseActivity?.showMessageRes(resId)
    }

    override fun showSurvey(surveyId: Int) {
        baseActivity?.showSurvey(surveyId)
    }

    override fun showInAppNotification(feed: FeedDataModel) {
        baseActivity?.showInAppNotification(feed)
    }

    /**
     * These option-menu callbacks do nothing here; subclasses override the ones their screen
     * supports.
     */
    override fun onSubscribe(postId: Int?) {
    }

    override fun onUnsubscribe(postId: Int?) {
    }

    override fun onEdit(postId: Int?) {
    }

    override fun onDelete(postID: Int?) {
    }

    /**
     * Goes straight to the view model; nothing happens if viewModel is null.
     */
    override fun onHighlight(postId: Int?) {
        viewModel?.doHighlightPost(postId)
    }

    override fun onUnhighlight(postId: Int?) {
        viewModel?.doUnHighlightPost(postId)
    }

    override fun onPin(postId: Int?) {
    }

    override fun onUnpin(postId: Int?) {
    }


    override fun onTurnOnPopup(postId: Int?) {
    }

    override fun onTurnOffPopup(postId: Int?) {
    }

    override fun onSave(postId: Int?) {
    }

    override fun onSaveVideo(postId: Int?) {
    }

    override fun onRepost(postId: Int?) {
    }

    override fun onShareFacebook(postId: Int?) {
    }

    override fun onShareTwitter(postId: Int?) {
    }

    override fun onReport(postId: Int?) {
    }

    override fun onUnsave(postId: Int?) {

    }

    private fun performDependencyInjection() {
        AndroidSupportInjection.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
