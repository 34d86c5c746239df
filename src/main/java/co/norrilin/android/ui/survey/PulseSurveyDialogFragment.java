/*
 * Shows a pulse survey as a frameless, dimmed dialog. When the view is created it fetches the
 * pages for the surveyId argument through SurveyModelHandler on an IO thread, and shows a progress
 * bar until it can show either the pager or a retry layout. Loaded pages become
 * PulseSurveyItemFragment pages in a ViewPager, and their click listeners either move the pager
 * forward or dismiss the dialog. Before the pages are built, answers from the second page's
 * questions are written to PrefShareUtil, where the child fragments read them. An RxBus
 * subscription dismisses the dialog when a PulseSurveyExpiredEvent arrives.
 */
package co.norrilin.android.ui.survey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.databinding.DialogPulseSurveyBinding;
import co.norrilin.android.event.PulseSurveyExpiredEvent;
import co.norrilin.android.model.datamodel.ApiError;
import co.norrilin.android.modelhandler.SurveyModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.repository.Repository;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.android.viewmodel.SurveyQuestionViewModel;
import co.norrilin.android.viewmodel.SurveyViewModel;
import co.norrilin.life.android.R;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.sentry.Sentry;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.Converter;

/**
 * Abstract, so instances come from the ForActivity subclass, whose newInstance writes the surveyId
 * argument this class reads in onCreate.
 */
public abstract class PulseSurveyDialogFragment extends RxDialogFragment {

    private DialogPulseSurveyBinding binding;
    private SurveyModelHandler surveyHandler;
    private StringProvider stringProvider;
    /**
     * Stays null until the first successful load, and getItem returns null while it is null.
     */
    private ArrayList<SurveyViewModel> surveyModels;
    private int surveyId;
    /**
     * Holds the RxBus subscription made in subscribeToBus, which ends when the view is destroyed.
     */
    private Disposable busDisposable;

    /**
     * Maps the PARAM_MESSAGE extra to moving to the next page or dismissing, and ignores any other
     * value.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("PARAM_MESSAGE");
            switch (message) {
                case "PULSE_SURVEY_NEXT":
                    showNextPage();
                    break;
                case "PULSE_SURVEY_DISMISS":
                    dismiss();
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        surveyHandler = new SurveyModelHandler(getActivity());
        stringProvider = StringProvider.getInstance();
        // The key must match the one written by ForActivity.newInstance.
        surveyId = getArguments().getInt("surveyId");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so the dim and the transparent background are
        // applied here: dimAmount 0.7 darkens the screen behind to 70%, and the layout's own
        // background shows through.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7f;
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setAttributes(params);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pulse_survey, container, false);
        if (getDialog() != null)
            getDialog().setCanceledOnTouchOutside(true);
        // With the dialog not cancelable, it closes only through the dismiss calls in this class:
        // an empty load, an HTTP load error, the end page or an expired-survey event.
        setCancelable(false);
        // binding is assigned above because loadSurvey switches its views straight away.
        loadSurvey(surveyId);
        binding.refreshButton.setOnClickListener(this::onReloadClick);
        subscribeToBus();
        return binding.getRoot();
    }

    private void onReloadClick(View view) {
        loadSurvey(surveyId);
    }

    /**
     * Clears the stored answers, then stores one entry per answered question of page index 1: the
     * essay text, or the option id string of each selected option. An essay question with a null
     * answer falls through to the option loop. The list needs at least two pages, or get(1)
     * throws. createQuestionFragments reads entry i for question i, so positions only line up when
     * every earlier question adds exactly one entry.
     */
    private void saveAnswers(ArrayList<SurveyViewModel> surveys) {
        PrefShareUtil.instance.clearSurveyOptionAnswers();
        ArrayList<String> answers = new ArrayList<>();
        ArrayList<SurveyQuestionViewModel> questions = surveys.get(1).getQuestions();
        for (SurveyQuestionViewModel question : questions){
            if (question.type.get().equals("essay") && question.answer.get() != null) {
                answers.add(question.answer.get());
                continue;
            }
            for (PollOptionViewModel viewModel : question.options){
                if (viewModel.isSelected())
                    answers.add(viewModel.getOptionIdString());
            }
        }
        PrefShareUtil.instance.setSurveyOptionAnswers(answers);
    }

