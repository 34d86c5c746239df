/*
 * Binds the views shared by the post detail screens onto a BaseDetailActivity and wires its click
 * and comment-input handlers. The constructor runs the base binding, then looks up each field,
 * most as required views that throw IllegalStateException when the layout lacks them, and attaches
 * three click listeners of its own. A second set of listeners lives in bindDetailHandlers and is
 * tracked in separate fields, so unbind and unbindDetailHandlers each clear only what their own
 * counterpart set. Several ids, such as submit_comment, author_picture and comment_input, feed
 * both a field set by the constructor and a handler attached later, so both steps touch the same
 * view.
 */
package co.norrilin.android.ui.post;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.android.ui.widget.MentionEditText;
import co.norrilin.android.v2.util.textfont.TextFont;

public class BaseDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseDetailActivity activity;

  /**
   * This and the next two fields hold the constructor's click targets; unbind detaches and clears
   * them.
   */
  private View moreCommentsView;

  private View cancelEditView;

  private View doneEditView;

  /**
   * From here down, the fields are filled by bindDetailHandlers and stay null until it runs;
   * unbindDetailHandlers dereferences them, so calling it first throws NullPointerException.
   */
  private View submitCommentView;

  private View shareButtonView;

  private View commentButtonView;

  private View authorPictureView;

  private View groupInfoContainerView;

  private View closeReplyInfoView;

  private View totalViewersView;

  private View commentCharacterCounterView;

  private View commentInputView;

  private TextWatcher commentInputTextWatcher;

  public BaseDetailActivity_ViewBinding(final BaseDetailActivity activity, View source) {
    // super runs first, so the base binding's fields exist before this constructor adds its own.
    super(activity, source);

    this.activity = activity;

    View view;
    // Required lookups stop binding at the first missing id by throwing IllegalStateException with
    // the quoted field name.
    activity.mContent = Utils.findRequiredView(source, R.id.content, "field 'mContent'");
    activity.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    activity.mCommentsLoading = Utils.findRequiredView(source, R.id.comments_loading, "field 'mCommentsLoading'");
    // Optional lookup: mComments is null when the layout has no comments id, so code using it must
    // allow null; the same holds for mTagWith and mScrollView below.
    activity.mComments = Utils.findOptionalViewAsType(source, R.id.comments, "field 'mComments'", LinearLayout.class);
    activity.mAuthorPicture = Utils.findRequiredViewAsType(source, R.id.author_picture, "field 'mAuthorPicture'", ImageView.class);
    activity.mAuthorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'mAuthorName'", TextView.class);
    activity.mJobTitle = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'mJobTitle'", TextView.class);
    activity.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", TextView.class);
    activity.mCreatedAt = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'mCreatedAt'", TextView.class);
    activity.mLabelContainer = Utils.findRequiredViewAsType(source, co.norrilin.life.android.R.id.label_container, "field 'mLabelContainer'", LinearLayout.class);
    activity.groupInfoContainer = Utils.findRequiredView(source, R.id.group_info_container, "field 'groupInfoContainer'");
    activity.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    activity.mSuggestionListView = Utils.findRequiredViewAsType(source, R.id.list_view_suggestion, "field 'mSuggestionListView'", ListView.class);
    // Plain findViewById, with neither a required check nor a type cast here, so the field is null
    // if the id is absent.
    activity.mTagWithContainer = source.findViewById(R.id.tag_with_container);
    activity.mTagWith = Utils.findOptionalViewAsType(source, R.id.tag_with, "field 'mTagWith'", TextView.class);
    activity.mTotalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'mTotalBar'");
    activity.mTotalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'mTotalComments'", TextView.class);
    activity.mCommentInput = Utils.findRequiredViewAsType(source, R.id.comment_input, "field 'mCommentInput'", MentionEditText.class);
    activity.mSubmitComment = Utils.findRequiredViewAsType(source, R.id.submit_comment, "field 'mSubmitComment'", Button.class);
    // more_comments is both a field and the loadMoreComments click target; the listener reference
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.more_comments, "field 'moreComments' and method 'loadMoreComments'");
    activity.moreComments = view;
    moreCommentsView = view;
    // DebouncingOnClickListener ignores a further debounced click until the main thread runs the
    // re-enable it posts, so a fast double tap calls loadMoreComments once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.loadMoreComments();
      }
    });
    activity.mTotalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'mTotalViewers'", TextView.class);
    activity.mActionMoreDialog = Utils.findRequiredView(source, R.id.action_more_dialog, "field 'mActionMoreDialog'");
    activity.mCommentCharacterCounterContainer = Utils.findRequiredViewAsType(source, R.id.fl_comment_character_counter_container, "field 'mCommentCharacterCounterContainer'", FrameLayout.class);
    activity.mCommentCharacterCounterBackground = Utils.findRequiredViewAsType(source, R.id.iv_comment_character_counter_background, "field 'mCommentCharacterCounterBackground'", ImageView.class);
    activity.mCommentCharacterCounter = Utils.findRequiredViewAsType(source, R.id.tv_comment_character_counter, "field 'mCommentCharacterCounter'", TextFont.class);
    // Looks up the framework's content frame inside source, so source must be that frame or one of
    // its ancestors, such as the window's decor view.
    activity.mRootLayout = Utils.findRequiredView(source, android.R.id.content, "field 'mRootLayout'");
    activity.mScrollView = Utils.findOptionalViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    activity.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    activity.mAddCommentFrame = Utils.findRequiredView(source, R.id.frame_add_comment, "field 'mAddCommentFrame'");
    activity.mEditCommentFrame = Utils.findRequiredView(source, R.id.frame_edit_comment, "field 'mEditCommentFrame'");
    // Both edit-mode actions are wired here in the constructor, unlike the comment-submit click,
    // which waits for bindDetailHandlers.
    view = Utils.findRequiredView(source, R.id.text_view_cancel_edit, "field 'mCancelEditTextView' and method 'cancelEdit'");
    activity.mCancelEditTextView = view;
    cancelEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.cancelEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_done_edit, "field 'mDoneEditTextView' and method 'submitEditComment'");
    // The done-edit view is cast to TextView for the field, while the uncast reference takes the
    // listener.
    activity.mDoneEditTextView = Utils.castView(view, R.id.text_view_done_edit, "field 'mDoneEditTextView'", TextView.class);
    doneEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.submitEditComment();
      }
    });
    activity.mEditCommentInput = Utils.findRequiredViewAsType(source, R.id.edit_comment_input, "field 'mEditCommentInput'", MentionEditText.class);
    activity.editedView = Utils.findRequiredView(source, co.norrilin.android.R.id.edited, "field 'editedView'");
    activity.replyInfoBoxContainer = Utils.findRequiredView(source, R.id.reply_info_container, "field 'replyInfoBoxContainer'");
    activity.mReplyInfoNameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_reply_info_name, "field 'mReplyInfoNameTextView'", TextView.class);
    activity.mPostAsAdminContainer = Utils.findRequiredView(source, R.id.comment_as_admin_container, "field 'mPostAsAdminContainer'");
    activity.mPostAsAdminTextView = Utils.findRequiredViewAsType(source, R.id.text_view_post_as_admin, "field 'mPostAsAdminTextView'", TextView.class);
    activity.mPostAsAdminSwitch = Utils.findRequiredViewAsType(source, R.id.switch_post_as_admin, "field 'mPostAsAdminSwitch'", Switch.class);
    // recyclerView is required, so every layout bound here must contain it, even where the
    // comments container is optional.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Binds the click and comment-input handlers that BaseDetailActivity holds for the leaderboard
   * and feeling screens. Their bindings call this after binding their own fields, since the
   * handlers are package-private; the other detail screens bind handlers of their own. Every
   * lookup is required. unbindDetailHandlers clears what this sets.
   */
  protected void bindDetailHandlers(final BaseDetailActivity target, View source) {
    View view;
    // submit_comment is the same view the constructor stored as mSubmitComment; this adds its
    // click handler.
    view = Utils.findRequiredView(source, R.id.submit_comment, "method 'submitCommentClick'");
    submitCommentView = view;
    // Each anonymous listener captures target, which is why unbindDetailHandlers must detach them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitCommentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "method 'shareLink'");
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_button, "method 'commentButtonClick'");
    commentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commentButtonClick();
      }
    });
    // author_picture is also the constructor's mAuthorPicture, just as group_info_container is
    // groupInfoContainer and total_viewers is mTotalViewers.
    view = Utils.findRequiredView(source, R.id.author_picture, "method 'authorPictureClick'");
    authorPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.authorPictureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_info_container, "method 'groupClick'");
    groupInfoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.groupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_close_reply_info, "method 'closeReplyInfoBox'");
    closeReplyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeReplyInfoBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.total_viewers, "method 'onTotalViewersClick'");
    totalViewersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTotalViewersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_comment_character_counter_container, "method 'commentCharacterCounterClick'");
    commentCharacterCounterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commentCharacterCounterClick();
      }
    });
    // Both text callbacks go through one watcher on the view the constructor stored as
    // mCommentInput.
    view = Utils.findRequiredView(source, R.id.comment_input, "method 'commentInputAfterTextChanged' and method 'commentInputTextChanged'");
    commentInputView = view;
    // The watcher is kept in a field so that unbindDetailHandlers removes this exact instance.
    commentInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only the full current text is passed on; start, before and count are dropped, so the
        // handler must work from the whole string.
        target.commentInputTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // castParam checks the Editable against CharSequence and names both callbacks in its error
        // if it fails; an Editable is always a CharSequence, so the cast passes.
        target.commentInputAfterTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "commentInputAfterTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(commentInputTextWatcher);
  }

  /**
   * Detaches the listeners set by bindDetailHandlers; the screens that called it call this from
   * their unbind, before the base's own bindings are cleared.
   */
  protected void unbindDetailHandlers() {
    // Clearing each listener before dropping the field keeps the captured target activity from
    // being reachable through these views.
    submitCommentView.setOnClickListener(null);
    submitCommentView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
    authorPictureView.setOnClickListener(null);
    authorPictureView = null;
    groupInfoContainerView.setOnClickListener(null);
    groupInfoContainerView = null;
    closeReplyInfoView.setOnClickListener(null);
    closeReplyInfoView = null;
    totalViewersView.setOnClickListener(null);
    totalViewersView = null;
    commentCharacterCounterView.setOnClickListener(null);
    commentCharacterCounterView = null;
    ((TextView) commentInputView).removeTextChangedListener(commentInputTextWatcher);
    // Nulling both fields afterward means a second unbindDetailHandlers call fails with
    // NullPointerException at the first listener it clears.
    commentInputTextWatcher = null;
    commentInputView = null;
  }

  /**
   * Clears only what the constructor set; the listeners from bindDetailHandlers are untouched
   * here. A second call throws IllegalStateException because the activity reference is nulled
   * first.
   */
  @Override
  public void unbind() {
    BaseDetailActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Every field is nulled, including the optional ones that may already be null.
    activity.mContent = null;
    activity.mLoading = null;
    activity.mCommentsLoading = null;
    activity.mComments = null;
    activity.mAuthorPicture = null;
    activity.mAuthorName = null;
    activity.mJobTitle = null;
    activity.dot = null;
    activity.mCreatedAt = null;
    activity.mLabelContainer = null;
    activity.groupInfoContainer = null;
    activity.groupName = null;
    activity.mSuggestionListView = null;
    activity.mTagWithContainer = null;
    activity.mTagWith = null;
    activity.mTotalBar = null;
    activity.mTotalComments = null;
    activity.mCommentInput = null;
    activity.mSubmitComment = null;
    activity.moreComments = null;
    activity.mTotalViewers = null;
    activity.mActionMoreDialog = null;
    activity.mCommentCharacterCounterContainer = null;
    activity.mCommentCharacterCounterBackground = null;
    activity.mCommentCharacterCounter = null;
    activity.mRootLayout = null;
    activity.mScrollView = null;
    activity.nestedScroll = null;
    activity.mAddCommentFrame = null;
    activity.mEditCommentFrame = null;
    activity.mCancelEditTextView = null;
    activity.mDoneEditTextView = null;
    activity.mEditCommentInput = null;
    activity.editedView = null;
    activity.replyInfoBoxContainer = null;
    activity.mReplyInfoNameTextView = null;
    activity.mPostAsAdminContainer = null;
    activity.mPostAsAdminTextView = null;
    activity.mPostAsAdminSwitch = null;
    activity.recyclerView = null;

    // Only the three constructor click targets need detaching; the other fields held views without
    // listeners.
    moreCommentsView.setOnClickListener(null);
    moreCommentsView = null;
    cancelEditView.setOnClickListener(null);
    cancelEditView = null;
    doneEditView.setOnClickListener(null);
    doneEditView = null;

    // Called last, after this class's fields are cleared, so the base binding finishes the
    // teardown.
    super.unbind();
  }
}
