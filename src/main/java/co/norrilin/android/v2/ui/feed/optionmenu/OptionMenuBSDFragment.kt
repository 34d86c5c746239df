/*
 * Shows a bottom-sheet menu of actions for one post and reports the chosen action to a callback
 * supplied by the caller. The caller builds the sheet through newInstance, which packs the post id
 * and the flags into the arguments bundle. onCreate copies those flags into the injected view
 * model's observables, which the bound layout reads. onViewCreated wires each action row to a
 * callback method and then dismisses the sheet. setCallback must be called on the instance for
 * taps to reach anyone, since the callback lives only in a field.
 */
package co.norrilin.android.v2.ui.feed.optionmenu

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import co.norrilin.android.R
import co.norrilin.android.v2.ui.base.BaseBSDFragment
import co.norrilin.android.v2.ui.base.BaseViewModel
import javax.inject.Inject

class OptionMenuBSDFragment : BaseBSDFragment<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), OptionMenuNavigator {

    /**
     * Hands the injected view model to the base class, so it depends on injection having already
     * happened, just as onCreate does.
     */
    override fun createViewModel(): BaseViewModel<*> = inject()

    /**
     * Must be injected before onCreate runs, because onCreate reads it through inject(); reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: OptionMenuViewModel

    fun inject() = viewModel

    /**
     * Not stored in the arguments bundle, so a recreated sheet has no callback until setCallback
     * is called again; while it is null, taps only dismiss the sheet.
     */
    private var callback: OptionMenuBSDFragment.Callback? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        inject().setNavigator(this)
        setHasOptionsMenu(true)

