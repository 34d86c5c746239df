/*
 * Base type for the survey-start layout's binding. It exposes the title and subtitle TextViews as
 * public fields and keeps the SurveyViewModel in mViewModel, which a subclass's setViewModel
 * fills.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.viewmodel.SurveyViewModel;

public abstract class FragmentSurveyStartBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;

    protected SurveyViewModel mViewModel;


    protected FragmentSurveyStartBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;

    }
    /**
     * Implementations store the model in mViewModel; this type declares no getter for it.
     */
    public abstract void setViewModel(SurveyViewModel ViewModel);

}
