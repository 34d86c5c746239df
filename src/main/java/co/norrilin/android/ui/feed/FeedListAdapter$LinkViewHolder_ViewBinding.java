/*
 * Binds the link row onto LinkViewHolder. That covers a preview of picture, title, domain and
 * description, the template header and footer with their decor images, a read-more label, and the
 * love, comment, share and total counters. The constructor runs the author-row binding first via
 * super, so the shared header fields are ready before these twenty-four lookups. Unbind clears the
 * same twenty-four fields and then calls the parent's unbind.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.internal.Utils;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.life.android.R;

/**
 * Binds the views of FeedListAdapter.LinkViewHolder, in the form ButterKnife generates; ButterKnife.bind finds it by name.
 */
public class FeedListAdapter$LinkViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * Holder reference for this level only; nulling it is how a later unbind call knows the bindings
   * are gone.
   */
  private FeedListAdapter.LinkViewHolder target;

  public FeedListAdapter$LinkViewHolder_ViewBinding(FeedListAdapter.LinkViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Lookups run in declaration order and the first missing id throws. The exception leaves the
    // constructor, so no binding object is returned for that holder.
    target.templateHeader = Utils.findRequiredViewAsType(source, R.id.templateHeader, "field 'templateHeader'", LinearLayout.class);
    target.templateFooter = Utils.findRequiredViewAsType(source, R.id.templateFooter, "field 'templateFooter'", LinearLayout.class);
    target.linkInfo = Utils.findRequiredView(source, R.id.link_info, "field 'linkInfo'");
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    // The field name differs from its id, frame_link_description; the quoted text in a failure
    // message is the field name, not the id.
    target.linkDescriptionFrame = Utils.findRequiredViewAsType(source, R.id.frame_link_description, "field 'linkDescriptionFrame'", ViewGroup.class);
    target.headerDecor = Utils.findRequiredViewAsType(source, R.id.headerDecor, "field 'headerDecor'", ImageView.class);
    target.footerDecor = Utils.findRequiredViewAsType(source, R.id.footerDecor, "field 'footerDecor'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.domain = Utils.findRequiredViewAsType(source, R.id.domain, "field 'domain'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    target.readMore = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'readMore'", TextView.class);
    target.linkImageDivider = Utils.findRequiredView(source, R.id.link_image_divider, "field 'linkImageDivider'");
    target.rowFooterLoveable = Utils.findRequiredView(source, R.id.row_footer_loveable, "field 'rowFooterLoveable'");
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    // Checked as NewLoveButton, so the layout must use that widget class or a subclass at
    // love_button.
    target.loveButton = Utils.findRequiredViewAsType(source, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", LinearLayout.class);
    // loveButtonIcon and editedIcon are plain Views, so any widget type at button_love_icon and
    // text_edited passes.
    target.loveButtonIcon = Utils.findRequiredView(source, R.id.button_love_icon, "field 'loveButtonIcon'");
    target.editedIcon = Utils.findRequiredView(source, R.id.text_edited, "field 'editedIcon'");
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.LinkViewHolder target = this.target;
    // A repeated unbind throws here, leaving the parent binding untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateHeader = null;
    target.templateFooter = null;
    target.linkInfo = null;
    target.picture = null;
    target.linkDescriptionFrame = null;
    target.headerDecor = null;
    target.footerDecor = null;
    target.title = null;
    target.domain = null;
    target.description = null;
    target.textViewRepost = null;
    target.readMore = null;
    target.linkImageDivider = null;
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

    // Last, so the parent fields are cleared after the link fields.
    super.unbind();
  }
}
