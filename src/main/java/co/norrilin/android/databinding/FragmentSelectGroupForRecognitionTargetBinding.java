/*
 * Abstract data-binding base for a screen built around a RecyclerView and an optional
 * SelectGroupForRecognitionTargetViewModel. It keeps the list view and the model reference, and
 * getViewModel returns that reference. Its subclass implements setViewModel, which stores the
 * model and schedules the rebind.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.viewmodel.SelectGroupForRecognitionTargetViewModel;

public abstract class FragmentSelectGroupForRecognitionTargetBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    @Nullable
    protected SelectGroupForRecognitionTargetViewModel mViewModel;

    protected FragmentSelectGroupForRecognitionTargetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations assign mViewModel, mark the binding dirty and request a rebind, so the views
     * catch up on the next frame.
     */
    public abstract void setViewModel(@Nullable SelectGroupForRecognitionTargetViewModel viewModel);

    @Nullable
    public SelectGroupForRecognitionTargetViewModel getViewModel() {
        return mViewModel;
    }
}
