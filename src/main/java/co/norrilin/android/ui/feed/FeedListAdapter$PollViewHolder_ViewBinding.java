/*
 * Fills the poll-row holder with twenty-one views after the parent binding has set its fields.
 * These are the vote button, the option group and radio group, the counters, the decorations and
 * the footer buttons. Unbind nulls all of them and then calls the parent's unbind. Each lookup is
 * required, so a missing ID or a view of the wrong type throws IllegalStateException, and fields
 * already assigned keep their views.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.internal.Utils;
import co.norrilin.android.ui.widget.PollOptionGroup;
import co.norrilin.life.android.R;

/**
 * Binds the views of FeedListAdapter.PollViewHolder, in the form ButterKnife generates; ButterKnife.bind finds it by name.
 */
public class FeedListAdapter$PollViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * PollViewHolder-typed reference, so unbind can reach the poll-specific fields. It is cleared on
   * the first unbind.
   */
  private FeedListAdapter.PollViewHolder target;

  public FeedListAdapter$PollViewHolder_ViewBinding(FeedListAdapter.PollViewHolder target, View source) {
    // Runs before any poll field is set, as Java requires of a super call.
    super(target, source);

    this.target = target;

    target.mVoteButton = Utils.findRequiredViewAsType(source, R.id.mVoteButton, "field 'mVoteButton'", Button.class);
    // The field name and the ID differ here: mTotalVotersView is bound from mTotalVoters. The
    // quoted text names the field, so an error points at mTotalVotersView, not at the ID.
    target.mTotalVotersView = Utils.findRequiredViewAsType(source, R.id.mTotalVoters, "field 'mTotalVotersView'", TextView.class);
    target.dueDate = Utils.findRequiredViewAsType(source, R.id.dueDate, "field 'dueDate'", TextView.class);
    target.pollTitle = Utils.findRequiredViewAsType(source, R.id.pollTitle, "field 'pollTitle'", TextView.class);
    target.footerDecor = Utils.findRequiredViewAsType(source, R.id.footerDecor, "field 'footerDecor'", ImageView.class);
    target.headerDecor = Utils.findRequiredViewAsType(source, R.id.headerDecor, "field 'headerDecor'", ImageView.class);
    target.ivClockPoll = Utils.findRequiredViewAsType(source, R.id.ivClockPoll, "field 'ivClockPoll'", ImageView.class);
    // mOptions must be a PollOptionGroup, and the view under mRadioGroup, bound later, must be a
    // RadioGroup. They are two separate lookups under two IDs.
    target.mOptions = Utils.findRequiredViewAsType(source, R.id.mOptions, "field 'mOptions'", PollOptionGroup.class);
    // In this layout the counters and footer buttons use snake_case IDs (total_viewers,
    // share_button), unlike PhotoViewHolder's camelCase totalViewers.
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.totalVotersFrame = Utils.findRequiredViewAsType(source, R.id.totalVotersFrame, "field 'totalVotersFrame'", ViewGroup.class);
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.templateFooter = Utils.findRequiredViewAsType(source, R.id.templateFooter, "field 'templateFooter'", LinearLayout.class);
    target.templateHeader = Utils.findRequiredViewAsType(source, R.id.templateHeader, "field 'templateHeader'", LinearLayout.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", LinearLayout.class);
    // totalBar, rowFooter and editedIcon are plain Views. editedIcon is found under text_edited,
    // so the field name does not give its ID.
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.rowFooter = Utils.findRequiredView(source, R.id.rowFooter, "field 'rowFooter'");
    target.editedIcon = Utils.findRequiredView(source, R.id.text_edited, "field 'editedIcon'");
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.PollViewHolder target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVoteButton = null;
    target.mTotalVotersView = null;
    target.dueDate = null;
    target.pollTitle = null;
    target.footerDecor = null;
    target.headerDecor = null;
    target.ivClockPoll = null;
    target.mOptions = null;
    target.totalViewers = null;
    target.totalVotersFrame = null;
    target.textViewRepost = null;
    target.totalComments = null;
    target.shareButton = null;
    target.commentButton = null;
    target.templateFooter = null;
    target.templateHeader = null;
    target.comments = null;
    target.totalBar = null;
    target.rowFooter = null;
    target.editedIcon = null;
    target.mRadioGroup = null;

    // The parent's unbind comes last, after all twenty-one poll fields are null.
    super.unbind();
  }
}
