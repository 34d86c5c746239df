/*
 * Holds the comment box's views and the detail view model that drives them. The subclass passes in
 * the views it found in the inflated layout. It stores the view model through setViewModel and
 * reads it back on each rebind.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.ui.widget.MentionEditText;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * The comment box of a detail screen (layout v2_include_comment_input): the new-comment and
 * edit-comment inputs, the mention suggestions, the post-as-admin switch, the character counter
 * and the submit button.
 */
public abstract class V2IncludeCommentInputBinding extends ViewDataBinding {
  public final ImageView characterCounterBackground;

  public final MentionEditText commentInput;

  public final MentionEditText editCommentInput;

  public final RecyclerView listViewSuggestion;

  public final Button submitComment;

  public final Switch switchPostAsAdmin;

  public final TextFont tvCommentCharacterCounter;

  /**
   * Set only through the subclass's setViewModel and null until then; getViewModel returns
   * whatever was stored last.
   */
  protected BaseFeedDetailViewModel mViewModel;

  /**
   * Only stores the views, which the subclass has already looked up and cast; _localFieldCount
   * tells the base class how many observables the subclass tracks.
   */
  protected V2IncludeCommentInputBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView characterCounterBackground, MentionEditText commentInput,
      MentionEditText editCommentInput, RecyclerView listViewSuggestion, Button submitComment,
      Switch switchPostAsAdmin, TextFont tvCommentCharacterCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.characterCounterBackground = characterCounterBackground;
    this.commentInput = commentInput;
    this.editCommentInput = editCommentInput;
    this.listViewSuggestion = listViewSuggestion;
    this.submitComment = submitComment;
    this.switchPostAsAdmin = switchPostAsAdmin;
    this.tvCommentCharacterCounter = tvCommentCharacterCounter;
  }

  public abstract void setViewModel(BaseFeedDetailViewModel viewModel);

  public BaseFeedDetailViewModel getViewModel() {
    return mViewModel;
  }
}
