/*
 * Binds the leaderboard row of a ThroughAdapter.LeaderboardViewHolder on top of the authored row
 * bindings. After the superclass constructor runs, this constructor fills a content frame and type
 * and period labels. It also fills three ranked slots, each with a name, a recognition total and
 * an image for 1st, 2nd and 3rd, plus the comment and viewer counters. Only the 2nd and 3rd slots
 * get a frame field. unbind nulls the same fields, then calls the superclass unbind, so the
 * binding can be torn down only once.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.R;

public class ThroughAdapter$LeaderboardViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * Holds the holder until unbind. Each level has a private field, which keeps each level's
   * already-cleared check independent of the others.
   */
  private ThroughAdapter.LeaderboardViewHolder target;

  public ThroughAdapter$LeaderboardViewHolder_ViewBinding(ThroughAdapter.LeaderboardViewHolder target,
                                                          View source) {
    super(target, source);

    this.target = target;

    // Bound as a ViewGroup, so the view at frame_content must be a ViewGroup or the lookup throws.
    target.mContentFrame = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mContentFrame'", ViewGroup.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.text_view_type, "field 'typeTextView'", TextView.class);
    target.periodTextView = Utils.findRequiredViewAsType(source, R.id.text_view_period, "field 'periodTextView'", TextView.class);
    // Each rank is wired by its id suffix alone. Nothing here checks that a slot's name, total and
    // image views belong together in the layout.
    target.name1stTextView = Utils.findRequiredViewAsType(source, R.id.text_view_1st_name, "field 'name1stTextView'", TextView.class);
    target.name2ndTextView = Utils.findRequiredViewAsType(source, R.id.text_view_2nd_name, "field 'name2ndTextView'", TextView.class);
    target.name3rdTextView = Utils.findRequiredViewAsType(source, R.id.text_view_3rd_name, "field 'name3rdTextView'", TextView.class);
    target.totalRecognition1stTextView = Utils.findRequiredViewAsType(source, R.id.text_view_1st_total_recognition, "field 'totalRecognition1stTextView'", TextView.class);
    target.totalRecognition2ndTextView = Utils.findRequiredViewAsType(source, R.id.text_view_2nd_total_recognition, "field 'totalRecognition2ndTextView'", TextView.class);
    target.totalRecognition3rdTextView = Utils.findRequiredViewAsType(source, R.id.text_view_3rd_total_recognition, "field 'totalRecognition3rdTextView'", TextView.class);
    // The three images are typed as ImageView. A different widget at any of these ids throws
    // during construction.
    target.firstImageView = Utils.findRequiredViewAsType(source, R.id.image_view_1st, "field 'firstImageView'", ImageView.class);
    target.secondImageView = Utils.findRequiredViewAsType(source, R.id.image_view_2nd, "field 'secondImageView'", ImageView.class);
    target.thirdImageView = Utils.findRequiredViewAsType(source, R.id.image_view_3rd, "field 'thirdImageView'", ImageView.class);
    // Frames exist only for the 2nd and 3rd slots and are bound as plain Views, so any view type
    // is accepted at these ids.
    target.secondFrame = Utils.findRequiredView(source, R.id.frame_2nd, "field 'secondFrame'");
    target.thirdFrame = Utils.findRequiredView(source, R.id.frame_3rd, "field 'thirdFrame'");
    // No total_loves view is bound for this row, unlike the file, link, photo and post rows. Only
    // comments and viewers are counted.
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.LeaderboardViewHolder target = this.target;
    // A repeated unbind throws here before any leaderboard field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentFrame = null;
    target.typeTextView = null;
    target.periodTextView = null;
    target.name1stTextView = null;
    target.name2ndTextView = null;
    target.name3rdTextView = null;
    target.totalRecognition1stTextView = null;
    target.totalRecognition2ndTextView = null;
    target.totalRecognition3rdTextView = null;
    target.firstImageView = null;
    target.secondImageView = null;
    target.thirdImageView = null;
    target.secondFrame = null;
    target.thirdFrame = null;
    target.totalBar = null;
    target.totalComments = null;
    target.totalViewers = null;

    // Runs after every leaderboard field is null, so the authored and base fields go last.
    super.unbind();
  }
}
