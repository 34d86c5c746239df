/*
 * Base binding for the popup-quiz summary layout, holding the mapped action button, the
 * description text view and the view model that subclasses set through the abstract setViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPopupQuizSummaryBinding extends ViewDataBinding {

    // views
    public final co.norrilin.android.ui.widget.DefaultButton actionButton;
    public final co.norrilin.android.v2.util.textfont.TextFont descriptionText;
    // variables
    protected co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel viewModel;

    /**
     * The views arrive already mapped; localFieldCount goes straight to ViewDataBinding as the
     * number of observable slots.
     */
    protected DialogPopupQuizSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , co.norrilin.android.ui.widget.DefaultButton actionButton, co.norrilin.android.v2.util.textfont.TextFont descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
    }

    public abstract void setViewModel(co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel viewModel);

    /**
     * Returns the last view model set, or null before any.
     */
    public co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel getViewModel() {
        return viewModel;
    }
}
