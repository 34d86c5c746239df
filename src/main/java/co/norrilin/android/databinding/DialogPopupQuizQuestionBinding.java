/*
 * Base binding for a popup-quiz question layout. It holds the mapped close button, progress bar
 * and view pager plus the current view model. Storing that view model and scheduling a rebind are
 * left to the abstract setViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPopupQuizQuestionBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView closeButton;
    public final android.widget.ProgressBar progressBar;
    public final co.norrilin.android.ui.widget.NonSwappableViewPager viewPager;
    // variables
    protected co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers, passed through to
     * ViewDataBinding.
     */
    protected DialogPopupQuizQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView closeButton, android.widget.ProgressBar progressBar, co.norrilin.android.ui.widget.NonSwappableViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    // getters and setters
    public abstract void setViewModel(co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel viewModel);

    /**
     * Returns the last view model given to setViewModel, or null before one is set.
     */
    public co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel getViewModel() {
        return viewModel;
    }
}
