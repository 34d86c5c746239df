/*
 * Declares the views and the view model of the employee selection layout that callers reach. A
 * generated Impl subclass finds the views, passes the frame and the list to this constructor and
 * binds the view model.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.viewmodel.SelectEmployeeForRecognitionViewModel;

import org.apmem.tools.layouts.FlowLayout;

public abstract class FragmentSelectEmployeeForRecognitionBinding extends ViewDataBinding {
    public final FlowLayout frameSelectedEmployee;
    public final RecyclerView recyclerView;

    @Nullable
    protected SelectEmployeeForRecognitionViewModel mViewModel;

    protected FragmentSelectEmployeeForRecognitionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FlowLayout frameSelectedEmployee
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameSelectedEmployee = frameSelectedEmployee;
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the subclass, which stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SelectEmployeeForRecognitionViewModel viewModel);

    @Nullable
    public SelectEmployeeForRecognitionViewModel getViewModel() {
        // Returns what setViewModel last stored, or null before any call.
        return mViewModel;
    }
}
