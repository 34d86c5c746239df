/*
 * Fills the video holder's caption, picture, play button, counters, bar and read-more text from
 * its row layout, after the extended binding has set the inherited ones; unbind clears the same
 * set and then hands over to the superclass. Any missing id or wrong view type makes construction
 * throw.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.R;

/**
 * Binds the views of ThroughAdapter.VideoViewHolder, in the form ButterKnife generates; ButterKnife.bind
 * finds it by name. The author header and label views are bound by the bindings it extends.
 */
public class ThroughAdapter$VideoViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  private ThroughAdapter.VideoViewHolder target;

  public ThroughAdapter$VideoViewHolder_ViewBinding(ThroughAdapter.VideoViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    // The field playButton is read from the id photo_play_button; the names differ.
    target.playButton = Utils.findRequiredViewAsType(source, R.id.photo_play_button, "field 'playButton'", ImageView.class);
    // No cast here, so any view type is accepted for total_bar.
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.readMore = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'readMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.VideoViewHolder target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caption = null;
    target.picture = null;
    target.totalComments = null;
    target.totalLoves = null;
    target.totalViewers = null;
    target.playButton = null;
    target.totalBar = null;
    target.readMore = null;

    // The superclass clears the header and label fields last.
    super.unbind();
  }
}
