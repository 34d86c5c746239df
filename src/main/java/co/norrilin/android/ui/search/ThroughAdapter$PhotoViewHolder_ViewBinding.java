/*
 * Binds a photo row of a ThroughAdapter.PhotoViewHolder after the superclass binds the authored
 * views. This constructor adds the caption, picture, a progress bar, a refresh view, and the
 * loves, comments and viewers counters. Each lookup is required, so a layout missing any of these
 * ids fails at construction. unbind clears the same fields and then calls the superclass unbind.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.R;

public class ThroughAdapter$PhotoViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  private ThroughAdapter.PhotoViewHolder target;

  public ThroughAdapter$PhotoViewHolder_ViewBinding(ThroughAdapter.PhotoViewHolder target,
                                                    View source) {
    super(target, source);

    this.target = target;

    target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    // Typed as ProgressBar. Any other widget at photo_progress_bar makes the lookup throw.
    target.photoProgressBar = Utils.findRequiredViewAsType(source, R.id.photo_progress_bar, "field 'photoProgressBar'", ProgressBar.class);
    // Bound as a plain View, so only the presence of refresh_button is checked.
    target.refreshButton = Utils.findRequiredView(source, R.id.refresh_button, "field 'refreshButton'");
  }

  @Override
  public void unbind() {
    ThroughAdapter.PhotoViewHolder target = this.target;
    // Throws on a second unbind, leaving the holder untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caption = null;
    target.picture = null;
    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.photoProgressBar = null;
    target.refreshButton = null;

    // Runs after the photo fields are cleared, so the authored fields go last.
    super.unbind();
  }
}
