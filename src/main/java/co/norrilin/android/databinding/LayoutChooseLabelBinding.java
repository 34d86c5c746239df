/*
 * Declares the binding for a label chooser; it exposes the label container row and a
 * PostingViewModel field that the subclass sets.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.viewmodel.PostingViewModel;

public abstract class LayoutChooseLabelBinding extends ViewDataBinding{

    public final LinearLayout labelContainer;

    /**
     * Stored by setViewModel in LayoutChooseLabelBindingImpl, which does not read it back when
     * binding.
     */
    protected PostingViewModel viewModel;

    protected LayoutChooseLabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout labelContainer) {
        super(bindingComponent, root, localFieldCount);
        this.labelContainer = labelContainer;
    }
}
