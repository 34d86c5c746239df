/*
 * Base binding for the popup-quiz dialog that keeps the mapped view pager and the view model field
 * that the subclass sets and reads when rebinding.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPopupQuizBinding extends ViewDataBinding {

    // views
    public final co.norrilin.android.ui.widget.NonSwappableViewPager viewPager;
    // variables
    protected co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogViewModel viewModel;

    protected DialogPopupQuizBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , co.norrilin.android.ui.widget.NonSwappableViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }
}
