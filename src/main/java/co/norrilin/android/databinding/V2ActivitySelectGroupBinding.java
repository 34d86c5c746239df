/*
 * Base binding for the select-group layout, holding only the content FrameLayout found during view
 * mapping; unlike the colleague variant, it has no view model field.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class V2ActivitySelectGroupBinding extends ViewDataBinding {
  public final FrameLayout content;

  protected V2ActivitySelectGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }
}
