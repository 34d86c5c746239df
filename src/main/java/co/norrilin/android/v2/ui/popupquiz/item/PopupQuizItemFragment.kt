/*
 * Shows one page of the popup quiz dialog, picking the start, question or summary layout from the
 * type of the view model kept in the arguments. Its buttons call back into the parent
 * PopupQuizDialogFragment to go to the next page or to dismiss, so it must be hosted as a child of
 * that dialog. On the question layout, each question view model becomes a child fragment in a
 * ViewPager, and a progress bar, counter and title follow the selected page. advanceQuestion moves
 * forward and hands control to the parent after the last question. A bus subscription, made when
 * the view is created and disposed in onDestroy, fills the summary text from the stored total of
 * gained quiz points.
 */
package co.norrilin.android.v2.ui.popupquiz.item

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import co.norrilin.android.databinding.DialogPopupQuizQuestionBinding
import co.norrilin.android.databinding.DialogPopupQuizStartBinding
import co.norrilin.android.databinding.DialogPopupQuizSummaryBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.MissionRefreshEvent
import co.norrilin.android.v2.data.event.PopupQuizSummaryEvent
import co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogFragment
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogViewModel
import co.norrilin.android.v2.ui.popupquiz.item.question.PopupQuizQuestionFragment
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.life.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PopupQuizItemFragment : Fragment() {
    /**
     * Kept in the arguments by newInstance, so a fragment the system makes anew has it too. When
     * null, onCreateView falls through to the start layout with no view model bound.
     */
    private val viewModel by lazy { arguments?.getSerializable("view_model") as ItemPopupQuizViewModel? }

    /**
     * Only the binding for the chosen type is inflated, and the other two stay uninitialized for
     * the life of the view.
     */
    private lateinit var dialogPopupStartBinding: DialogPopupQuizStartBinding
    private lateinit var dialogPopupQuestionBinding: DialogPopupQuizQuestionBinding
    private lateinit var dialogPopupSummaryBinding: DialogPopupQuizSummaryBinding
    /**
     * Set only in setupQuestionPager, so only on a QUESTION page that has a question list.
     */
    private lateinit var pagerAdapter: PopupQuizQuestionPagerAdapter

    /**
     * Made in subscribeToBus and disposed in onDestroy.
     */
    private var subscription: Disposable? = null
    private val stringProvider = StringProvider.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each typed branch returns its own bound root, so only a null type reaches the fallback
        // below.
        when (viewModel?.type) {
            PopupQuizDialogViewModel.Type.START -> {
                dialogPopupStartBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.dialog_popup_quiz_start,
                    container,
                    false)
                dialogPopupStartBinding.viewModel = viewModel
                // The cast here and in the other click handlers needs the parent fragment to be a
                // PopupQuizDialogFragment.
                dialogPopupStartBinding.startButton.setOnClickListener {
                    (parentFragment as PopupQuizDialogFragment).goToNextPage()
                }

                dialogPopupStartBinding.closeImage.setOnClickListener {
                    (parentFragment as PopupQuizDialogFragment).dismiss()
                }
                return dialogPopupStartBinding.root
            }
            PopupQuizDialogViewModel.Type.QUESTION -> {
                dialogPopupQuestionBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.dialog_popup_quiz_question,
                    container,
                    false)
                dialogPopupQuestionBinding.viewModel = viewModel
                // With a null question list, the pager gets no adapter and the progress texts are
                // never set.
                viewModel?.questions?.let { setupQuestionPager(it) }
                dialogPopupQuestionBinding.closeButton.setOnClickListener {
                    (parentFragment as PopupQuizDialogFragment).dismiss()
                }
                return dialogPopupQuestionBinding.root
            }
            PopupQuizDialogViewModel.Type.SUMMARY -> {
                dialogPopupSummaryBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.dialog_popup_quiz_summary,
                    container,
                    false)
                dialogPopupSummaryBinding.viewModel = viewModel
                // Posts MissionRefreshEvent on the shared bus before the dialog closes, so its
                // listeners hear about the finished quiz first.
                dialogPopupSummaryBinding.actionButton.setOnClickListener {
                    RxBus.getInstance().post(MissionRefreshEvent())
                    (parentFragment as PopupQuizDialogFragment).dismiss()
                }

                return dialogPopupSummaryBinding.root
            }
            null -> {}
        }
        // No known type: fall back to a bare start layout
        dialogPopupStartBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_popup_quiz_start,
            container,
            false)
        return dialogPopupStartBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes only after the view exists, because the event handler writes into a view
        // binding.
        subscribeToBus()
    }


    /**
     * Uses childFragmentManager, so the question pages belong to this fragment and not to the
     * activity.
     */
    private fun setupQuestionPager(questions: ArrayList<PopupQuizQuestionViewModel>) {
        pagerAdapter =
            PopupQuizQuestionPagerAdapter(childFragmentManager, createQuestionFragments(questions))
        dialogPopupQuestionBinding.viewPager.adapter = pagerAdapter
        // Keeps the fragment of every page alive beside the current one, so earlier pages keep
        // their views when the user pages away.
        dialogPopupQuestionBinding.viewPager.offscreenPageLimit = questions.size

        dialogPopupQuestionBinding.progressBar.max = questions.size
        context?.let {
            dialogPopupQuestionBinding.progressBar.progressDrawable.setColorFilter(
                ContextCompat.getColor(
                    it,
                    R.color.primary_pink
                ), PorterDuff.Mode.SRC_IN
            )
        }
        // Resume at the first question not yet answered
        dialogPopupQuestionBinding.viewModel?.let {
            dialogPopupQuestionBinding.viewPager.currentItem = it.votedCount
        }

        // currentItem is set above, before the listener is added, so no onPageSelected fires for
        // it and this call shows the starting page. With 5 questions and votedCount 2, page index
        // 2 opens and the bar shows 3 of 5.
        updateProgress(dialogPopupQuestionBinding.viewPager.currentItem + 1)

        dialogPopupQuestionBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // position is zero-based and the shown count is one-based.
            override fun onPageSelected(position: Int) {
                updateProgress(position + 1)
            }
        })
    }

    private fun subscribeToBus() {
        subscription = RxBus.getInstance().subject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any other event type on the shared bus is ignored.
                if (it is PopupQuizSummaryEvent) {
                    dialogPopupSummaryBinding.descriptionText.text =
                        String.format(
                            stringProvider.getString("+%d"),
                            PrefShareUtil.instance.getTotalGainedQuizPoint()
                        )
                }
            }, { it.printStackTrace() })
    }


    /**
     * With current 3 and 5 pages, it sets progress 3, the description "3/5" and a title formatted
     * from "Question %d" with 3.
     */
    private fun updateProgress(current: Int) {


        dialogPopupQuestionBinding.progressBar.progress = current
        dialogPopupQuestionBinding.viewModel?.descriptionField?.set("$current/${dialogPopupQuestionBinding.viewPager.adapter?.count}")
        dialogPopupQuestionBinding.viewModel?.titleField?.set(
            String.format(stringProvider.getString("Question %d"), current)
        )
    }


    /**
     * Keeps the list order, so pager index i shows question i.
     */
    private fun createQuestionFragments(list: ArrayList<PopupQuizQuestionViewModel>): List<PopupQuizQuestionFragment> {
        return list.map(PopupQuizQuestionFragment::newInstance)
    }

    /**
     * With 5 questions at index 3, it scrolls smoothly to index 4. At index 4, the test 4 + 1 < 5
     * fails and the parent dialog moves on. Without an adapter, nothing happens.
     */
    fun advanceQuestion() {
        val count = dialogPopupQuestionBinding.viewPager.adapter?.count
        count?.let {
            if (dialogPopupQuestionBinding.viewPager.currentItem + 1 < count) {
                dialogPopupQuestionBinding.viewPager.setCurrentItem(
                    dialogPopupQuestionBinding.viewPager.currentItem + 1,
                    true
                )
            } else {
                (parentFragment as PopupQuizDialogFragment).goToNextPage()
            }
        }
    }

    override fun onDestroy() {
        // Disposes only a subscription that is still active.
        if (subscription?.isDisposed == false) {
            subscription?.dispose()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The view model is stored in the arguments bundle, so it outlives the fragment.
         */
        fun newInstance(itemViewModel: ItemPopupQuizViewModel): PopupQuizItemFragment {
            val fragment = PopupQuizItemFragment()
            val bundle = Bundle()
            bundle.putSerializable("view_model", itemViewModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * getItem returns the prebuilt fragment instances by position instead of creating new ones.
     */
    class PopupQuizQuestionPagerAdapter(
        fm: FragmentManager,
        private val items: List<PopupQuizQuestionFragment>
    ) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return items[position]
        }

        override fun getCount(): Int {
            return items.size
        }
    }
}
