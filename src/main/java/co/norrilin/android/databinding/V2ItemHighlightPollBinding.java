/*
 * Holds the views and the item shared by poll highlight bindings and inflates the poll highlight
 * layout. The concrete subclass supplies setItem and the binding logic, and getItem returns
 * whatever that subclass last stored in mItem.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class V2ItemHighlightPollBinding extends ViewDataBinding {

    public final android.widget.FrameLayout container;

    public final androidx.cardview.widget.CardView highlightCard;

    public final android.widget.ImageView imageView;

    /**
     * Assigned by the subclass's setItem; it stays null until the first call.
     */
    protected co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel mItem;

    protected V2ItemHighlightPollBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, android.widget.FrameLayout container, androidx.cardview.widget.CardView highlightCard,
        android.widget.ImageView imageView) {
        // _localFieldCount tells the base class how many observables the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.highlightCard = highlightCard;
        this.imageView = imageView;
    }

    public abstract void setItem(co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel Item);

    public static V2ItemHighlightPollBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemHighlightPollBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        androidx.databinding.DataBindingComponent component) {
        // DataBindingUtil chooses the binding class for v2_item_highlight_poll; the cast holds
        // only while that layout maps to this type.
        return (V2ItemHighlightPollBinding)androidx.databinding.DataBindingUtil.<V2ItemHighlightPollBinding>inflate(inflater, co.norrilin.life.android.R.layout.v2_item_highlight_poll, root, attachToRoot, component);
    }

    public co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel getItem() {
        return mItem;
    }
}
