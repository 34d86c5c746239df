/*
 * Declares the view fields and the view model slot for the photo highlight item layout, and leaves
 * setViewModel to a concrete subclass. Both inflate overloads go through DataBindingUtil with the
 * v2_item_highlight_photo layout; the shorter one passes DataBindingUtil's default binding
 * component.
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

public abstract class V2ItemHighlightPhotoBinding extends ViewDataBinding {
    public final TextFont textView;
    public final FrameLayout frameLayout;
    public final CardView highlightCard;
    public final ImageView imageView;
    /**
     * Nothing in this class assigns it, so getViewModel returns null until setViewModel stores a
     * model.
     */
    protected ItemHighlightViewModel mViewModel;

    protected V2ItemHighlightPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextFont textView
        , FrameLayout frameLayout
        , CardView highlightCard
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.frameLayout = frameLayout;
        this.highlightCard = highlightCard;
        this.imageView = imageView;
    }
    public abstract void setViewModel(ItemHighlightViewModel viewModel);

    public static V2ItemHighlightPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemHighlightPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns this binding type for the
        // v2_item_highlight_photo layout.
        return (V2ItemHighlightPhotoBinding)DataBindingUtil.inflate(inflater, R.layout.v2_item_highlight_photo, root, attachToRoot, bindingComponent);
    }

    public ItemHighlightViewModel getViewModel() {
        return mViewModel;
    }
}
