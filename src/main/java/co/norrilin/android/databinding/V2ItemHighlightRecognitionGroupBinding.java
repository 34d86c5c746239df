/*
 * Declares the binding type for the recognition-group highlight layout and the ways to inflate it.
 * Both inflate overloads end in DataBindingUtil.inflate with the
 * v2_item_highlight_recognition_group resource. The shorter one passes the default
 * DataBindingComponent, and both cast the result to this type. The view model lives in a protected
 * field that the concrete subclass writes from setViewModel and that getViewModel returns.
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

/**
 * Binding for the v2_item_highlight_recognition_group layout. Card, container and image are the
 * views with ids, and they stay fixed for the life of the binding.
 */
public abstract class V2ItemHighlightRecognitionGroupBinding extends ViewDataBinding {
  protected ItemHighlightViewModel viewModel;
  public final FrameLayout container;
  public final CardView highlightCard;
  public final ImageView image;

  /**
   * The three views come from the subclass's mapped bindings array, and localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected V2ItemHighlightRecognitionGroupBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout container, CardView highlightCard, ImageView image) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.highlightCard = highlightCard;
    this.image = image;
  }

  public static V2ItemHighlightRecognitionGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static V2ItemHighlightRecognitionGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    // If the inflated layout yields a binding of another class, this cast throws
    // ClassCastException.
    return (V2ItemHighlightRecognitionGroupBinding) DataBindingUtil.inflate(inflater,
        R.layout.v2_item_highlight_recognition_group, root, attachToRoot, bindingComponent);
  }

  public abstract void setViewModel(ItemHighlightViewModel viewModel);

  public ItemHighlightViewModel getViewModel() {
      return viewModel;
  }
}
