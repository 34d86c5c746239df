/*
 * Shows a survey as a dimmed dialog whose pages sit in a pager. onViewCreated reads the survey id
 * that newInstance stored, then asks the view model to load the survey. The view model calls back
 * showItems, which builds one fragment per page and may jump past the start page. A bus
 * subscription dismisses the dialog on PopupQuizExpiredEvent and is disposed in onDestroy.
 * viewModel is lateinit and must be assigned before onCreate, or the first access throws.
 */
package co.norrilin.android.v2.ui.popupquiz

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer

import co.norrilin.android.databinding.DialogPopupQuizBinding
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.PopupQuizExpiredEvent
import co.norrilin.android.v2.ui.base.BaseDialog
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizItemFragment
import co.norrilin.life.android.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PopupQuizDialogFragment : BaseDialog<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), PopupQuizDialogNavigator {
    private var busSubscription: Disposable? = null

    lateinit var viewModel: PopupQuizDialogViewModel

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.let {
            val params = window.attributes
            // FLAG_DIM_BEHIND with dimAmount 0.7 darkens the screen behind the dialog. The
            // transparent window background leaves only the layout's own drawing visible.
            params.dimAmount = 0.7f
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.attributes = params
        }
    }

    override fun getBindingVariable() = 1

    override fun getLayoutId() = R.layout.dialog_popup_quiz

    override fun createViewModel(): BaseViewModel<*> = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeQuestions()
        subscribeToExpiredEvent()

        // surveyId is null when there are no arguments and -1 when the key is absent. Either value
        // is passed to loadPopupQuiz unchanged.
        val surveyId = arguments?.getInt("survey_id", -1)

        viewModel.loadPopupQuiz(surveyId)
    }

    private fun observeQuestions() {
        // This only copies emitted lists into the view model. The pager itself is filled through
        // showItems.
        viewModel.itemsLiveData.observe(this, Observer { viewModel.replaceItems(it) })
    }

    override fun showItems(viewModels: ArrayList<ItemPopupQuizViewModel>) {
        setupPager(viewModels)
    }

    private fun setupPager(list: ArrayList<ItemPopupQuizViewModel>) {
        // Tapping outside or pressing back closes the dialog from the moment the pages are set.
        dialog?.setCanceledOnTouchOutside(true)
        isCancelable = true
        val dialogPopupQuizBinding = binding as DialogPopupQuizBinding?
        dialogPopupQuizBinding?.viewPager?.adapter = PopupQuizPagerAdapter(childFragmentManager, viewModel.createFragments(list))
        // Index 0 is the start page. A votedCount above 0 means some question was already
        // answered, so the pager opens on page 1, the question page. An empty list would throw
        // here, but buildItems always supplies three items.
        if (list[0].votedCount > 0) {
            dialogPopupQuizBinding?.viewPager?.currentItem = 1
        }
    }

    private fun subscribeToExpiredEvent() {
        // Events are observed on the main thread so that dismiss touches the UI safely. Events of
        // any other type are ignored.
        busSubscription = RxBus.getInstance().subject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it) {
                        is PopupQuizExpiredEvent -> {
                            dismiss()
                        }
                    }
                })
    }

    /**
     * Advances one page with a smooth scroll. With 3 pages, index 1 moves to 2, while index 2
     * stays put. Nothing happens if there is no binding or adapter yet.
     */
    fun goToNextPage() {
        val dialogPopupQuizBinding = binding as DialogPopupQuizBinding?
        dialogPopupQuizBinding?.let {
            val pagerAdapter = dialogPopupQuizBinding.viewPager.adapter
            pagerAdapter?.let {
                if (dialogPopupQuizBinding.viewPager.currentItem + 1 < pagerAdapter.count) {
                    dialogPopupQuizBinding.viewPager.setCurrentItem(dialogPopupQuizBinding.viewPager.currentItem + 1, true)
                }
            }
        }
    }

    override fun onDestroy() {
        // Disposes only a live subscription, so a null or already disposed one is left alone.
        if (busSubscription?.isDisposed == false) {
            busSubscription?.dispose()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        fun newInstance(popupQuizId: Int): PopupQuizDialogFragment {
            val fragment = PopupQuizDialogFragment()
            val bundle = Bundle()
            // The key must match the one onViewCreated reads.
            bundle.putInt("survey_id", popupQuizId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The fragments are built in advance, and page positions follow list order.
     */
    class PopupQuizPagerAdapter(fm: FragmentManager, private val items: List<PopupQuizItemFragment>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return items[position]
        }

        override fun getCount(): Int {
            return items.size
        }
    }
}
