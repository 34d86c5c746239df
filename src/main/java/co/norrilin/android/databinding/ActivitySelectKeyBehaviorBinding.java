/*
 * Declares the key-behavior screen's binding contract: seven public view references filled in by
 * the concrete subclass's constructor, plus a protected view model slot that subclasses write
 * through setViewModel. Callers reach the views directly through these final fields once the
 * binding is built.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectKeyBehaviorBinding extends ViewDataBinding {
  // views
  public final android.widget.LinearLayout emptyView;
  public final com.makeramen.roundedimageview.RoundedImageView imageViewValue;
  public final androidx.recyclerview.widget.RecyclerView list;
  public final android.widget.ProgressBar loading;
  public final android.widget.TextView textViewEmptyText;
  public final android.widget.TextView textViewTitle;
  public final android.widget.TextView textViewSubtitle;
  // variables
  protected co.norrilin.android.viewmodel.SelectKeyBehaviourViewModel viewModel;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount tells the base class
   * how many observable fields the subclass may register.
   */
  protected ActivitySelectKeyBehaviorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout emptyView
      , com.makeramen.roundedimageview.RoundedImageView imageViewValue
      , androidx.recyclerview.widget.RecyclerView list
      , android.widget.ProgressBar loading
      , android.widget.TextView textViewEmptyText
      , android.widget.TextView textViewTitle
      , android.widget.TextView textViewSubtitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.imageViewValue = imageViewValue;
    this.list = list;
    this.loading = loading;
    this.textViewEmptyText = textViewEmptyText;
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
  }
  /**
   * The shown implementation also marks the view model as dirty and requests a rebind.
   */
  public abstract void setViewModel(co.norrilin.android.viewmodel.SelectKeyBehaviourViewModel viewModel);

}