    /**
     * Shows only the progress bar while the request runs, and bindUntilEvent drops the result if
     * the fragment is destroyed first. The refresh button calls this again after an error.
     */
    private void loadSurvey(int surveyId) {
        binding.surveyProgressBar.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        surveyHandler.getSurveys(surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(this::onSurveyLoaded, this::showError);
    }

    /**
     * A null or empty result dismisses the dialog. surveyModels is assigned before setupPager
     * because createPages reads the title of surveyModels.get(0).
     */
    private void onSurveyLoaded(ArrayList<SurveyViewModel> surveyViewModels) throws Exception {
        if (surveyViewModels != null && surveyViewModels.size() > 0) {
            saveAnswers(surveyViewModels);
            binding.surveyProgressBar.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            surveyModels = surveyViewModels;
            setupPager(surveyModels);
        } else {
            dismiss();
        }
    }

    /**
     * Swaps the progress bar for the refresh layout, so a retry is possible, and picks the toast
     * text by error type.
     */
    private void showError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        binding.surveyProgressBar.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        // SocketTimeoutException is a subclass of IOException, so it has to be tested first to get
        // its own message.
        if (throwable instanceof SocketTimeoutException) {
            Toast.makeText(getActivity(), stringProvider.getString("Time out, please try again"), Toast.LENGTH_SHORT).show();
        } else if (throwable instanceof IOException) {
            Toast.makeText(getActivity(), stringProvider.getString("Please check your connection internet"), Toast.LENGTH_SHORT).show();
        } else if (throwable instanceof HttpException) {
            // Parses the HTTP error body into ApiError with the app's Retrofit converter and shows
            // its message. If parsing fails, both exceptions go to Sentry and a generic message is
            // shown.
            try {
                Repository r = new Repository();
                Converter errorConverter = r.getRetrofit()
                        .responseBodyConverter(ApiError.class, new Annotation[0]);
                if (((HttpException) throwable).response().errorBody() != null) {
                    ApiError error = (ApiError) errorConverter.convert(((HttpException) throwable).response().errorBody());
                    Toast.makeText(getActivity(), error.getError().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Sentry.captureException(throwable);
                    Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ee) {
                Sentry.captureException(ee);
                Sentry.captureException(throwable);
                Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
            }
            // Only HTTP errors close the dialog; network and other errors leave the refresh button
            // visible.
            dismiss();
        } else {
            Sentry.captureException(throwable);
            Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A first page with a position above 0 opens the pager on page 1 and skips the start page. For
     * example, position 2 opens page 1.
     */
    private void setupPager(ArrayList<SurveyViewModel> surveyViewModels) {
        binding.viewPager.setAdapter(new SurveyPagerAdapter(getChildFragmentManager(), createPages(surveyViewModels)));
        if (surveyViewModels.get(0).getPosition() > 0) binding.viewPager.setCurrentItem(1);
    }

    /**
     * Sets the start-page and end-page listeners on the models, then wraps each page at its list
     * index. Field pages also get onFieldContinueClick, which their fragment calls after its last
     * question. Every page gets the first page's title as its survey name.
     */
    private ArrayList<Fragment> createPages(ArrayList<SurveyViewModel> surveys) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        int index = 0;
        for (SurveyViewModel viewModel : surveys) {
            if (viewModel.getType() == SurveyViewModel.Type.end) {
                viewModel.setOnClickListener(this::onDismissClick);
            } else if (viewModel.getType() == SurveyViewModel.Type.start) {
                viewModel.setOnClickListener(this::onStartClick);
            }
            if (viewModel.getType() == SurveyViewModel.Type.field)
                fragments.add(PulseSurveyItemFragment.newInstanceWithClickListener(index, viewModel, surveyModels.get(0).title.get(), this::onFieldContinueClick));
            else {
                fragments.add(PulseSurveyItemFragment.newInstance(index, viewModel, surveyModels.get(0).title.get()));
            }
            index++;
        }
        return fragments;
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    /**
     * Any exception while reading the first page's title sends the analytics event with
     * "undefined" as the name.
     */
    private void onStartClick(View view) {
        showNextPage();
        //analytic
        try {
            AnalyticProvider.trackSurveyStart(surveyId, surveyModels.get(0).title.get());
        } catch (Exception e) {
            AnalyticProvider.trackSurveyStart(surveyId, "undefined");
        }
    }

    /**
     * Clears the stored answers once the field page's last question has been submitted.
     */
    private void onFieldContinueClick(View view) {
        showNextPage();
        PrefShareUtil.instance.clearSurveyOptionAnswers();
    }

    /**
     * Does nothing on the last page. Item fragments call this through getParentFragment.
     */
    public void showNextPage() {
        if (binding.viewPager.getCurrentItem() + 1 < binding.viewPager.getAdapter().getCount())
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
    }

    /**
     * Used by an item fragment whose model field is null. Here end pages get the close listener
     * and all other pages get the next listener, so a start page obtained this way moves forward
     * without the analytics that onStartClick sends.
     */
    public SurveyViewModel getItem(int index) {
        if (surveyModels != null) {
            SurveyViewModel surveyViewModel = surveyModels.get(index);
            if (surveyViewModel.getType() == SurveyViewModel.Type.end)
                surveyViewModel.setOnClickListener(this::onCloseClick);
            else
                surveyViewModel.setOnClickListener(this::onNextClick);
            return surveyViewModel;
        }
        return null;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onNextClick(View view) {
        showNextPage();
    }

    /**
     * Called from onCreateView and bound to DESTROY_VIEW, so each new view gets its own
     * subscription; errors are only printed.
     */
    public void subscribeToBus() {
        busDisposable = RxBus.getInstance().getSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(this::onBusEvent, Throwable::printStackTrace);
    }

    /**
     * PulseSurveyItemFragment posts this event after an HTTP error on submit.
     */
    private void onBusEvent(Object event) throws Exception {
        if (event instanceof PulseSurveyExpiredEvent) {
            dismiss();
        }
    }

    /**
     * Serves a fixed list of page fragments by position.
     */
    private class SurveyPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;

        SurveyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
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
    }

    /**
     * onCreate only delegates; newInstance stores the id under the key that
     * PulseSurveyDialogFragment.onCreate reads.
     */
    public static class ForActivity extends PulseSurveyDialogFragment {
        public static PulseSurveyDialogFragment newInstance(int surveyId) {
            Bundle bundle = new Bundle();
            bundle.putInt("surveyId", surveyId);
            PulseSurveyDialogFragment fragment = new ForActivity();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }
    }
}
