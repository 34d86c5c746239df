/*
 * Loads a survey and turns it into three pages: start, question and summary. loadPopupQuiz fetches
 * the survey through the data manager on the provider's schedulers. On success with data, it
 * clears loading and hands the pages to the navigator. On failure, it posts PopupQuizExpiredEvent,
 * which makes the dialog dismiss, and reports an error message. createFragments turns the pages
 * into one fragment each, and replaceItems keeps a private copy of them.
 */
package co.norrilin.android.v2.ui.popupquiz

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import co.norrilin.android.model.datamodel.PollOptionDataModel
import co.norrilin.android.model.datamodel.SurveyDataModel
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.PopupQuizExpiredEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizItemFragment
import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizPollOptionViewModel
import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizQuestionViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class PopupQuizDialogViewModel(
        dataManager: DataManager, schedulerProvider: SchedulerProvider
) : BaseViewModel<PopupQuizDialogNavigator>(dataManager, schedulerProvider) {
    val itemsLiveData = MutableLiveData<ArrayList<ItemPopupQuizViewModel>>()
    /**
     * Written only by replaceItems, which clears the list before adding so entries never pile up
     * across updates.
     */
    private val items = ObservableArrayList<ItemPopupQuizViewModel>()

    val loading = ObservableBoolean()

    fun loadPopupQuiz(surveyId: Int?) {
        loading.set(true)
        disposables.add(
                dataManager.getPopupQuiz(surveyId)
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(
                                { model ->
                                    val data = model.data
                                    // When data is null, loading stays true and no pages are
                                    // shown.
                                    if (data != null) {
                                        loading.set(false)
                                        navigator?.showItems(buildItems(data))
                                    }
                                },
                                {
                                    loading.set(false)
                                    // The event is posted before the error is shown, so an open
                                    // dialog is dismissed on failure.
                                    RxBus.getInstance().post(PopupQuizExpiredEvent())
                                    navigator?.showError(getErrorMessage(it))
                                }
                        )
        )
    }

    /**
     * Maps each option to its id and text, keeping the original order.
     */
    private fun buildPollOptions(list: ArrayList<PollOptionDataModel>): ArrayList<PopupQuizPollOptionViewModel> {
        val popupQuizPollOptionViewModels = arrayListOf<PopupQuizPollOptionViewModel>()
        for (i in list.indices) {
            val model = list[i]
            popupQuizPollOptionViewModels.add(PopupQuizPollOptionViewModel(model.id, model.option))
        }
        return popupQuizPollOptionViewModels
    }

    private fun buildItems(model: SurveyDataModel): ArrayList<ItemPopupQuizViewModel> {
        val popupQuizQuestionViewModels = arrayListOf<PopupQuizQuestionViewModel>()
        var votedCount = 0
        var totalPointWorth = 0
        // votedCount is the 1-based position of the last voted question, not a count of votes.
        // With votes on questions 0 and 2 of four, it ends at 3; with no votes, it stays 0.
        for (i in model.questions.indices) {
            if (model.questions[i].voted) {
                votedCount = i + 1
            }
            val pollOptions = buildPollOptions(model.questions[i].pollOptions)
            val questionViewModel = PopupQuizQuestionViewModel(
                    model.questions[i].id,
                    model.questions[i].question,
                    model.questions[i].questionPoint,
                    pollOptions
            )
            // Adds the points of every question, voted or not: questions worth 10, 5 and 5 give
            // 20, the total shown on the start page.
            totalPointWorth += model.questions[i].questionPoint
            popupQuizQuestionViewModels.add(questionViewModel)
        }

        // The start and question pages share the same question list. The summary page uses
        // thankMessage as its title and has no questions.
        val itemPopupQuizViewModelStart = ItemPopupQuizViewModel(model.id, model.title, model.description, popupQuizQuestionViewModels, votedCount, Type.START, totalPointWorth)
        // This page's title comes from the string provider, and its points default to 0.
        val itemPopupQuizViewModelQuestion = ItemPopupQuizViewModel(model.id, stringProvider.getString("Question"), null, popupQuizQuestionViewModels, votedCount, Type.QUESTION)
        val itemPopupQuizViewModelSummary = ItemPopupQuizViewModel(model.id, model.thankMessage, null, null, votedCount, Type.SUMMARY)

        // The order matters, because the dialog treats pager index 1 as the question page.
        val items = arrayListOf<ItemPopupQuizViewModel>()
        items.add(itemPopupQuizViewModelStart)
        items.add(itemPopupQuizViewModelQuestion)
        items.add(itemPopupQuizViewModelSummary)

        return items
    }

    override fun handleEvent(event: Any) {}

    fun createFragments(popupQuizItems: ArrayList<ItemPopupQuizViewModel>): List<PopupQuizItemFragment> {
        val fragments = arrayListOf<PopupQuizItemFragment>()
        // Fragments follow the item order, so pager positions line up with buildItems' list.
        for (viewModel in popupQuizItems) {
            fragments.add(PopupQuizItemFragment.newInstance(viewModel))
        }
        return fragments
    }

    fun replaceItems(viewModel: ArrayList<ItemPopupQuizViewModel>) {
        items.clear()
        items.addAll(viewModel)
    }

    /**
     * Kind of page each item renders, in the order buildItems creates them.
     */
    enum class Type {
        START,
        QUESTION,
        SUMMARY
    }
}