        // Keys here must match those written in newInstance exactly, including spellings such as
        // isHighlitable. A missing key reads as false, or 0 for postType, so hideNotifAndReport's
        // default of true becomes false when its key is absent.
        arguments?.let { bundle ->
            inject().saveable.set(bundle.getBoolean("is_saveable"))
            inject().saved.set(bundle.getBoolean("is_saved"))
            inject().repostable.set(bundle.getBoolean("isRepostable"))
            inject().repostedPost.set(bundle.getBoolean("isRepostedPost"))
            inject().pinnable.set(bundle.getBoolean("pinnable"))
            inject().deletable.set(bundle.getBoolean("deletable"))
            inject().currentlyPinned.set(bundle.getBoolean("currentlyPinned"))
            inject().typeEditable.set(bundle.getBoolean("typeEditable"))
            inject().subscribed.set(bundle.getBoolean("subscribed"))
            inject().highlightable.set(bundle.getBoolean("isHighlitable"))
            inject().highlighted.set(bundle.getBoolean("isHighlighted"))
            inject().hideNotifAndReport.set(bundle.getBoolean("isHideNotifAndReport"))
            inject().postType.set(bundle.getInt("postType"))
            inject().popupable.set(bundle.getBoolean("popupable"))
            inject().currentPopup.set(bundle.getBoolean("currentPopup"))
        }
    }

    // Data binding variable id
    override fun getBindingVariable(): Int = 1

    override fun getLayoutId(): Int = co.norrilin.life.android.R.layout.v2_bsdfragment_option_menu

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null only when the sheet has no arguments at all, and -1 when the bundle lacks post_id;
        // either value goes straight to the callback, so receivers must handle both.
        val id = arguments?.getInt("post_id", -1)

        // Every row follows the same pattern. The lookup uses ?. so a row missing from the layout
        // is skipped, the callback runs before dismiss so the receiver sees the tap before the
        // sheet closes, and all rows share the id read above.
        requireView().findViewById<LinearLayout>(R.id.llPin)?.setOnClickListener {
            callback?.onPin(id)
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.llUnpin)?.setOnClickListener {
            callback?.onUnpin(id)
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.llSave)?.setOnClickListener {
            callback?.onSave(id)
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.llUnsave)?.setOnClickListener {
            callback?.onUnsave(id)
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.llSaveVideo)?.setOnClickListener {
            callback?.onSaveVideo(id)
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.llEdit)?.setOnClickListener {
            callback?.onEdit(id)
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.llRepost)?.setOnClickListener {
            callback?.onRepost(id)
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.llShareFacebook)?.setOnClickListener {
            callback?.onShareFacebook(id)
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.llShareTwitter)?.setOnClickListener {
            callback?.onShareTwitter(id)
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.llReport)?.setOnClickListener {
            callback?.onReport(id)
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.llSubscribe)?.setOnClickListener {
            callback?.onSubscribe(id)
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.llUnsubscribe)?.setOnClickListener {
            callback?.onUnsubscribe(id)
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.llDelete)?.setOnClickListener {
            callback?.onDelete(id)
            dismiss()
        }
        requireView().findViewById<LinearLayout>(R.id.llHighlight)?.setOnClickListener {
            callback?.onHighlight(id)
            dismiss()
        }
        requireView().findViewById<LinearLayout>(R.id.llUnhighlight)?.setOnClickListener {
            callback?.onUnhighlight(id)
            dismiss()
        }
        requireView().findViewById<LinearLayout>(R.id.llTurnOnPopup)?.setOnClickListener {
            callback?.onTurnOnPopup(id)
            dismiss()
        }
        requireView().findViewById<LinearLayout>(R.id.llTurnOffPopup)?.setOnClickListener {
            callback?.onTurnOffPopup(id)
            dismiss()
        }
    }

    /**
     * Replaces any earlier listener, so only one receiver gets the menu's actions.
     */
    fun setCallback(listener: Callback) {
        this.callback = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Every flag goes into the arguments bundle rather than into fields, so the values survive
         * the framework recreating the fragment; the key strings must stay in step with onCreate.
         */
        fun newInstance(id: Int,
                        isSaveable: Boolean,
                        isSaved: Boolean,
                        isRepostable: Boolean,
                        isRepostedPost: Boolean,
                        pinnable: Boolean, deletable: Boolean,
                        currentlyPinned: Boolean,
                        typeEditable: Boolean,
                        subscribed: Boolean,
                        isHighlitable: Boolean,
                        isHighlighted: Boolean,
                        isHideNotifAndReport: Boolean,
                        postType: Int,
                        popupable:Boolean,
                        currentOnPopup:Boolean): OptionMenuBSDFragment = OptionMenuBSDFragment().apply {
            arguments = Bundle().apply {
                putInt("post_id", id)
                putBoolean("is_saveable", isSaveable)
                putBoolean("is_saved", isSaved)
                putBoolean("isRepostable", isRepostable)
                putBoolean("isRepostedPost", isRepostedPost)
                putBoolean("pinnable", pinnable)
                putBoolean("deletable", deletable)
                putBoolean("currentlyPinned", currentlyPinned)
                putBoolean("typeEditable", typeEditable)
                putBoolean("subscribed", subscribed)
                putBoolean("isHighlitable", isHighlitable)
                putBoolean("isHighlighted", isHighlighted)
                putBoolean("isHideNotifAndReport", isHideNotifAndReport)
                putInt("postType", postType)
                putBoolean("popupable", popupable)
                putBoolean("currentPopup", currentOnPopup)
            }
        }


    }

    /**
     * Every method receives the id read in onViewCreated, which is nullable for the reasons noted
     * there.
     */
    interface Callback {
      fun onHighlight(id: Int?)
      fun onUnhighlight(id: Int?)
        fun onPin(id: Int?)
        fun onUnpin(id: Int?)
        fun onSave(id: Int?)
        fun onUnsave(id: Int?)
        fun onSaveVideo(id: Int?)
        fun onEdit(id: Int?)
        fun onRepost(id: Int?)
        fun onShareFacebook(id: Int?)
        fun onShareTwitter(id: Int?)
        fun onReport(id: Int?)
        fun onSubscribe(id: Int?)
        fun onUnsubscribe(id: Int?)
        fun onDelete(id: Int?)
        fun onTurnOnPopup(id: Int?)
        fun onTurnOffPopup(id: Int?)
    }
}
