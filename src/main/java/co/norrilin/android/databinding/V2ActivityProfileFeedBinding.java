/*
 * Abstract binding for the profile feed screen that exposes the content container and toolbar
 * views passed to its constructor; it holds no view model.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class V2ActivityProfileFeedBinding extends ViewDataBinding {
  public final FrameLayout contentContainer;

  public final View toolbar;

  protected V2ActivityProfileFeedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
  }
}
