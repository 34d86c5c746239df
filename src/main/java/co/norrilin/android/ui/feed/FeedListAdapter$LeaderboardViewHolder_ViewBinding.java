/*
 * Binds the leaderboard row onto LeaderboardViewHolder. That covers three sets of image, name and
 * recognition-total views for the 1st, 2nd and 3rd slots, frames for the second and third, the
 * type and period labels, and the footer counters. The author-row binding runs first through super
 * and fills the shared header fields. Unbind clears the twenty-three fields set here, then lets
 * the parent clear its own.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.internal.Utils;
import co.norrilin.life.android.R;

/**
 * Binds the views of FeedListAdapter.LeaderboardViewHolder, in the form ButterKnife generates; ButterKnife.bind finds it by name.
 */
public class FeedListAdapter$LeaderboardViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * Own holder reference; the parent binding keeps a separate one, so each level detects a
   * repeated unbind on its own.
   */
  private FeedListAdapter.LeaderboardViewHolder target;

  public FeedListAdapter$LeaderboardViewHolder_ViewBinding(FeedListAdapter.LeaderboardViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // This layout names several ids in camelCase (totalViewers, totalBar, editedIcon,
    // commentButton, shareButton) where the file and link rows use snake_case. A layout built with
    // the snake_case ids therefore fails here at bind time.
    target.rowFooter = Utils.findRequiredView(source, R.id.rowFooter, "field 'rowFooter'");
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.totalViewers, "field 'totalViewers'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.totalComments, "field 'totalComments'", TextView.class);
    target.totalBar = Utils.findRequiredView(source, R.id.totalBar, "field 'totalBar'");
    // The three slots are looked up one id at a time, so a single missing image, name or total
    // view fails the whole bind even if the other slots are complete.
    target.firstImageView = Utils.findRequiredViewAsType(source, R.id.image_view_1st, "field 'firstImageView'", ImageView.class);
    target.secondImageView = Utils.findRequiredViewAsType(source, R.id.image_view_2nd, "field 'secondImageView'", ImageView.class);
    target.thirdImageView = Utils.findRequiredViewAsType(source, R.id.image_view_3rd, "field 'thirdImageView'", ImageView.class);
    // mContentFrame is checked only as ViewGroup, so any container class passes.
    target.mContentFrame = Utils.findRequiredViewAsType(source, R.id.mContentFrame, "field 'mContentFrame'", ViewGroup.class);
    target.editedIcon = Utils.findRequiredView(source, R.id.editedIcon, "field 'editedIcon'");
    target.name1stTextView = Utils.findRequiredViewAsType(source, R.id.name1stTextView, "field 'name1stTextView'", TextView.class);
    target.name2ndTextView = Utils.findRequiredViewAsType(source, R.id.name2ndTextView, "field 'name2ndTextView'", TextView.class);
    target.name3rdTextView = Utils.findRequiredViewAsType(source, R.id.name3rdTextView, "field 'name3rdTextView'", TextView.class);
    target.totalRecognition1stTextView = Utils.findRequiredViewAsType(source, R.id.totalRecognition1stTextView, "field 'totalRecognition1stTextView'", TextView.class);
    target.totalRecognition2ndTextView = Utils.findRequiredViewAsType(source, R.id.totalRecognition2ndTextView, "field 'totalRecognition2ndTextView'", TextView.class);
    target.totalRecognition3rdTextView = Utils.findRequiredViewAsType(source, R.id.totalRecognition3rdTextView, "field 'totalRecognition3rdTextView'", TextView.class);
    // secondFrame and thirdFrame are plain Views with no type check; no frame lookup exists for
    // the first slot.
    target.secondFrame = Utils.findRequiredView(source, R.id.secondFrame, "field 'secondFrame'");
    target.thirdFrame = Utils.findRequiredView(source, R.id.thirdFrame, "field 'thirdFrame'");
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.typeTextView, "field 'typeTextView'", TextView.class);
    target.periodTextView = Utils.findRequiredViewAsType(source, R.id.periodTextView, "field 'periodTextView'", TextView.class);
    // text_view_repost keeps the snake_case id that the other holder bindings also look up.
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", LinearLayout.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.commentButton, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.shareButton, "field 'shareButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.LeaderboardViewHolder target = this.target;
    // Thrown on a repeated unbind, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowFooter = null;
    target.totalViewers = null;
    target.totalComments = null;
    target.totalBar = null;
    target.firstImageView = null;
    target.secondImageView = null;
    target.thirdImageView = null;
    target.mContentFrame = null;
    target.editedIcon = null;
    target.name1stTextView = null;
    target.name2ndTextView = null;
    target.name3rdTextView = null;
    target.totalRecognition1stTextView = null;
    target.totalRecognition2ndTextView = null;
    target.totalRecognition3rdTextView = null;
    target.secondFrame = null;
    target.thirdFrame = null;
    target.typeTextView = null;
    target.periodTextView = null;
    target.textViewRepost = null;
    target.comments = null;
    target.commentButton = null;
    target.shareButton = null;

    // Clears the parent's header fields last.
    super.unbind();
  }
}
