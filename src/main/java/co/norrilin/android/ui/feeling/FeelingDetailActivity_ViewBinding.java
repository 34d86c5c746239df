package co.norrilin.android.ui.feeling;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.post.BaseDetailActivity_ViewBinding;
import co.norrilin.life.android.R;

/**
 * ButterKnife binding for FeelingDetailActivity. It adds the feeling-specific fields and click
 * handlers on top of the bindings made by BaseDetailActivity_ViewBinding.
 */
public class FeelingDetailActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
  private FeelingDetailActivity target;

  private View tapToShareFeelingView;

  private View groupInfoContainerView;

  private View submitCommentView;

  private View shareButtonView;

  private View commentButtonView;

  private View authorPictureView;

  private View closeReplyInfoView;

  private View commentCharacterCounterView;

  private View totalViewersView;

  private TextWatcher commentInputTextWatcher;

  private View commentInputView;

  /**
   * Every lookup here is required. A missing id, or a view of the wrong type, throws during
   * binding, and the quoted description names the field or method in the error message.
   */
  public FeelingDetailActivity_ViewBinding(final FeelingDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // This id comes from co.norrilin.life.android.R, while the other ids in this class come from
    // co.norrilin.android.R. Both must resolve to a view in the same layout.
    target.container = Utils.findRequiredView(source, R.id.feeling_header, "field 'container'");
    target.sticker = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.feeling_icon, "field 'sticker'", ImageView.class);
    target.feelingName = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.feeling_name, "field 'feelingName'", TextView.class);
    target.reasonText = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.reason_text, "field 'reasonText'", TextView.class);
    target.mTapToShareFeelingContainer = Utils.findRequiredView(source, co.norrilin.android.R.id.tap_to_share_feeling_container, "field 'mTapToShareFeelingContainer'");
    View view;
    // This view is bound both as a field and as a click target. The same reference is kept in
    // tapToShareFeelingView so unbind can detach its listener.
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.tap_to_share_feeling, "field 'mTapToShareFeelingButton' and method 'onTapToShareClick'");
    target.mTapToShareFeelingButton = Utils.castView(view, co.norrilin.android.R.id.tap_to_share_feeling, "field 'mTapToShareFeelingButton'", Button.class);
    tapToShareFeelingView = view;
    // DebouncingOnClickListener ignores a rapid repeat click. A double tap therefore calls
    // onTapToShareClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTapToShareClick();
      }
    });
    target.mLockIcon = Utils.findRequiredView(source, co.norrilin.android.R.id.lock_icon, "field 'mLockIcon'");
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.group_info_container, "field 'groupInfoContainer' and method 'groupClick'");
    target.groupInfoContainer = view;
    groupInfoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.groupClick();
      }
    });
    target.groupName = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.group_name, "field 'groupName'", TextView.class);
    target.textViewRepost = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.submit_comment, "field 'submitComment' and method 'submitCommentClick'");
    target.submitComment = Utils.castView(view, co.norrilin.android.R.id.submit_comment, "field 'submitComment'", Button.class);
    submitCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitCommentClick();
      }
    });
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.share_button, "field 'shareButton' and method 'shareLink'");
    target.shareButton = Utils.castView(view, co.norrilin.android.R.id.share_button, "field 'shareButton'", LinearLayout.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareLink();
      }
    });
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.comment_button, "field 'commentButton' and method 'commentButtonClick'");
    target.commentButton = Utils.castView(view, co.norrilin.android.R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    commentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commentButtonClick();
      }
    });
    // The next four views are bound only for clicks, with no target field. They are held here so
    // unbind can clear their listeners.
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.author_picture, "method 'authorPictureClick'");
    authorPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.authorPictureClick();
      }
    });
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.image_view_close_reply_info, "method 'closeReplyInfoBox'");
    closeReplyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeReplyInfoBox();
      }
    });
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.fl_comment_character_counter_container, "method 'commentCharacterCounterClick'");
    commentCharacterCounterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commentCharacterCounterClick();
      }
    });
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.total_viewers, "method 'onTotalViewersClick'");
    totalViewersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTotalViewersClick();
      }
    });
    // comment_input must be a TextView or a subclass, because it is cast to add the watcher.
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.comment_input, "method 'commentInputAfterTextChanged' and method 'commentInputTextChanged'");
    commentInputView = view;
    // The watcher is kept in a field so that unbind removes this exact instance. Removing a
    // different watcher would leave this one attached.
    commentInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.commentInputTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // afterTextChanged passes the Editable on as a CharSequence, because that is the parameter
        // type of commentInputAfterTextChanged.
        target.commentInputAfterTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "commentInputAfterTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(commentInputTextWatcher);
  }

  /**
   * Clears the fields and listeners bound above, then lets the base class clear its own.
   */
  @Override
  public void unbind() {
    FeelingDetailActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.container = null;
    target.sticker = null;
    target.feelingName = null;
    target.reasonText = null;
    target.mTapToShareFeelingContainer = null;
    target.mTapToShareFeelingButton = null;
    target.mLockIcon = null;
    target.groupInfoContainer = null;
    target.groupName = null;
    target.textViewRepost = null;
    target.submitComment = null;
    target.shareButton = null;
    target.commentButton = null;

    // Detaching the listeners drops the callbacks that capture target, so the views no longer
    // refer to the activity.
    tapToShareFeelingView.setOnClickListener(null);
    tapToShareFeelingView = null;
    groupInfoContainerView.setOnClickListener(null);
    groupInfoContainerView = null;
    submitCommentView.setOnClickListener(null);
    submitCommentView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
    authorPictureView.setOnClickListener(null);
    authorPictureView = null;
    closeReplyInfoView.setOnClickListener(null);
    closeReplyInfoView = null;
    commentCharacterCounterView.setOnClickListener(null);
    commentCharacterCounterView = null;
    totalViewersView.setOnClickListener(null);
    totalViewersView = null;
    ((TextView) commentInputView).removeTextChangedListener(commentInputTextWatcher);
    commentInputTextWatcher = null;
    commentInputView = null;

    // The base binding is cleared last, after this class's own views.
    super.unbind();
  }
}
