/*
 * Binds one survey question to its layout and sets its selected option to the id captured in
 * newInstance, where -1 means nothing is stored.
 */
package co.norrilin.android.ui.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.norrilin.android.databinding.FragmentSurveyQuestionBinding;
import co.norrilin.android.viewmodel.SurveyQuestionViewModel;
import co.norrilin.life.android.R;

public class SurveyQuestionFragment extends Fragment {

    private SurveyQuestionViewModel questionModel;
    /**
     * The preselected option id, or -1 when none was stored.
     */
    private int selectedOptionId;

    public static SurveyQuestionFragment newInstance(SurveyQuestionViewModel viewModel, int selectedOption) {
        SurveyQuestionFragment fragment = new SurveyQuestionFragment();
        fragment.questionModel = viewModel;
        fragment.selectedOptionId = selectedOption;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSurveyQuestionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_question, container, false);
        binding.setViewModel(questionModel);
        // Runs on every view creation, so it replaces whatever selectedIndex the shared model held
        // with the value captured at construction.
        binding.getViewModel().selectedIndex.set(selectedOptionId);
        return binding.getRoot();
    }


}
