/*
 * Declares the typed view handles and inflate helpers for the link highlight layout. It has the
 * same three handles as the attachment layout and an abstract setViewModel, which the subclass
 * implements with dirty-flag tracking. Inflation goes through DataBindingUtil for
 * R.layout.v2_item_highlight_link.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.life.android.R;

public abstract class V2ItemHighlightLinkBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final CardView highlightCard;
    public final ImageView imageView;
    /**
     * Set by the subclass's setViewModel and returned unchanged by getViewModel; null until a
     * model is set.
     */
    protected ItemHighlightViewModel mViewModel;

    protected V2ItemHighlightLinkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , CardView highlightCard
        , ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.highlightCard = highlightCard;
        this.imageView = imageView;
    }

    public abstract void setViewModel(ItemHighlightViewModel viewModel);

    public static V2ItemHighlightLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; callers that need a specific component must
        // use the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemHighlightLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (V2ItemHighlightLinkBinding) DataBindingUtil.inflate(inflater, R.layout.v2_item_highlight_link, root, attachToRoot, bindingComponent);
    }

    public ItemHighlightViewModel getViewModel() {
        return mViewModel;
    }
}
