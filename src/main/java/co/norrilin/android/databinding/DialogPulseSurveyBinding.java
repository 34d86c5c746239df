/*
 * Holds the pulse-survey dialog views that other code reaches by name: a refresh button, its
 * layout, a progress bar and a view pager. The subclass constructor passes them in from its mapped
 * view array after the base ViewDataBinding takes the root and the count of watched fields.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPulseSurveyBinding extends ViewDataBinding {
    public final android.widget.Button refreshButton;
    public final android.widget.LinearLayout refreshLayout;
    public final android.widget.ProgressBar surveyProgressBar;
    public final co.norrilin.android.ui.widget.NonSwappableViewPager viewPager;

    protected DialogPulseSurveyBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button refreshButton
        , android.widget.LinearLayout refreshLayout
        , android.widget.ProgressBar surveyProgressBar
        , co.norrilin.android.ui.widget.NonSwappableViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshButton = refreshButton;
        this.refreshLayout = refreshLayout;
        this.surveyProgressBar = surveyProgressBar;
        this.viewPager = viewPager;
    }
}
