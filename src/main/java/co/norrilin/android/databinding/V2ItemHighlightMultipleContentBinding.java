/*
 * Declares the abstract binding for the v2_item_highlight_multiple_content layout. It holds public
 * references to its caption, container, card, thumbnail and cover image views, plus the
 * ItemHighlightViewModel stored through setItem. Static inflate helpers create instances through
 * DataBindingUtil.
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
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

public abstract class V2ItemHighlightMultipleContentBinding extends ViewDataBinding {

    public final TextFont caption;

    public final FrameLayout container;

    public final CardView highlightCard;

    public final ImageView thumbnail;

    public final ImageView coverImage;

    // variables
    protected ItemHighlightViewModel item;


    /**
     * Stores the view references that a subclass takes from the inflated layout; localFieldCount
     * goes to ViewDataBinding as the number of observable slots that subclass will register.
     */
    protected V2ItemHighlightMultipleContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextFont caption
        , FrameLayout container
        , CardView highlightCard
        , ImageView thumbnail
        , ImageView coverImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.caption = caption;
        this.container = container;
        this.highlightCard = highlightCard;
        this.thumbnail = thumbnail;
        this.coverImage = coverImage;
    }
    /**
     * Subclasses store the item here and schedule a rebind so the views reflect it.
     */
    public abstract void setItem(ItemHighlightViewModel item);

    public static V2ItemHighlightMultipleContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemHighlightMultipleContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only if DataBindingUtil maps this layout to a subclass of this type.
        return (V2ItemHighlightMultipleContentBinding)DataBindingUtil.inflate(inflater, R.layout.v2_item_highlight_multiple_content, root, attachToRoot, bindingComponent);
    }

    public ItemHighlightViewModel getItem() {
        // Returns whatever setItem last stored; null until an item is set.
        return item;
    }
}
