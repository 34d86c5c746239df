/*
 * Wires a poll detail screen to its layout. After the base detail binding runs, it looks up the
 * poll views and assigns them to the activity's fields, attaches debounced click listeners that
 * forward to the activity's handler methods, and installs a text watcher on the comment input.
 * Each view that gets a listener is also kept in a field of its own so unbind can detach the
 * listener later. unbind reverses this work, then lets the base binding clear its part; it may run
 * only once per instance.
 */
package co.norrilin.android.ui.poll;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.post.BaseDetailActivity_ViewBinding;
import co.norrilin.android.ui.widget.PollOptionGroup;

public class PollDetailActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
  private PollDetailActivity target;

  /**
   * The views below are held only so their listeners can be removed in unbind; some of them, such
   * as the author picture, have no field on the activity.
   */
  private View sendNotificationView;

  private View shareButtonView;

  private View commentButtonView;

  private View voteButtonView;

  private View submitCommentView;

  private View authorPictureView;

  private View groupInfoContainerView;

  private View tagWithContainerView;

  private View closeReplyInfoView;

  private View commentCounterContainerView;

  private View totalViewersView;

  private View commentInputView;

  private TextWatcher commentInputTextWatcher;

  public PollDetailActivity_ViewBinding(PollDetailActivity target, View source) {
    // The base binding runs first, so the fields it binds are set before this constructor touches
    // the activity.
    super(target, source);

    this.target = target;

    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.question, "field 'mQuestion'", TextView.class);
    // Options resolve through a different R class than the other ids here; the lookup fails if
    // that id is absent from the layout or the view is not a PollOptionGroup.
    target.mOptions = Utils.findRequiredViewAsType(source, co.norrilin.life.android.R.id.options, "field 'mOptions'", PollOptionGroup.class);
    View view;
    // The view is looked up once as a plain View so the same instance can be cast into the field,
    // kept for unbinding and given the click listener; the quoted text names both uses in any
    // lookup error.
    view = Utils.findRequiredView(source, R.id.send_notification, "field 'mSendNotification' and method 'onSendNotificationClick'");
    target.mSendNotification = Utils.castView(view, R.id.send_notification, "field 'mSendNotification'", TextView.class);
    sendNotificationView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished the
    // current one, so a fast double tap calls onSendNotificationClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the constructor parameter captured by the listener, not the field, so it still
        // reaches the activity after this.target has been nulled; unbind removes the listener to
        // cut that reference.
        target.onSendNotificationClick();
      }
    });
    target.mTotalVotersView = Utils.findRequiredViewAsType(source, R.id.total_voters, "field 'mTotalVotersView'", TextView.class);
    target.totalVotersFrame = Utils.findRequiredViewAsType(source, R.id.frame_total_voters, "field 'totalVotersFrame'", ViewGroup.class);
    target.mDueDate = Utils.findRequiredViewAsType(source, R.id.poll_due_date, "field 'mDueDate'", TextView.class);
    target.ivClockPoll = Utils.findRequiredViewAsType(source, R.id.iv_clock_poll, "field 'ivClockPoll'", ImageView.class);
    target.mNote = Utils.findRequiredViewAsType(source, R.id.note, "field 'mNote'", TextView.class);
    target.mNoteSeparator = Utils.findRequiredView(source, R.id.note_separator, "field 'mNoteSeparator'");
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_poll, "field 'mRadioGroup'", RadioGroup.class);
    target.radioOption = Utils.findRequiredViewAsType(source, R.id.radioOption, "field 'radioOption'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'shareLink'");
    target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_button, "field 'commentButton' and method 'commentButtonClick'");
    target.commentButton = Utils.castView(view, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    commentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_vote, "field 'mVoteButton' and method 'onVoteButtonClick'");
    target.mVoteButton = Utils.castView(view, R.id.button_vote, "field 'mVoteButton'", Button.class);
    voteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVoteButtonClick();
      }
    });
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_comment, "field 'submitComment' and method 'submitCommentClick'");
    target.submitComment = Utils.castView(view, R.id.submit_comment, "field 'submitComment'", Button.class);
    submitCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitCommentClick();
      }
    });
    target.imgRibbonHeader = Utils.findRequiredViewAsType(source, R.id.image_ribbon_header, "field 'imgRibbonHeader'", ImageView.class);
    target.imgRibbonFooter = Utils.findRequiredViewAsType(source, R.id.image_ribbon_footer, "field 'imgRibbonFooter'", ImageView.class);
    // This view and the following ones are bound only for their click handlers; none of them is
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.author_picture, "method 'authorPictureClick'");
    authorPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authorPictureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_info_container, "method 'groupClick'");
    groupInfoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.groupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_with_container, "method 'tagWithContainerClick'");
    tagWithContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tagWithContainerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_close_reply_info, "method 'closeReplyInfoBox'");
    closeReplyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeReplyInfoBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_comment_character_counter_container, "method 'commentCharacterCounterClick'");
    commentCounterContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentCharacterCounterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.total_viewers, "method 'onTotalViewersClick'");
    totalViewersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTotalViewersClick();
      }
    });
    // One watcher serves both text callbacks; it is stored so unbind can remove exactly this
    // instance from the input.
    view = Utils.findRequiredView(source, R.id.comment_input, "method 'commentInputAfterTextChanged' and method 'commentInputTextChanged'");
    commentInputView = view;
    commentInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called on every edit with the full current text, before afterTextChanged runs.
        target.commentInputTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // castParam checks the Editable against CharSequence before passing it on, naming the
        // callback and handler in any type error.
        target.commentInputAfterTextChanged(Utils.castParam(s, "afterTextChanged", 0, "commentInputAfterTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(commentInputTextWatcher);
  }

  @Override
  public void unbind() {
    PollDetailActivity target = this.target;
    // A second call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared first so the activity no longer holds views from this layout.
    target.mQuestion = null;
    target.mOptions = null;
    target.mSendNotification = null;
    target.mTotalVotersView = null;
    target.totalVotersFrame = null;
    target.mDueDate = null;
    target.ivClockPoll = null;
    target.mNote = null;
    target.mNoteSeparator = null;
    target.mRadioGroup = null;
    target.radioOption = null;
    target.shareButton = null;
    target.commentButton = null;
    target.mVoteButton = null;
    target.textViewRepost = null;
    target.submitComment = null;
    target.imgRibbonHeader = null;
    target.imgRibbonFooter = null;

    // Each listener is detached before its view reference is dropped; the listeners hold the
    // activity, so leaving them would keep it reachable from the views.
    sendNotificationView.setOnClickListener(null);
    sendNotificationView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
    voteButtonView.setOnClickListener(null);
    voteButtonView = null;
    submitCommentView.setOnClickListener(null);
    submitCommentView = null;
    authorPictureView.setOnClickListener(null);
    authorPictureView = null;
    groupInfoContainerView.setOnClickListener(null);
    groupInfoContainerView = null;
    tagWithContainerView.setOnClickListener(null);
    tagWithContainerView = null;
    closeReplyInfoView.setOnClickListener(null);
    closeReplyInfoView = null;
    commentCounterContainerView.setOnClickListener(null);
    commentCounterContainerView = null;
    totalViewersView.setOnClickListener(null);
    totalViewersView = null;
    ((TextView) commentInputView).removeTextChangedListener(commentInputTextWatcher);
    // The watcher was removed from the input just above using the stored instance, which is why
    // both fields are nulled only afterwards.
    commentInputTextWatcher = null;
    commentInputView = null;

    // The base binding is cleared last, reversing the constructor order.
    super.unbind();
  }
}
