/*
 * Binds the multi-item row onto MultipleContentViewHolder. That covers a pager with circle
 * indicator and image counter, a nested file list, a caption with read-more, template header and
 * footer decor, and the love, comment, share and total counters. super runs the author-row binding
 * first, so shared header fields are set before these twenty-four lookups. Unbind clears the same
 * fields and then the parent's.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.v2.widget.WrapContentViewPager;
import co.norrilin.life.android.R;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binds the views of FeedListAdapter.MultipleContentViewHolder, in the form ButterKnife generates; ButterKnife.bind finds it by name.
 */
public class FeedListAdapter$MultipleContentViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * Separate from the parent binding's target; each level nulls its own on unbind.
   */
  private FeedListAdapter.MultipleContentViewHolder target;

  public FeedListAdapter$MultipleContentViewHolder_ViewBinding(FeedListAdapter.MultipleContentViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // The layout mixes id styles: camelCase ids such as totalViewers, loveButtonIcon and readMore
    // sit beside snake_case total_loves, love_button and text_view_repost. Each id must be spelled
    // in the layout exactly as here.
    target.tvImageCounter = Utils.findRequiredViewAsType(source, R.id.tvImageCounter, "field 'tvImageCounter'", TextView.class);
    // WrapContentViewPager and CircleIndicator are checked by class, so the layout must declare
    // those widget types or subclasses at vpSlider and indicator.
    target.vpSlider = Utils.findRequiredViewAsType(source, R.id.vpSlider, "field 'vpSlider'", WrapContentViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.totalViewers, "field 'totalViewers'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.totalComments, "field 'totalComments'", TextView.class);
    // goneIndicator is a plain View with no type check.
    target.goneIndicator = Utils.findRequiredView(source, R.id.goneIndicator, "field 'goneIndicator'");
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.loveButton = Utils.findRequiredViewAsType(source, R.id.love_button, "field 'loveButton'", NewLoveButton.class);
    target.loveButtonIcon = Utils.findRequiredView(source, R.id.loveButtonIcon, "field 'loveButtonIcon'");
    target.totalBar = Utils.findRequiredView(source, R.id.totalBar, "field 'totalBar'");
    target.footerDecor = Utils.findRequiredViewAsType(source, R.id.footerDecor, "field 'footerDecor'", ImageView.class);
    target.headerDecor = Utils.findRequiredViewAsType(source, R.id.headerDecor, "field 'headerDecor'", ImageView.class);
    target.readMore = Utils.findRequiredViewAsType(source, R.id.readMore, "field 'readMore'", TextView.class);
    // Both the vpSlider pager and this RecyclerView are required lookups, so the layout must hold
    // both ids.
    target.rvMultipleFiles = Utils.findRequiredViewAsType(source, R.id.rvMultipleFiles, "field 'rvMultipleFiles'", RecyclerView.class);
    target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
    target.editedIcon = Utils.findRequiredView(source, R.id.editedIcon, "field 'editedIcon'");
    // rootMedia is checked as LinearLayout, so a different container class at this id fails the
    // bind.
    target.rootMedia = Utils.findRequiredViewAsType(source, R.id.rootMedia, "field 'rootMedia'", LinearLayout.class);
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
    FeedListAdapter.MultipleContentViewHolder target = this.target;
    // A repeated unbind throws here, before any field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImageCounter = null;
    target.vpSlider = null;
    target.indicator = null;
    target.totalViewers = null;
    target.totalComments = null;
    target.goneIndicator = null;
    target.totalLoves = null;
    target.loveButton = null;
    target.loveButtonIcon = null;
    target.totalBar = null;
    target.footerDecor = null;
    target.headerDecor = null;
    target.readMore = null;
    target.rvMultipleFiles = null;
    target.caption = null;
    target.editedIcon = null;
    target.rootMedia = null;
    target.templateHeader = null;
    target.templateFooter = null;
    target.rowFooterLoveable = null;
    target.textViewRepost = null;
    target.comments = null;
    target.commentButton = null;
    target.shareButton = null;

    // The parent's header fields are cleared after these.
    super.unbind();
  }
}
