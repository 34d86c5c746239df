/*
 * Base binding for the thought detail layout. It exposes the screen's views, including a scroll
 * view, a comment list and two progress bars, and four included layouts, each with its own
 * binding. The constructor stores every view as given and links the included bindings to this one.
 * The model type is BaseFeedDetailViewModel, and each subclass applies it through the abstract
 * setViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.ui.widget.TouchFriendlyTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

public abstract class V2ActivityThoughtDetailBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final LinearLayout container;

  /**
   * Binding of an included layout, registered as a contained binding in the constructor.
   */
  public final V2IncludeCommentInputBinding commentInput;

  public final V2RowFooterActionDetailBinding footerAction;

  public final V2IncludeLovesCommentsTotalBarBinding lovesCommentsTotalBar;

  public final ProgressBar moreProgressBar;

  public final V2IncludeNewMoreCommentsBinding newMoreComments;

  public final NestedScrollView scrollView;

  public final RecyclerView commentsList;

  public final TouchFriendlyTextView contentView;

  public final HappyTextView bodyView;

  public final View separator;

  /**
   * Held for subclasses; this class only declares it and never assigns it.
   */
  protected BaseFeedDetailViewModel mViewModel;

  protected V2ActivityThoughtDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, LinearLayout container,
      V2IncludeCommentInputBinding commentInput, V2RowFooterActionDetailBinding footerAction,
      V2IncludeLovesCommentsTotalBarBinding lovesCommentsTotalBar, ProgressBar moreProgressBar,
      V2IncludeNewMoreCommentsBinding newMoreComments, NestedScrollView scrollView,
      RecyclerView commentsList, TouchFriendlyTextView contentView, HappyTextView bodyView,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.container = container;
    this.commentInput = commentInput;
    // Registers each of the four included bindings as contained in this one, so a rebind requested
    // by a child goes through this parent; plain views such as moreProgressBar need no such call.
    setContainedBinding(this.commentInput);
    this.footerAction = footerAction;
    setContainedBinding(this.footerAction);
    this.lovesCommentsTotalBar = lovesCommentsTotalBar;
    setContainedBinding(this.lovesCommentsTotalBar);
    this.moreProgressBar = moreProgressBar;
    this.newMoreComments = newMoreComments;
    setContainedBinding(this.newMoreComments);
    this.scrollView = scrollView;
    this.commentsList = commentsList;
    this.contentView = contentView;
    this.bodyView = bodyView;
    this.separator = separator;
  }

  /**
   * Each concrete binding decides what storing the model does, such as which dirty bits it sets
   * and whether it requests a rebind.
   */
  public abstract void setViewModel(BaseFeedDetailViewModel viewModel);
}
