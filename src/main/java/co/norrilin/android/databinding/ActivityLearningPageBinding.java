/*
 * Declares the abstract binding for a learning page layout, exposing only its content frame and
 * taking the local field count from the implementing subclass.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLearningPageBinding extends ViewDataBinding {
  public final FrameLayout content;

  protected ActivityLearningPageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }
}
