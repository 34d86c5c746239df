/*
 * Binds sixteen views of the row used for an unknown item type over the parent binding's fields.
 * These are a container, a text view, an update button, the counters, and the love, comment and
 * share controls. Unbind nulls them before calling the parent's unbind. Every lookup is required,
 * so the layout must hold each ID with the stated view type, or construction throws
 * IllegalStateException.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.internal.Utils;
import co.norrilin.android.ui.widget.DefaultButton;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.life.android.R;

/**
 * Binds the views of FeedListAdapter.UnknownViewHolder, in the form ButterKnife generates; ButterKnife.bind finds it by name.
 */
public class FeedListAdapter$UnknownViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * UnknownViewHolder-typed reference, so unbind can reach the fields below. It is null after the
   * first unbind.
   */
  private FeedListAdapter.UnknownViewHolder target;

  public FeedListAdapter$UnknownViewHolder_ViewBinding(FeedListAdapter.UnknownViewHolder target, View source) {
    // The parent constructor runs first, so its fields are set, or it throws, before these
    // lookups.
    super(target, source);

    this.target = target;

    // frame_unknown_container must be a LinearLayout for the cast to pass.
    target.frameUnknownContainer = Utils.findRequiredViewAsType(source, R.id.frame_unknown_container, "field 'frameUnknownContainer'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // button_update must be a DefaultButton. Any other button class under this ID throws.
    target.buttonUpdate = Utils.findRequiredViewAsType(source, R.id.button_update, "field 'buttonUpdate'", DefaultButton.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    // totalBar, editedIcon, loveButtonIcon and rowFooterLoveable are bound as plain View, with no
    // type check.
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.editedIcon = Utils.findRequiredView(source, R.id.text_edited, "field 'editedIcon'");
    // love_button must be a NewLoveButton, the same type the other feed-row bindings require.
    target.loveButton = Utils.findRequiredViewAsType(source, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    target.loveButtonIcon = Utils.findRequiredView(source, R.id.button_love_icon, "field 'loveButtonIcon'");
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", LinearLayout.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    target.rowFooterLoveable = Utils.findRequiredView(source, R.id.row_footer_loveable, "field 'rowFooterLoveable'");
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    target.readMore = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'readMore'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.UnknownViewHolder target = this.target;
    // A second unbind throws here, before any field or the parent is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameUnknownContainer = null;
    target.text = null;
    target.buttonUpdate = null;
    target.totalComments = null;
    target.totalLoves = null;
    target.totalBar = null;
    target.editedIcon = null;
    target.loveButton = null;
    target.loveButtonIcon = null;
    target.comments = null;
    target.commentButton = null;
    target.shareButton = null;
    target.rowFooterLoveable = null;
    target.textViewRepost = null;
    target.readMore = null;
    target.totalViewers = null;

    // Runs after this binding's sixteen fields are cleared.
    super.unbind();
  }
}
