/*
 * Fills the photo-row holder with twenty-one views from the row's layout, after the parent binding
 * has set whatever it binds, and clears them again on unbind before handing over to the parent's
 * unbind. Every lookup is required, so the layout used for this holder must contain each listed ID
 * with a view of the stated type. Otherwise construction stops with IllegalStateException part way
 * through, and the fields bound before the failure stay set.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.internal.Utils;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.life.android.R;

/**
 * Binds the views of FeedListAdapter.PhotoViewHolder, in the form ButterKnife generates; ButterKnife.bind finds it by name.
 */
public class FeedListAdapter$PhotoViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * Typed as PhotoViewHolder so unbind can reach the photo-specific fields. It becomes null after
   * the first unbind.
   */
  private FeedListAdapter.PhotoViewHolder target;

  public FeedListAdapter$PhotoViewHolder_ViewBinding(FeedListAdapter.PhotoViewHolder target, View source) {
    // Java runs the parent constructor first, so the parent's lookups finish, or throw, before any
    // field below is set.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the ID is absent or the found view is
    // not an ImageView. When construction succeeds, none of these fields is null.
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.totalViewers, "field 'totalViewers'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.totalComments, "field 'totalComments'", TextView.class);
    // This row's IDs mix camelCase and snake_case names, such as totalLoves bound from
    // total_loves. Each name must match the layout exactly, so a field name is no guide to its ID.
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.loveButton = Utils.findRequiredViewAsType(source, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    // loveButtonIcon, totalBar, editedIcon, refreshButton and rowFooterLoveable are bound as plain
    // View, so no type check is made on them.
    target.loveButtonIcon = Utils.findRequiredView(source, R.id.loveButtonIcon, "field 'loveButtonIcon'");
    target.totalBar = Utils.findRequiredView(source, R.id.totalBar, "field 'totalBar'");
    target.footerDecor = Utils.findRequiredViewAsType(source, R.id.footerDecor, "field 'footerDecor'", ImageView.class);
    target.headerDecor = Utils.findRequiredViewAsType(source, R.id.headerDecor, "field 'headerDecor'", ImageView.class);
    target.readMore = Utils.findRequiredViewAsType(source, R.id.readMore, "field 'readMore'", TextView.class);
    target.photoProgressBar = Utils.findRequiredViewAsType(source, R.id.photoProgressBar, "field 'photoProgressBar'", ProgressBar.class);
    target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
    target.editedIcon = Utils.findRequiredView(source, R.id.editedIcon, "field 'editedIcon'");
    target.refreshButton = Utils.findRequiredView(source, R.id.refreshButton, "field 'refreshButton'");
    target.templateHeader = Utils.findRequiredViewAsType(source, R.id.templateHeader, "field 'templateHeader'", LinearLayout.class);
    target.templateFooter = Utils.findRequiredViewAsType(source, R.id.templateFooter, "field 'templateFooter'", LinearLayout.class);
    target.rowFooterLoveable = Utils.findRequiredView(source, R.id.rowFooterLoveable, "field 'rowFooterLoveable'");
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", LinearLayout.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.commentButton, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.shareButton, "field 'shareButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.PhotoViewHolder target = this.target;
    // A second unbind finds target null and throws here, before super.unbind runs again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture = null;
    target.totalViewers = null;
    target.totalComments = null;
    target.totalLoves = null;
    target.loveButton = null;
    target.loveButtonIcon = null;
    target.totalBar = null;
    target.footerDecor = null;
    target.headerDecor = null;
    target.readMore = null;
    target.photoProgressBar = null;
    target.caption = null;
    target.editedIcon = null;
    target.refreshButton = null;
    target.templateHeader = null;
    target.templateFooter = null;
    target.rowFooterLoveable = null;
    target.textViewRepost = null;
    target.comments = null;
    target.commentButton = null;
    target.shareButton = null;

    // Runs last, after every photo field has been nulled, so the parent clears the fields it bound
    // itself.
    super.unbind();
  }
}
