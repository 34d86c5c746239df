package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Learning history screen: one list and the view model. mViewModel starts null, and nothing in
 * this class sets it.
 */
public abstract class FragmentLearningHistoryBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView historyList;
    protected co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryViewModel mViewModel;

    protected FragmentLearningHistoryBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView historyList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyList = historyList;
    }
}
