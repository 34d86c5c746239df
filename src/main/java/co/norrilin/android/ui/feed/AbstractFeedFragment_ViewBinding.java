/*
 * Binds the swipe refresh layout of an AbstractFeedFragment's view into its mSwipeRefreshLayout
 * field, and clears that field on unbind. The binding is single use: a second unbind throws.
 */
package co.norrilin.android.ui.feed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class AbstractFeedFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. null after unbind.
     */
    private AbstractFeedFragment target;

    public AbstractFeedFragment_ViewBinding(AbstractFeedFragment target, View source) {
        this.target = target;

        // Fails if swipe_refresh_layout is missing from the view or is not a SwipeRefreshLayout.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AbstractFeedFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSwipeRefreshLayout = null;
    }
}
