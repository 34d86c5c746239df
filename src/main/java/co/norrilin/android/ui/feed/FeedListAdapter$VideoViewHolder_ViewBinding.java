/*
 * Fills the video row holder's view fields from its inflated row. The parent binding for the
 * authored row runs first, then twenty lookups by id, each cast to its field's type. An absent or
 * mistyped id throws IllegalStateException naming the field. No listeners are set, so unbind only
 * nulls the same fields and then hands on to the parent; a second unbind throws.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.internal.Utils;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.life.android.R;

/**
 * Binds the views of FeedListAdapter.VideoViewHolder, in the form ButterKnife generates; ButterKnife.bind finds it by name.
 */
public class FeedListAdapter$VideoViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private FeedListAdapter.VideoViewHolder target;

  public FeedListAdapter$VideoViewHolder_ViewBinding(FeedListAdapter.VideoViewHolder target, View source) {
    // The parent's fields are bound first; if its lookups fail, none of the fields below are set.
    super(target, source);

    this.target = target;

    target.templateHeader = Utils.findRequiredViewAsType(source, R.id.templateHeader, "field 'templateHeader'", LinearLayout.class);
    target.templateFooter = Utils.findRequiredViewAsType(source, R.id.templateFooter, "field 'templateFooter'", LinearLayout.class);
    target.headerDecor = Utils.findRequiredViewAsType(source, R.id.headerDecor, "field 'headerDecor'", ImageView.class);
    target.footerDecor = Utils.findRequiredViewAsType(source, R.id.footerDecor, "field 'footerDecor'", ImageView.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.photo_play_button, "field 'playButton'", ImageView.class);
    target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    target.readMore = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'readMore'", TextView.class);
    // findRequiredView with no type leaves these as plain View fields, so only the id must exist
    // and no cast can fail.
    target.rowFooterLoveable = Utils.findRequiredView(source, R.id.row_footer_loveable, "field 'rowFooterLoveable'");
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    // The view under love_button must be a NewLoveButton, or the cast throws.
    target.loveButton = Utils.findRequiredViewAsType(source, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", LinearLayout.class);
    target.loveButtonIcon = Utils.findRequiredView(source, R.id.button_love_icon, "field 'loveButtonIcon'");
    target.editedIcon = Utils.findRequiredView(source, R.id.text_edited, "field 'editedIcon'");
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.VideoViewHolder target = this.target;
    // Throws on a second unbind, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateHeader = null;
    target.templateFooter = null;
    target.headerDecor = null;
    target.footerDecor = null;
    target.picture = null;
    target.playButton = null;
    target.caption = null;
    target.textViewRepost = null;
    target.readMore = null;
    target.rowFooterLoveable = null;
    target.totalBar = null;
    target.totalComments = null;
    target.loveButton = null;
    target.comments = null;
    target.loveButtonIcon = null;
    target.editedIcon = null;
    target.totalLoves = null;
    target.totalViewers = null;
    target.commentButton = null;
    target.shareButton = null;

    // The parent's fields are released after this class's, the reverse of the constructor's order.
    super.unbind();
  }
}
