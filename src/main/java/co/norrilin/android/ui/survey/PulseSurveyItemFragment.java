/*
 * Shows one page of the pulse survey dialog. Start pages show a date and time, end pages only bind
 * their model, and field pages hold a nested ViewPager with one SurveyQuestionFragment per
 * question. On a field page a click from a question submits the current answer through
 * SurveyModelHandler, stores it in PrefShareUtil at the question's position, logs analytics, and
 * then moves to the next question or, after the last one, calls the listener passed in by the
 * dialog. Submit errors show a toast, and HTTP errors also post PulseSurveyExpiredEvent so the
 * dialog dismisses itself. Model and listener are held in fields; only the page index goes into
 * arguments.
 */
package co.norrilin.android.ui.survey;

import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.databinding.FragmentSurveyEndBinding;
import co.norrilin.android.databinding.FragmentSurveyFieldBinding;
import co.norrilin.android.databinding.FragmentSurveyStartBinding;
import co.norrilin.android.event.PulseSurveyExpiredEvent;
import co.norrilin.android.model.datamodel.ApiError;
import co.norrilin.android.modelhandler.SurveyModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.repository.Repository;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.util.DateTimeUtil;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.SurveyQuestionViewModel;
import co.norrilin.android.viewmodel.SurveyViewModel;
import co.norrilin.life.android.R;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.sentry.Sentry;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.joda.time.DateTime;

import retrofit2.Converter;

public class PulseSurveyItemFragment extends RxFragment implements View.OnClickListener {

    /**
     * Only field pages set this, which is why advanceOrFinish and showPreviousPage check for null.
     */
    private FragmentSurveyFieldBinding binding;
    private SurveyViewModel surveyModel;
    /**
     * Called with the clicked view after the last question is submitted.
     */
    private View.OnClickListener clickListener;
    private SurveyModelHandler modelHandler;
    private StringProvider stringProvider;
    private SurveyQuestionPagerAdapter pagerAdapter;
    /**
     * The page position in the parent pager, read from arguments so it survives fragment
     * recreation.
     */
    private int questionIndex;
    private String surveyName;

