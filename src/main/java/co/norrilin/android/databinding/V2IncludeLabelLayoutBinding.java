/*
 * Holds the container for a post's label chips and the detail view model that a subclass binds to
 * it.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

/**
 * Binding of v2_include_label_layout: the row of label chips of a post.
 */
public abstract class V2IncludeLabelLayoutBinding extends ViewDataBinding {
    public final LinearLayout labels;
    /**
     * Set by the subclass's setViewModel and read back by getViewModel; null until set.
     */
    protected BaseFeedDetailViewModel viewModel;

    /**
     * localFieldCount is the number of observables the subclass tracks.
     */
    protected V2IncludeLabelLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          LinearLayout labels) {
        super(bindingComponent, root, localFieldCount);
        this.labels = labels;
    }

    public abstract void setViewModel(BaseFeedDetailViewModel viewModel);

    public BaseFeedDetailViewModel getViewModel() {
        return viewModel;
    }
}
