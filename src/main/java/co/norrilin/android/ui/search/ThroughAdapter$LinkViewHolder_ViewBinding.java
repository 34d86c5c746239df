/*
 * Binds a link preview row of a ThroughAdapter.LinkViewHolder after the superclass binds the
 * authored views. This constructor adds the description, preview picture and a divider. It also
 * adds an info block with title and domain, a description frame, and the loves, comments and
 * viewers counters. Each lookup here is required and, where a class is given, typed, so a missing
 * or mistyped view throws during construction. unbind clears these fields and then calls the
 * superclass unbind.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.R;

public class ThroughAdapter$LinkViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * Private to this level, so its null check in unbind is independent of the authored level's
   * check.
   */
  private ThroughAdapter.LinkViewHolder target;

  public ThroughAdapter$LinkViewHolder_ViewBinding(ThroughAdapter.LinkViewHolder target,
                                                   View source) {
    super(target, source);

    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    // The divider and info block are taken as plain Views, so only their presence is checked, not
    // their type.
    target.linkImageDivider = Utils.findRequiredView(source, R.id.link_image_divider, "field 'linkImageDivider'");
    target.linkInfo = Utils.findRequiredView(source, R.id.link_info, "field 'linkInfo'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.domain = Utils.findRequiredViewAsType(source, R.id.domain, "field 'domain'", TextView.class);
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    // Bound last but still required. Because it is typed as ViewGroup, a non-group view at
    // frame_link_description throws.
    target.linkDescriptionFrame = Utils.findRequiredViewAsType(source, R.id.frame_link_description, "field 'linkDescriptionFrame'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.LinkViewHolder target = this.target;
    // Throws on a second unbind before any link field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.picture = null;
    target.linkImageDivider = null;
    target.linkInfo = null;
    target.title = null;
    target.domain = null;
    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.linkDescriptionFrame = null;

    // Runs after the link fields are cleared, so the authored fields are released after them.
    super.unbind();
  }
}
