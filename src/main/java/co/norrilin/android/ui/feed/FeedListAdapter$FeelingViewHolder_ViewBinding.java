/*
 * Binds the sticker, feeling name, reason text, share-feeling prompt and footer counters onto
 * FeelingViewHolder, after the author-row binding has filled the shared header fields. Unbind
 * clears these fields and then calls the parent unbind, which clears the shared ones.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.internal.Utils;
import co.norrilin.life.android.R;

/**
 * Binds the views of FeedListAdapter.FeelingViewHolder, in the form ButterKnife generates; ButterKnife.bind finds it by name.
 */
public class FeedListAdapter$FeelingViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * Typed as FeelingViewHolder so the fields below can be assigned. It shadows the parent's
   * private target, and each level checks its own on unbind.
   */
  private FeedListAdapter.FeelingViewHolder target;

  public FeedListAdapter$FeelingViewHolder_ViewBinding(FeedListAdapter.FeelingViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // The parent constructor already set container from this same id; this repeats the lookup
    // through the FeelingViewHolder type and finds the same view in source.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.rowFooter = Utils.findRequiredView(source, R.id.rowFooter, "field 'rowFooter'");
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    target.sticker = Utils.findRequiredViewAsType(source, R.id.sticker, "field 'sticker'", ImageView.class);
    target.feelingName = Utils.findRequiredViewAsType(source, R.id.feeling_name, "field 'feelingName'", TextView.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
    // The AsType lookups throw if the view exists but is not of the named class. The layout must
    // therefore declare a ViewGroup here and a Button for the prompt below.
    target.tapToShareFeelingContainer = Utils.findRequiredViewAsType(source, R.id.tap_to_share_feeling_container, "field 'tapToShareFeelingContainer'", ViewGroup.class);
    target.tapToShareFeelingButton = Utils.findRequiredViewAsType(source, R.id.tap_to_share_feeling_button, "field 'tapToShareFeelingButton'", Button.class);
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", LinearLayout.class);
    target.editedIcon = Utils.findRequiredView(source, R.id.text_edited, "field 'editedIcon'");
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.FeelingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.rowFooter = null;
    target.textViewRepost = null;
    target.sticker = null;
    target.feelingName = null;
    target.reasonText = null;
    target.tapToShareFeelingContainer = null;
    target.tapToShareFeelingButton = null;
    target.totalBar = null;
    target.totalComments = null;
    target.comments = null;
    target.editedIcon = null;
    target.totalViewers = null;
    target.commentButton = null;
    target.shareButton = null;

    // Runs last, so the parent's fields, including container, are cleared after this level's own.
    super.unbind();
  }
}
