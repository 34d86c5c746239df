/*
 * Declares the binding type for the v2_item_highlight_video layout and the ways to inflate it.
 * Both inflate overloads end in DataBindingUtil.inflate with that resource, the shorter one
 * supplying the default DataBindingComponent, and both cast the result to this type. The view
 * model sits in a protected field for subclasses, which must implement setViewModel, and
 * getViewModel returns that field.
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

/**
 * Binding for the v2_item_highlight_video layout. Title, container, highlightCard and thumbnail are the
 * views with ids, and they stay fixed for the life of the binding.
 */
public abstract class V2ItemHighlightVideoBinding extends ViewDataBinding {
  protected ItemHighlightViewModel viewModel;
  public final TextFont title;
  public final FrameLayout container;
  public final CardView highlightCard;
  public final ImageView thumbnail;

  /**
   * localFieldCount sizes the base class's table of observed fields, and the four views are stored
   * once and never reassigned.
   */
  protected V2ItemHighlightVideoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextFont title,
      FrameLayout container,
      CardView highlightCard,
      ImageView thumbnail) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.container = container;
    this.highlightCard = highlightCard;
    this.thumbnail = thumbnail;
  }

  public static V2ItemHighlightVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static V2ItemHighlightVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if the layout yields a binding of another class.
    return (V2ItemHighlightVideoBinding) DataBindingUtil.inflate(inflater, R.layout.v2_item_highlight_video, root,
        attachToRoot, bindingComponent);
  }

  public abstract void setViewModel(ItemHighlightViewModel viewModel);

  /**
   * Returns the last value a subclass stored, or null before any view model has been set.
   */
  public ItemHighlightViewModel getViewModel() {
      return viewModel;
  }
}
