/*
 * Connects the link post screen to its activity. The constructor binds the parent's views first,
 * then this screen's fields, click handlers and a text watcher on the comment input. Each
 * clickable view is found as a plain View and cast into a typed field where the activity has one.
 * It is also kept in a private field so that unbind can detach its listener later. unbind nulls
 * the activity's fields, detaches every listener and the watcher, and then calls the parent's
 * unbind; it can run only once.
 */
package co.norrilin.android.ui.post.link;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.post.LoveableDetailActivity_ViewBinding;
import co.norrilin.android.ui.widget.NewLoveButton;

/**
 * ButterKnife binding for LinkDetailActivity, in the form ButterKnife generates: it binds the link
 * preview (picture, title, domain, description) and ribbon views on top of the bindings of
 * LoveableDetailActivity_ViewBinding, and the screen's click and comment-input handlers. Every
 * lookup is required, so a missing id or a view of the wrong type throws during binding.
 */
public class LinkDetailActivity_ViewBinding extends LoveableDetailActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings are already cleared.
   */
  private LinkDetailActivity target;

  /**
   * Kept apart from target.shareButton, because unbind nulls that field first yet still needs this
   * view to clear its listener.
   */
  private View shareButtonView;

  private View loveButtonView;

  private View submitCommentView;

  /**
   * The author picture has no field on the activity, so this reference is the only handle unbind
   * has for detaching its listener.
   */
  private View authorPictureView;

  private View groupInfoContainerView;

  private View linkInfoView;

  private View imageViewCloseReplyInfoView;

  private View commentButtonView;

  private View flCommentCharacterCounterContainerView;

  private View totalViewersView;

  private View totalLovesView;

  private View commentInputView;

  /**
   * Holds the same instance added to the comment input, because removeTextChangedListener needs
   * that instance to detach it.
   */
  private TextWatcher commentInputTextWatcher;

  /**
   * target is final because each anonymous listener below captures it directly. The listeners keep
   * calling the activity through that capture even after this.target is nulled, which is why
   * unbind must detach them.
   */
  public LinkDetailActivity_ViewBinding(final LinkDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable lookup: it holds the plain View that receives the listener and is
    // stored for unbind.
    View view;
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    target.imgRibbonHeader = Utils.findRequiredViewAsType(source, R.id.image_ribbon_header, "field 'imgRibbonHeader'", ImageView.class);
    target.imgRibbonFooter = Utils.findRequiredViewAsType(source, R.id.image_ribbon_footer, "field 'imgRibbonFooter'", ImageView.class);
    target.mPicture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDomain = Utils.findRequiredViewAsType(source, R.id.domain, "field 'mDomain'", TextView.class);
    // This uses findRequiredView and then castView, not one typed lookup, because the untyped view
    // is needed again to attach the click listener. The description names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'shareLink'");
    target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    shareButtonView = view;
    // ButterKnife's debouncing listener forwards a click to doClick and then ignores further
    // clicks until it re-enables itself on the main thread, so a quick double tap calls shareLink
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.love_button, "field 'loveButton' and method 'loveButtonClick'");
    target.loveButton = Utils.castView(view, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    loveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loveButtonClick();
      }
    });
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    // The divider is bound as plain View, with no type check.
    target.mLinkImageDivider = Utils.findRequiredView(source, R.id.link_image_divider, "field 'mLinkImageDivider'");
    view = Utils.findRequiredView(source, R.id.submit_comment, "field 'submitComment' and method 'submitCommentClick'");
    target.submitComment = Utils.castView(view, R.id.submit_comment, "field 'submitComment'", Button.class);
    submitCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitCommentClick();
      }
    });
    // Only a listener is bound here; the description names just the method because the activity
    // has no field for this view.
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
    view = Utils.findRequiredView(source, R.id.link_info, "method 'linkInfoClick'");
    linkInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.linkInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_close_reply_info, "method 'closeReplyInfoBox'");
    imageViewCloseReplyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeReplyInfoBox();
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
    view = Utils.findRequiredView(source, R.id.fl_comment_character_counter_container, "method 'commentCharacterCounterClick'");
    flCommentCharacterCounterContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commentCharacterCounterClick();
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
    view = Utils.findRequiredView(source, R.id.total_loves, "method 'onTotalLikesClick'");
    totalLovesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTotalLikesClick();
      }
    });
    // One view feeds two activity methods, so the description names both.
    view = Utils.findRequiredView(source, R.id.comment_input, "method 'commentInputAfterTextChanged' and method 'commentInputTextChanged'");
    commentInputView = view;
    // onTextChanged passes only the new text and drops start, before and count; beforeTextChanged
    // stays empty since no method is bound to it.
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
        // castParam checks the Editable against CharSequence before the call; Editable is a
        // CharSequence, so the check passes and the method receives the edited text.
        target.commentInputAfterTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "commentInputAfterTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(commentInputTextWatcher);
  }

  @Override
  public void unbind() {
    LinkDetailActivity target = this.target;
    // Throws on a second call, since the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields go first; the private view references below still hold the views whose listeners must
    // be removed.
    target.textViewRepost = null;
    target.imgRibbonHeader = null;
    target.imgRibbonFooter = null;
    target.mPicture = null;
    target.mTitle = null;
    target.mDomain = null;
    target.shareButton = null;
    target.loveButton = null;
    target.mDescription = null;
    target.mLinkImageDivider = null;
    target.submitComment = null;

    // Setting the listener to null drops the anonymous listener and with it the captured activity,
    // so the view no longer calls into it.
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    loveButtonView.setOnClickListener(null);
    loveButtonView = null;
    submitCommentView.setOnClickListener(null);
    submitCommentView = null;
    authorPictureView.setOnClickListener(null);
    authorPictureView = null;
    groupInfoContainerView.setOnClickListener(null);
    groupInfoContainerView = null;
    linkInfoView.setOnClickListener(null);
    linkInfoView = null;
    imageViewCloseReplyInfoView.setOnClickListener(null);
    imageViewCloseReplyInfoView = null;
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
    flCommentCharacterCounterContainerView.setOnClickListener(null);
    flCommentCharacterCounterContainerView = null;
    totalViewersView.setOnClickListener(null);
    totalViewersView = null;
    totalLovesView.setOnClickListener(null);
    totalLovesView = null;
    ((TextView) commentInputView).removeTextChangedListener(commentInputTextWatcher);
    // Nulled only after the watcher has been removed from the input, because removal needs this
    // same instance.
    commentInputTextWatcher = null;
    commentInputView = null;

    // The parent is cleared last, the reverse of the constructor, which bound it first.
    super.unbind();
  }
}
