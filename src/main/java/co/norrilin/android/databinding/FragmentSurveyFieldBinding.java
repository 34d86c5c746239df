/*
 * Base type for the survey-field layout's binding. It exposes the view pager, image view, due-date
 * text and progress bar as public fields and keeps the current SurveyViewModel in mViewModel. A
 * subclass supplies the views through its constructor and implements setViewModel to store the
 * model and schedule a rebind.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.NonSwappableViewPager;
import co.norrilin.android.viewmodel.SurveyViewModel;

public abstract class FragmentSurveyFieldBinding extends ViewDataBinding {

    public final NonSwappableViewPager viewPager;
    public final ImageView imageView;
    public final TextView dueDateView;
    public final ProgressBar lineProgressBar;

    protected SurveyViewModel mViewModel;


    protected FragmentSurveyFieldBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageView, TextView dueDateView, ProgressBar lineProgressBar, NonSwappableViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.imageView = imageView;
        this.dueDateView = dueDateView;
        this.lineProgressBar = lineProgressBar;

    }
    /**
     * Implementations store the model in mViewModel; getViewModel returns whatever was last
     * stored, or null before any call.
     */
    public abstract void setViewModel(SurveyViewModel ViewModel);

    public SurveyViewModel getViewModel() {
        return mViewModel;
    }
}
