/*
 * Declares the abstract binding for a multiple-content feed detail screen. It exposes the screen's
 * views as public final fields and holds two view-model variables. The comment input, footer
 * actions, loves and comments bar, and more-comments section are nested bindings of included
 * layouts rather than plain views. A subclass passes in the local field count and the views it
 * finds in the layout, and implements the two setters for the models.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.ui.widget.TouchFriendlyTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailViewModel;
import co.norrilin.android.v2.widget.WrapContentViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityMultipleContentDetailBinding extends ViewDataBinding {
  /**
   * Two separate progress bars are held: this one and moreProgressBar, each set independently by
   * the subclass.
   */
  public final ProgressBar progressBar;

  public final LinearLayout container;

  public final V2IncludeCommentInputBinding commentInput;

  public final CircleIndicator pageIndicator;

  public final V2RowFooterActionDetailBinding rowFooterAction;

  public final V2IncludeLovesCommentsTotalBarBinding lovesCommentsBar;

  public final ProgressBar moreProgressBar;

  public final V2IncludeNewMoreCommentsBinding newMoreComments;

  public final NestedScrollView scrollView;

  public final RecyclerView commentsList;

  public final RecyclerView relatedList;

  public final TouchFriendlyTextView textContent;

  public final HappyTextView happyText;

  public final View bottomSpace;

  public final TextView statusText;

  public final WrapContentViewPager viewPager;

  /**
   * These are two independent variables; nothing in this class ties baseViewModel to viewModel, so
   * each must be set through its own setter.
   */
  protected BaseFeedDetailViewModel baseViewModel;

  protected MultipleContentDetailViewModel viewModel;

  /**
   * The arguments are stored one-to-one in the subclass's order. Registering each nested binding
   * makes this binding its container, so rebind requests from an included layout are routed
   * through this binding.
   */
  protected ActivityMultipleContentDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, LinearLayout container,
      V2IncludeCommentInputBinding commentInput, CircleIndicator pageIndicator,
      V2RowFooterActionDetailBinding rowFooterAction,
      V2IncludeLovesCommentsTotalBarBinding lovesCommentsBar, ProgressBar moreProgressBar,
      V2IncludeNewMoreCommentsBinding newMoreComments, NestedScrollView scrollView,
      RecyclerView commentsList, RecyclerView relatedList, TouchFriendlyTextView textContent,
      HappyTextView happyText, View bottomSpace, TextView statusText,
      WrapContentViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.container = container;
    this.commentInput = commentInput;
    // Each included-layout binding is passed to setContainedBinding() right after it is assigned. Plain views are
    // not.
    setContainedBinding(this.commentInput);
    this.pageIndicator = pageIndicator;
    this.rowFooterAction = rowFooterAction;
    setContainedBinding(this.rowFooterAction);
    this.lovesCommentsBar = lovesCommentsBar;
    setContainedBinding(this.lovesCommentsBar);
    this.moreProgressBar = moreProgressBar;
    this.newMoreComments = newMoreComments;
    setContainedBinding(this.newMoreComments);
    this.scrollView = scrollView;
    this.commentsList = commentsList;
    this.relatedList = relatedList;
    this.textContent = textContent;
    this.happyText = happyText;
    this.bottomSpace = bottomSpace;
    this.statusText = statusText;
    this.viewPager = viewPager;
  }

  /**
   * Both setters are left to the subclass; this class only declares them and holds the protected
   * fields they are meant to fill.
   */
  public abstract void setBaseViewModel(BaseFeedDetailViewModel baseViewModel);

  public abstract void setViewModel(MultipleContentDetailViewModel viewModel);
}
