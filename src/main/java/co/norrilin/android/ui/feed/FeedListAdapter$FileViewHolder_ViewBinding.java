/*
 * Binds the text, counters, love button, template decoration and nested file list onto
 * FileViewHolder, after the author-row binding has set the shared header fields. The constructor
 * must call super first, since the parent binding fills fields such as authorName that this class
 * never looks up. On unbind, the nineteen fields set here are cleared and then the parent clears
 * its own. A second unbind throws before either level is touched.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.life.android.R;

/**
 * Binds the views of FeedListAdapter.FileViewHolder, in the form ButterKnife generates; ButterKnife.bind finds it by name.
 */
public class FeedListAdapter$FileViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * Own reference to the holder, separate from the parent binding's; null after unbind.
   */
  private FeedListAdapter.FileViewHolder target;

  public FeedListAdapter$FileViewHolder_ViewBinding(FeedListAdapter.FileViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Ids here use snake_case names such as total_loves. A layout for this holder must contain
    // every one of them, or binding throws with the quoted field name.
    target.readMore = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'readMore'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.templateFooter = Utils.findRequiredViewAsType(source, R.id.templateFooter, "field 'templateFooter'", LinearLayout.class);
    target.templateHeader = Utils.findRequiredViewAsType(source, R.id.templateHeader, "field 'templateHeader'", LinearLayout.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", LinearLayout.class);
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.loveButtonIcon = Utils.findRequiredView(source, R.id.button_love_icon, "field 'loveButtonIcon'");
    target.rowFooterLoveable = Utils.findRequiredView(source, R.id.row_footer_loveable, "field 'rowFooterLoveable'");
    target.editedIcon = Utils.findRequiredView(source, R.id.text_edited, "field 'editedIcon'");
    target.footerDecor = Utils.findRequiredViewAsType(source, R.id.footerDecor, "field 'footerDecor'", ImageView.class);
    target.headerDecor = Utils.findRequiredViewAsType(source, R.id.headerDecor, "field 'headerDecor'", ImageView.class);
    // NewLoveButton and RecyclerView are checked by class, so the layout must place those widget
    // types, or subclasses of them, at these ids.
    target.loveButton = Utils.findRequiredViewAsType(source, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    target.rvMultipleFiles = Utils.findRequiredViewAsType(source, R.id.rvMultipleFiles, "field 'rvMultipleFiles'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.FileViewHolder target = this.target;
    // Thrown on a second call, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readMore = null;
    target.text = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.textViewRepost = null;
    target.shareButton = null;
    target.commentButton = null;
    target.templateFooter = null;
    target.templateHeader = null;
    target.comments = null;
    target.totalBar = null;
    target.loveButtonIcon = null;
    target.rowFooterLoveable = null;
    target.editedIcon = null;
    target.footerDecor = null;
    target.headerDecor = null;
    target.loveButton = null;
    target.rvMultipleFiles = null;

    // Parent fields are cleared after this level's, reversing the constructor order.
    super.unbind();
  }
}
