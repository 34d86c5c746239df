/*
 * Exposes the feed screen's list and its pull-to-refresh container, plus the FeedTimeLineViewModel
 * variable that the subclass stores in setViewModel and reads during each rebind.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFeedBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView feedList;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    protected co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel mViewModel;

    protected FragmentFeedBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView feedList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedList = feedList;
        this.swipeRefresh = swipeRefresh;
    }
    /**
     * The implementation stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel ViewModel);
}
