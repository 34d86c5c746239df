/*
 * Declares typed references for a detail screen: a header, title and description text, comment and
 * like lists, two progress bars, a scroll view, a divider and four nested bindings for included
 * layouts. Each is held in a public final field set once by the protected constructor. The view
 * model lives in mViewModel, and assigning it is left to a subclass through the abstract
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

public abstract class V2ActivityFileDetailBinding extends ViewDataBinding {
  /**
   * Protected so a subclass's setViewModel can store the value; nothing in this class reads it.
   */
  protected BaseFeedDetailViewModel mViewModel;

  public final ProgressBar progressBar;

  public final LinearLayout headerLayout;

  public final V2IncludeCommentInputBinding commentInputBinding;

  public final V2RowFooterActionDetailBinding footerActionBinding;

  public final V2IncludeLovesCommentsTotalBarBinding lovesCommentsBarBinding;

  public final ProgressBar moreProgressBar;

  public final V2IncludeNewMoreCommentsBinding newMoreCommentsBinding;

  public final NestedScrollView scrollView;

  public final RecyclerView commentsList;

  public final RecyclerView likesList;

  public final TouchFriendlyTextView titleText;

  public final HappyTextView descriptionText;

  public final View divider;

  protected V2ActivityFileDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, LinearLayout headerLayout,
      V2IncludeCommentInputBinding commentInputBinding,
      V2RowFooterActionDetailBinding footerActionBinding,
      V2IncludeLovesCommentsTotalBarBinding lovesCommentsBarBinding, ProgressBar moreProgressBar,
      V2IncludeNewMoreCommentsBinding newMoreCommentsBinding, NestedScrollView scrollView,
      RecyclerView commentsList, RecyclerView likesList, TouchFriendlyTextView titleText,
      HappyTextView descriptionText, View divider) {
    // _localFieldCount is forwarded unchanged and fixes how many observable slots the subclass can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.headerLayout = headerLayout;
    this.commentInputBinding = commentInputBinding;
    // Only the four included-layout bindings are passed to setContainedBinding(), each right after its field is
    // assigned. Plain views such as progressBar are not.
    setContainedBinding(this.commentInputBinding);
    this.footerActionBinding = footerActionBinding;
    setContainedBinding(this.footerActionBinding);
    this.lovesCommentsBarBinding = lovesCommentsBarBinding;
    setContainedBinding(this.lovesCommentsBarBinding);
    this.moreProgressBar = moreProgressBar;
    this.newMoreCommentsBinding = newMoreCommentsBinding;
    setContainedBinding(this.newMoreCommentsBinding);
    this.scrollView = scrollView;
    this.commentsList = commentsList;
    this.likesList = likesList;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }

  /**
   * Abstract so the concrete subclass decides how storing the model marks its views for rebinding.
   */
  public abstract void setViewModel(BaseFeedDetailViewModel viewModel);
}
