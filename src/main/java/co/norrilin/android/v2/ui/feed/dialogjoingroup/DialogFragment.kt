/*
 * Confirmation dialog that shows a title, a description and two action labels passed in as
 * fragment arguments. newInstance stores the four strings, and onViewCreated copies them into the
 * layout's text views. Both actions notify the optional Callback and then dismiss. The injected
 * view model is returned as the dialog's view model and gets this fragment as its navigator in
 * onCreate.
 */
package co.norrilin.android.v2.ui.feed.dialogjoingroup

import android.os.Bundle
import android.view.View
import co.norrilin.android.R
import co.norrilin.android.v2.ui.base.BaseDialog
import co.norrilin.android.v2.util.ResourcesUtil
import co.norrilin.android.v2.util.textfont.TextFont
import javax.inject.Inject

class DialogFragment : BaseDialog<androidx.databinding.ViewDataBinding, DialogViewModel>(),DialogNavigator {

    @Inject
    lateinit var viewModel: DialogViewModel
    private var callback: Callback? = null

    /**
     * Alias for the injected view model; reading it before injection throws, because the property
     * is lateinit.
     */
    private val inject: DialogViewModel
        get() = this.viewModel

    interface Callback {
        fun onPositiveAction()
        fun onNegativeAction()
    }

    override fun getBindingVariable(): Int = 1

    override fun getLayoutId(): Int  = co.norrilin.life.android.R.layout.v2_dialog_fragment

    override fun createViewModel(): DialogViewModel =
            this.inject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.inject.setNavigator(this)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            // Only the title goes through ResourcesUtil.getText; the other strings are set as
            // stored. Without arguments the views keep their layout text.
            requireView().findViewById<TextFont>(R.id.tvTitle).text = ResourcesUtil.getText(args.getString("TITLE"))
            requireView().findViewById<TextFont>(R.id.tvDescription).text = args.getString("DESCRIPTION")
            requireView().findViewById<TextFont>(R.id.tvPositiveAction).text = args.getString("POSITIVE_ACTION")
            requireView().findViewById<TextFont>(R.id.tvNegativeAction).text = args.getString("NEGATIVE_ACTION")
        }


        // With no callback set, a tap only dismisses the dialog.
        requireView().findViewById<TextFont>(R.id.tvPositiveAction).setOnClickListener {
            callback?.onPositiveAction()
            dismiss()
        }

        requireView().findViewById<TextFont>(R.id.tvNegativeAction).setOnClickListener {
            callback?.onNegativeAction()
            dismiss()
        }
    }

    /**
     * The listener lives only in this field, not in the arguments, so a recreated fragment has
     * none until this is called again.
     */
    fun setCallback(listener: Callback) {
        this.callback = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        /**
         * These bundle keys must match the ones read in onViewCreated.
         */
        fun newInstance(title: String, description: String, positiveAction: String, negativeAction: String): DialogFragment {
            val args = Bundle()
            args.putString("TITLE", title)
            args.putString("DESCRIPTION", description)
            args.putString("POSITIVE_ACTION", positiveAction)
            args.putString("NEGATIVE_ACTION", negativeAction)
            val fragment = DialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
