/*
 * Gives typed access to the highlight-recognition item layout: three views with ids (container,
 * highlightCard, imageView) and one view-model slot. Callers create it through the static inflate
 * methods, which hand the layout to DataBindingUtil and cast the result to this type. The concrete
 * subclass implements setViewModel, which stores into mViewModel, and getViewModel reads that
 * field back.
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

public abstract class V2ItemHighlightRecognitionBinding extends ViewDataBinding {
    public final FrameLayout container;

    public final CardView highlightCard;

    public final ImageView imageView;

    /**
     * Written only by the subclass's setViewModel, so it stays null until a view model is bound.
     */
    protected ItemHighlightViewModel mViewModel;

    protected V2ItemHighlightRecognitionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , CardView highlightCard
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.highlightCard = highlightCard;
        this.imageView = imageView;
    }

    public abstract void setViewModel(ItemHighlightViewModel viewModel);

    public static V2ItemHighlightRecognitionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so binding adapters come from whatever
        // DataBindingUtil.setDefaultComponent installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemHighlightRecognitionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // The cast assumes DataBindingUtil returns this layout's binding class. attachToRoot has
        // LayoutInflater's usual meaning, and root may be null when attachToRoot is false.
        return (V2ItemHighlightRecognitionBinding)DataBindingUtil.inflate(inflater, co.norrilin.life.android.R.layout.v2_item_highlight_recognition, root, attachToRoot, component);
    }

    public ItemHighlightViewModel getViewModel() {
        return mViewModel;
    }
}
