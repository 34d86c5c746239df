/*
 * Binds the nine extra views of a pinned-post row on top of what the parent binding sets, and
 * nulls them again on unbind before delegating to the parent. Each ID must be present in the row
 * layout with a view of the stated type, or the constructor throws IllegalStateException.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.internal.Utils;
import co.norrilin.life.android.R;

/**
 * Binds the views of FeedListAdapter.PinPostViewHolder, in the form ButterKnife generates; ButterKnife.bind finds it by name.
 */
public class FeedListAdapter$PinPostViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * PinPostViewHolder-typed reference that unbind uses. It is null once unbound.
   */
  private FeedListAdapter.PinPostViewHolder target;

  public FeedListAdapter$PinPostViewHolder_ViewBinding(FeedListAdapter.PinPostViewHolder target, View source) {
    // The parent binds its fields first. A failure there means none of the fields below are
    // touched.
    super(target, source);

    this.target = target;

    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.totalViewers, "field 'totalViewers'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.totalComments, "field 'totalComments'", TextView.class);
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    // totalBar and editedIcon are plain Views, found without a cast.
    target.totalBar = Utils.findRequiredView(source, R.id.totalBar, "field 'totalBar'");
    // Only a ViewGroup is required here, so any layout container under this ID passes the cast.
    target.contentContainerFrame = Utils.findRequiredViewAsType(source, R.id.contentContainerFrame, "field 'contentContainerFrame'", ViewGroup.class);
    target.seeMoreTextView = Utils.findRequiredViewAsType(source, R.id.seeMoreTextView, "field 'seeMoreTextView'", TextView.class);
    target.editedIcon = Utils.findRequiredView(source, R.id.editedIcon, "field 'editedIcon'");
    target.totalVotes = Utils.findRequiredViewAsType(source, R.id.totalVotes, "field 'totalVotes'", TextView.class);
    target.imageViewPin = Utils.findRequiredViewAsType(source, R.id.imageViewPin, "field 'imageViewPin'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.PinPostViewHolder target = this.target;
    // Unbinding twice throws at this check, without reaching the parent a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalViewers = null;
    target.totalComments = null;
    target.totalLoves = null;
    target.totalBar = null;
    target.contentContainerFrame = null;
    target.seeMoreTextView = null;
    target.editedIcon = null;
    target.totalVotes = null;
    target.imageViewPin = null;

    // Called after this holder's fields are cleared, so the parent's unbind handles only what the
    // parent bound.
    super.unbind();
  }
}