    /**
     * surveyModel and surveyName live in fields and are lost if the system recreates the fragment;
     * onCreateView then falls back to the parent dialog.
     */
    public static PulseSurveyItemFragment newInstance(int index, SurveyViewModel surveyViewModel, String surveyName) {
        PulseSurveyItemFragment itemFragment = new PulseSurveyItemFragment();
        itemFragment.surveyModel = surveyViewModel;
        itemFragment.surveyName = surveyName;
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_QUESTION_INDEX", index);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    /**
     * Same as newInstance, plus the listener that advanceOrFinish calls after the last question.
     */
    public static PulseSurveyItemFragment newInstanceWithClickListener(int index, SurveyViewModel surveyViewModel,
                                                                 String surveyName,
                                                                 View.OnClickListener clickListener) {
        PulseSurveyItemFragment itemFragment = new PulseSurveyItemFragment();
        itemFragment.surveyModel = surveyViewModel;
        itemFragment.clickListener = clickListener;
        itemFragment.surveyName = surveyName;
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_QUESTION_INDEX", index);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelHandler = new SurveyModelHandler(getActivity());
        stringProvider = StringProvider.getInstance();
        questionIndex = getArguments().getInt("PARAM_QUESTION_INDEX");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no model, it fetches the page from the parent dialog by questionIndex and sets the
        // listener to the parent's showNextPage.
        if (surveyModel == null) {
            surveyModel = ((PulseSurveyDialogFragment) getParentFragment()).getItem(questionIndex);
            clickListener = this::onParentNextClick;
        }
        // If the parent has not loaded its pages yet, getItem returns null and no view is created.
        if (surveyModel != null) {
            switch (surveyModel.getType()) {
                case field:
                    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_field, container, false);
                    binding.setViewModel(surveyModel);
                    binding.imageView.setOnClickListener(this::onBackClick);
                    setupQuestions(surveyModel.getQuestions());
                    return binding.getRoot();
                case end:
                    FragmentSurveyEndBinding endBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_end, container, false);
                    endBinding.setViewModel(surveyModel);
                    return endBinding.getRoot();
                case start:
                default:
                    FragmentSurveyStartBinding startBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_start, container, false);
                    startBinding.setViewModel(surveyModel);
                    // The first question's title.get() value is parsed as a date-time. It is shown
                    // as a full day-and-date line and a 12-hour time line, so at least one
                    // question is required.
                    DateTime dateTime = DateTimeUtil.instance.parseDateTime(surveyModel.getQuestions().get(0).title.get());
                    startBinding.titleView.setText(DateTimeUtil.instance.formatDateTime(dateTime, "EEEE, dd MMMM yyyy"));
                    startBinding.subtitleView.setText(DateTimeUtil.instance.formatDateTime(dateTime, "hh:mm a"));
                    return startBinding.getRoot();
            }
        }
        return null;
    }

    private void onParentNextClick(View view) {
        ((PulseSurveyDialogFragment) getParentFragment()).showNextPage();
    }

    private void onBackClick(View view) {
        showPreviousPage();
    }

    /**
     * Questions whose hint equals the localized "Update" string do not get this fragment as their
     * click listener. A poll question gets the stored entry at its own position, parsed as a
     * preselected id, and every other question gets -1. For example, stored ["12","Yes"] gives
     * question 0 (poll) 12, question 1 (essay) -1 and question 2 -1. A non-numeric entry at a
     * poll's position makes parseInt throw NumberFormatException.
     */
    private ArrayList<Fragment> createQuestionFragments(ArrayList<SurveyQuestionViewModel> questions) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        int i = 0;
        for (SurveyQuestionViewModel model : questions) {
            if (!model.hint.get().equals(StringProvider.getInstance().getString("Update")))
                model.setClickListener(this);

            if ((i < PrefShareUtil.instance.getSurveyOptionAnswers().size()) &&
                    model.type.get().equals("poll"))
                fragments.add(SurveyQuestionFragment.newInstance(model, Integer.parseInt(PrefShareUtil.instance.getSurveyOptionAnswers().get(i))));
            else
                fragments.add(SurveyQuestionFragment.newInstance(model, -1));
            i++;
        }
        return fragments;
    }

    /**
     * The progress dialog is shown and dismissed within this same synchronous call. The offscreen
     * limit equals the question count, so every question page stays alive and keeps its selection.
     */
    private void setupQuestions(ArrayList<SurveyQuestionViewModel> questions) {
        ProgressDialog progressDialog = ViewUtils.createProgressDialog(getContext(),
                stringProvider.getString("MessageSending"));
        progressDialog.show();
        pagerAdapter = new SurveyQuestionPagerAdapter(getChildFragmentManager(), createQuestionFragments(questions));
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(questions.size());
        binding.lineProgressBar.setMax(questions.size());
        binding.lineProgressBar.getProgressDrawable().setColorFilter(
                ContextCompat.getColor(getContext(), R.color.primary_pink), PorterDuff.Mode.SRC_IN);
        // Opens at the view model's position; for example, position 2 shows the third question
        // with progress 3.
        binding.viewPager.setCurrentItem(binding.getViewModel().getPosition());
        // The page listener is added after setCurrentItem, so onPageSelected does not fire for the
        // first page and the progress has to be set here.
        updateProgress(binding.viewPager.getCurrentItem() + 1);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Reads the first question's title.get() as the due date on every scroll callback.
                DateTime dateTime = DateTimeUtil.instance.parseDateTime(surveyModel.getQuestions().get(0).title.get());
                binding.dueDateView.setText(DateTimeUtil.instance.formatDateTime(dateTime, "EEEE, dd MMMM yyyy \u2022 hh:mm a"));
            }

            @Override
            public void onPageSelected(int i) {
                // Pager positions start at 0, while progress and titles start at 1.
                updateProgress(i + 1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        progressDialog.dismiss();
    }

    /**
     * Takes a 1-based number. For 3 of 5 questions: bar at 3, footer "3/5", title "Question 3".
     * enabled is false only on the first question.
     */
    public void updateProgress(int index) {
        binding.lineProgressBar.setProgress(index);
        binding.getViewModel().footer.set(index + "/" + binding.viewPager.getAdapter().getCount());
        binding.getViewModel().title.set(stringProvider.getString("Question") + " " + index);
        binding.getViewModel().enabled.set(index != 1);
    }

    /**
     * Question view models call this through setClickListener, and it submits the question shown
     * in the pager.
     */
    @Override
    public void onClick(View v) {
        submitAnswer(v);
    }

    /**
     * The current pager item chooses the question. Polls call submitVote with the selected and
     * default indexes; other types send the answer text with the default index. The value stored
     * afterwards is the selected index as a string for polls, or the answer text otherwise. The
     * subscription ends when the fragment is destroyed.
     */
    private void submitAnswer(View parentView) {
        ProgressDialog progressDialog = ViewUtils.createProgressDialog(getContext(),
                stringProvider.getString("MessageSending"));
        progressDialog.show();
        int index = binding.viewPager.getCurrentItem();
        SurveyQuestionViewModel model = binding.getViewModel().getQuestions().get(index);
        Observable observable;
        String questionType = model.type.get();
        if (questionType.equals("poll")) {
            observable = modelHandler.submitVote(model.getSelectedIndex(), model.getDefaultIndex());
        } else {
            observable = modelHandler.submitAnswer(model.getDefaultIndex(), model.answer.get());
        }
        String answer = questionType.equals("poll")? String.valueOf(model.getSelectedIndex()) : model.answer.get();
        observable.compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(o -> onSubmitSuccess(progressDialog, index, answer, parentView, o), o -> onSubmitError(progressDialog, o));
    }

    //success action
    private void onSubmitSuccess(ProgressDialog progressDialog, int index, String answer, View parentView, Object response) throws Exception {
        progressDialog.dismiss();
        saveAnswer(index, answer);
        trackAnalytics("succes");
        advanceOrFinish(parentView);
    }

    //error action
    private void onSubmitError(ProgressDialog progressDialog, Object error) throws Exception {
        progressDialog.dismiss();
        if (error instanceof SocketTimeoutException) {
            Toast.makeText(getActivity(), stringProvider.getString("Time out, please try again"), Toast.LENGTH_SHORT).show();
            trackAnalytics("fail");

        } else if (error instanceof IOException) {
            Toast.makeText(getActivity(), stringProvider.getString("Please check your connection internet"), Toast.LENGTH_SHORT).show();
            trackAnalytics("fail");
        } else if (error instanceof HttpException) {
            try {
                Repository r = new Repository();

                Converter errorConverter = r.getRetrofit()
                        .responseBodyConverter(ApiError.class, new Annotation[0]);
                if (((HttpException) error).response().errorBody() != null) {
                    ApiError apiError = (ApiError) errorConverter.convert(((HttpException) error).response().errorBody());
                    Toast.makeText(getActivity(), apiError.getError().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Sentry.captureException((Throwable) error);
                    Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ee) {
                Sentry.captureException(ee);
                Sentry.captureException((Throwable) error);
                Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
            }
            RxBus.getInstance().post(new PulseSurveyExpiredEvent());
            trackAnalytics("fail");

        } else {
            trackAnalytics("fail");
            Sentry.captureException((Throwable) error);
            Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Completion is the number of stored answers, pages is the number of questions, and the
     * position is 1-based. For example, after saving index 2 of five with three entries stored, it
     * sends completion 3, pages 5, position 3.
     */
    private void trackAnalytics(String status) {
        int index = binding.viewPager.getCurrentItem();
        ArrayList<String> answers = PrefShareUtil.instance.getSurveyOptionAnswers();
        int completion = answers.size();
        int pages = binding.getViewModel().getQuestions().size();
        int surveyId = binding.getViewModel().id;
        AnalyticProvider.trackSurveyAnswer(surveyId, surveyName, completion, pages, index + 1, status);
    }

    /**
     * Replaces the entry at index if it exists, otherwise inserts at index. ArrayList.add throws
     * IndexOutOfBoundsException when index is above the size, so with one stored entry, saving
     * index 3 throws, while saving index 1 appends.
     */
    private void saveAnswer(int index, String answer) {
        ArrayList<String> answers = PrefShareUtil.instance.getSurveyOptionAnswers();
        if (index < answers.size())
            answers.set(index, answer);
        else
            answers.add(index, answer);
        PrefShareUtil.instance.setSurveyOptionAnswers(answers);
    }

    /**
     * After the last question it calls the listener, which is the dialog's onFieldContinueClick or
     * onParentNextClick.
     */
    private void advanceOrFinish(View parentView) {
        if (binding != null) {
            if (binding.viewPager.getCurrentItem() + 1 < binding.viewPager.getAdapter().getCount())
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
            else {
                if (clickListener != null)
                    clickListener.onClick(parentView);
            }
        }
    }

    /**
     * On the first question, setCurrentItem(-1) is clamped by ViewPager to 0, so the page stays
     * put.
     */
    private void showPreviousPage() {
        if (binding != null) {
            pagerAdapter.removeQuestionAt(binding.viewPager.getCurrentItem() - 1);
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1, true);
        }
    }

    /**
     * Serves a fixed list of question fragments by position.
     */
    private class SurveyQuestionPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;

        SurveyQuestionPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void removeQuestionAt(int index) {}
    }
}
