/*
 * Base binding for the select-colleague layout: exposes the content FrameLayout found in the view
 * tree and holds the SelectColleagueViewModel field that subclasses fill through setViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueViewModel;

public abstract class V2ActivitySelectColleagueBinding extends ViewDataBinding {
  public final FrameLayout content;

  /**
   * Stays null until a subclass stores a model.
   */
  protected SelectColleagueViewModel mViewModel;

  protected V2ActivitySelectColleagueBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }
}
