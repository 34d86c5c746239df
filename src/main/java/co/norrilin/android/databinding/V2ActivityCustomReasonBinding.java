/*
 * Declares the abstract binding for the custom-reason screen, holding the layout's views and the
 * CustomReasonViewModel variable; reading observables and writing views is left to a subclass.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonViewModel;
import co.norrilin.android.v2.util.textfont.MultiAutoCompleteTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class V2ActivityCustomReasonBinding extends ViewDataBinding {
  public final RelativeLayout actionContainer;

  public final LinearLayout container;

  public final TextFont titleText;

  public final MultiAutoCompleteTextFont reasonEditText;

  /**
   * Assigned by setViewModel in V2ActivityCustomReasonBindingImpl; null until then.
   */
  protected CustomReasonViewModel viewModel;

  /**
   * Typed as a plain View, so no toolbar-specific methods are reachable through it.
   */
  public final View toolbar;

  protected V2ActivityCustomReasonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionContainer, LinearLayout container,
      TextFont titleText, MultiAutoCompleteTextFont reasonEditText, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.container = container;
    this.titleText = titleText;
    this.reasonEditText = reasonEditText;
    this.toolbar = toolbar;
  }
}
