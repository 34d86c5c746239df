/*
 * Declares the binding type for the v2_item_highlight_unknown layout, which has a card, a
 * LinearLayout container and an icon. The inflate overloads call DataBindingUtil.inflate with that
 * resource, the shorter one using the default DataBindingComponent, and cast the result. The
 * protected viewModel field is written by the concrete subclass.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.life.android.R;

public abstract class V2ItemHighlightUnknownBinding extends ViewDataBinding {
  protected ItemHighlightViewModel viewModel;
  public final LinearLayout container;
  public final CardView highlightCard;
  public final ImageView icon;

  /**
   * The views are final and set once here, so they stay the same for the life of the binding.
   */
  protected V2ItemHighlightUnknownBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout container, CardView highlightCard, ImageView icon) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.highlightCard = highlightCard;
    this.icon = icon;
  }

  public static V2ItemHighlightUnknownBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static V2ItemHighlightUnknownBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    // If the layout yields a binding of another class, this cast throws ClassCastException.
    return (V2ItemHighlightUnknownBinding) DataBindingUtil.inflate(inflater, R.layout.v2_item_highlight_unknown,
        root, attachToRoot, bindingComponent);
  }
}
