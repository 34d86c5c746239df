/*
 * Declares the view handles and the view-model variable for a tappable comments row, a text view
 * for the comment info inside a container. The generated subclass fills the fields and implements
 * setViewModel to trigger rebinding.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

public abstract class V2IncludeNewMoreCommentsBinding extends ViewDataBinding {
    public final HappyTextView commentsInfo;
    public final LinearLayout container;
    /**
     * May be null; the subclass then hides the container and clears its click listener.
     */
    protected BaseFeedDetailViewModel viewModel;

    protected V2IncludeNewMoreCommentsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , HappyTextView commentsInfo, LinearLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.commentsInfo = commentsInfo;
        this.container = container;
    }
    public abstract void setViewModel(BaseFeedDetailViewModel viewModel);
}
