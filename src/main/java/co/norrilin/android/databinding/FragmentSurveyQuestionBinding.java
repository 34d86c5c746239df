/*
 * Base type for the survey-question layout's binding. It exposes the root LinearLayout as
 * rootLayout and holds the SurveyQuestionViewModel in mViewModel, which a subclass's setViewModel
 * stores and getViewModel returns.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.viewmodel.SurveyQuestionViewModel;

public abstract class FragmentSurveyQuestionBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    protected SurveyQuestionViewModel mViewModel;


    protected FragmentSurveyQuestionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;

    }
    public abstract void setViewModel(SurveyQuestionViewModel ViewModel);

    public SurveyQuestionViewModel getViewModel() {
        return mViewModel;
    }
}
