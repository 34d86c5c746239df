/*
 * Base type for the points-history screen's binding: it keeps a public reference to the content
 * FrameLayout and a protected view-model field that the implementing subclass reads when binding.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPointsHistoryPageBinding extends ViewDataBinding {
    // views
    public final android.widget.FrameLayout contentLayout;
    // variables
    protected co.norrilin.android.v2.ui.points.pointshistory.PointsHistoryViewModel mViewModel;

    protected ActivityPointsHistoryPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout contentLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }
}
