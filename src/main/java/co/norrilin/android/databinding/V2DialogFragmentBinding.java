/*
 * Base binding for a dialog card. It exposes the title, description, positive-action and
 * negative-action text views to the code that inflates it, and holds a DialogViewModel reference
 * set by the subclass.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class V2DialogFragmentBinding extends ViewDataBinding {
  public final TextFont descriptionView;

  public final TextFont negativeActionView;

  public final TextFont positiveActionView;

  public final TextFont titleView;

  protected DialogViewModel mViewModel;

  /**
   * The text views are taken in the order description, negative, positive, title; the subclass
   * passes slots 2, 4, 3 and 1 in that order.
   */
  protected V2DialogFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextFont descriptionView, TextFont negativeActionView, TextFont positiveActionView,
      TextFont titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.negativeActionView = negativeActionView;
    this.positiveActionView = positiveActionView;
    this.titleView = titleView;
  }
}
