package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.viewmodel.SurveyViewModel;

/**
 * Base binding for the survey end layout (R.layout.fragment_survey_end); the subclass binds the
 * view model's title, message and button.
 */
public abstract class FragmentSurveyEndBinding extends ViewDataBinding {

    protected SurveyViewModel mViewModel;

    protected FragmentSurveyEndBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(SurveyViewModel ViewModel);

    public SurveyViewModel getViewModel() {
        return mViewModel;
    }
}
