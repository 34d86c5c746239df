/*
 * Wires the leaderboard screen's views into its activity in one pass. The constructor lets the
 * parent binding run first. It then fills the activity's rank, name, picture and total fields, and
 * calls bindDetailHandlers last. unbind reverses this order: it clears this class's fields, then
 * calls unbindDetailHandlers, and only then lets the parent clear its own bindings. Each instance
 * is built once and unbound once, since a second unbind throws.
 */
package co.norrilin.android.ui.post.leaderboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.post.BaseDetailActivity_ViewBinding;

/**
 * ButterKnife binding for LeaderboardDetailActivity, in the form ButterKnife generates: it binds
 * the top-three views (ranks, names, pictures, totals) on top of the bindings of
 * BaseDetailActivity_ViewBinding, and the click and comment-input handlers the screen takes from
 * BaseDetailActivity through bindDetailHandlers. Every lookup is required, so a missing id or a
 * view of the wrong type throws during binding.
 */
public class LeaderboardDetailActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity again; it becomes null on the first unbind and then
   * marks the bindings as gone.
   */
  private LeaderboardDetailActivity target;

  /**
   * source is the root searched for each id; a failed lookup throws an IllegalStateException whose
   * message carries the description string, for example field 'name2ndTextView'.
   */
  public LeaderboardDetailActivity_ViewBinding(final LeaderboardDetailActivity target, View source) {
    // The parent binding runs first, so its fields are set before this class adds its own.
    super(target, source);

    this.target = target;

    target.submitComment = Utils.findRequiredViewAsType(source, R.id.submit_comment, "field 'submitComment'", Button.class);
    target.mContentFrame = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mContentFrame'", ViewGroup.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.text_view_type, "field 'typeTextView'", TextView.class);
    target.periodTextView = Utils.findRequiredViewAsType(source, R.id.text_view_period, "field 'periodTextView'", TextView.class);
    target.name1stTextView = Utils.findRequiredViewAsType(source, R.id.text_view_1st_name, "field 'name1stTextView'", TextView.class);
    target.name2ndTextView = Utils.findRequiredViewAsType(source, R.id.text_view_2nd_name, "field 'name2ndTextView'", TextView.class);
    target.name3rdTextView = Utils.findRequiredViewAsType(source, R.id.text_view_3rd_name, "field 'name3rdTextView'", TextView.class);
    target.totalRecognition1stTextView = Utils.findRequiredViewAsType(source, R.id.text_view_1st_total_recognition, "field 'totalRecognition1stTextView'", TextView.class);
    target.totalRecognition2ndTextView = Utils.findRequiredViewAsType(source, R.id.text_view_2nd_total_recognition, "field 'totalRecognition2ndTextView'", TextView.class);
    target.totalRecognition3rdTextView = Utils.findRequiredViewAsType(source, R.id.text_view_3rd_total_recognition, "field 'totalRecognition3rdTextView'", TextView.class);
    target.firstImageView = Utils.findRequiredViewAsType(source, R.id.image_view_1st, "field 'firstImageView'", ImageView.class);
    target.secondImageView = Utils.findRequiredViewAsType(source, R.id.image_view_2nd, "field 'secondImageView'", ImageView.class);
    target.thirdImageView = Utils.findRequiredViewAsType(source, R.id.image_view_3rd, "field 'thirdImageView'", ImageView.class);
    // The second- and third-place frames are bound as plain View, so no type check is made on
    // them.
    target.secondFrame = Utils.findRequiredView(source, R.id.frame_2nd, "field 'secondFrame'");
    target.thirdFrame = Utils.findRequiredView(source, R.id.frame_3rd, "field 'thirdFrame'");
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    // Runs only after every field above has been set.
    bindDetailHandlers(target, source);
  }

  @Override
  public void unbind() {
    LeaderboardDetailActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the marker is already set even if a later step throws.
    this.target = null;

    // Nulling each field leaves the activity with no reference to these views once unbinding is
    // done.
    target.submitComment = null;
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
    target.shareButton = null;
    target.commentButton = null;
    target.textViewRepost = null;

    // Releases what bindDetailHandlers attached in the constructor; it runs before super.unbind,
    // the reverse of the constructor's order.
    unbindDetailHandlers();

    // The parent is cleared last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
