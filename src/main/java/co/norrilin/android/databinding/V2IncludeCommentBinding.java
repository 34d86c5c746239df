/*
 * Abstract base for the comment include that holds the comment layout view and a
 * BaseFeedDetailViewModel. The subclass supplies setViewModel and does the binding.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

/**
 * The comment button of a detail footer (layout v2_include_comment).
 */
public abstract class V2IncludeCommentBinding extends ViewDataBinding {
  public final LinearLayout commentLayout;

  protected BaseFeedDetailViewModel mViewModel;

  protected V2IncludeCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout commentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
  }

  public abstract void setViewModel(BaseFeedDetailViewModel viewModel);

  /**
   * Returns whatever the subclass's setViewModel last stored, possibly null.
   */
  public BaseFeedDetailViewModel getViewModel() {
    return mViewModel;
  }
}
