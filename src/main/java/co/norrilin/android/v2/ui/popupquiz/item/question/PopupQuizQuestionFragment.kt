/*
 * Shows one popup quiz question, lets the user pick an option and submits the vote. The question's
 * view model comes from the fragment arguments and is bound to the layout, while
 * PopupQuizOptionAdapter lists the options and reports taps back here. Taps count only while
 * answerable is true. A tap records the option index. The action button clears the flag and sends
 * the vote, and a failed request reopens it. A successful one updates the adapter, stores the
 * gained points, posts PopupQuizSummaryEvent and two seconds later asks the parent
 * PopupQuizItemFragment to move on. onDestroyView cancels both the delayed step and the request.
 */
package co.norrilin.android.v2.ui.popupquiz.item.question

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import co.norrilin.android.databinding.FragmentPopupQuizQuestionBinding
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.PopupQuizSummaryEvent
import co.norrilin.android.v2.data.remote.ApiHelper
import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizItemFragment
import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizQuestionViewModel
import co.norrilin.android.v2.ui.popupquiz.item.question.option.PopupQuizOptionAdapter
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.life.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PopupQuizQuestionFragment : Fragment() {
    /**
     * Read once on first use. It is null if the arguments lack it, and then every viewModel call
     * below is skipped.
     */
    private val viewModel by lazy { arguments?.getSerializable("view_model") as PopupQuizQuestionViewModel? }
    /**
     * Index of the last tapped option, sent as the poll option id; it stays null until an option
     * is tapped.
     */
    private var selectedOptionId: Int? = null
    private var answerable = false
    private var voteDisposable: Disposable? = null
    private val handler = Handler()

    private lateinit var optionAdapter: PopupQuizOptionAdapter

    private lateinit var binding: FragmentPopupQuizQuestionBinding

    companion object {
        fun newInstance(viewModel: PopupQuizQuestionViewModel): PopupQuizQuestionFragment {
            val fragment = PopupQuizQuestionFragment()
            // Kept in the arguments, so a fragment rebuilt by the system has it too.
            val bundle = Bundle()
            bundle.putSerializable("view_model", viewModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_popup_quiz_question,
                container, false)
        binding.viewModel = viewModel

        setupViews()

        return binding.root
    }

    private fun setupViews() {
        // Reset each time the view is created, so a recreated view accepts taps again.
        answerable = true

        binding.actionButton.setOnClickListener {
            // Closed before the request so taps during the call change nothing; the error callback
            // reopens it.
            answerable = false
            viewModel?.selected?.set(false)

            sendVote(viewModel?.id, selectedOptionId)
        }

        optionAdapter = PopupQuizOptionAdapter()
        binding.questionList.adapter = optionAdapter
        optionAdapter.setItemClickListener { position ->
            run {
                // Ignores taps while a vote is pending and after a vote has succeeded, since
                // success never sets the flag back.
                if (answerable) {
                    val optionViewModel = optionAdapter.getItem(position)
                    selectedOptionId = optionViewModel?.index
                    viewModel?.selected?.set(true)

                    optionAdapter.setSelectedPosition(position)
                    optionAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun sendVote(pollId: Int?, pollOptionId: Int?) {
        val apiService = ApiHelper.Factory.create()
        voteDisposable = apiService.votePopupQuiz(pollId, pollOptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    run {
                        val data = response.data
                        data?.run {
                            optionAdapter.setAnswered(true)
                            optionAdapter.setVotedOptionId(data.isCorrectOption)
                            optionAdapter.setCorrectOptionId(pollOptionId)
                            optionAdapter.notifyDataSetChanged()

                            PrefShareUtil.setTotalGainedQuizPoint(data.totalPoint)
                            RxBus.getInstance().post(PopupQuizSummaryEvent())
                        }

                        // Runs even when the response has no data, so the quiz advances after 2000
                        // ms either way; the as? cast yields null, and nothing happens, when the
                        // parent is not a PopupQuizItemFragment.
                        handler.postDelayed({
                            (parentFragment as? PopupQuizItemFragment)?.advanceQuestion()
                        }, 2000)
                    }
                }, {
                    answerable = true
                    viewModel?.selected?.set(true)
                })
    }

    override fun onDestroyView() {
        // Drops the pending advance so it cannot reach the parent after this view is gone, and
        // disposes the vote so its callbacks no longer touch optionAdapter.
        handler.removeCallbacksAndMessages(null)
        voteDisposable?.dispose()
        super.onDestroyView()
    }
}
