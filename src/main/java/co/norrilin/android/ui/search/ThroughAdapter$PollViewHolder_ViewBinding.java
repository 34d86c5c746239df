/*
 * Binds a poll row of a ThroughAdapter.PollViewHolder after the superclass binds the authored
 * views. This constructor adds the comment and viewer counters, the question text and a
 * PollOptionGroup of options. It also adds the voter total, a due date with its clock icon, a
 * radio group and a vote button. Every lookup is required, so a missing or mistyped view throws
 * during construction. unbind nulls the same fields and then calls the superclass unbind.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.widget.PollOptionGroup;

public class ThroughAdapter$PollViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  private ThroughAdapter.PollViewHolder target;

  public ThroughAdapter$PollViewHolder_ViewBinding(ThroughAdapter.PollViewHolder target,
                                                   View source) {
    super(target, source);

    this.target = target;

    // No total_loves view is bound for polls, so the counter bar here holds only comments and
    // viewers.
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    // The question view is stored in pollTitle. The field and id names differ, and the error text
    // names the field.
    target.pollTitle = Utils.findRequiredViewAsType(source, R.id.question, "field 'pollTitle'", TextView.class);
    // This id comes from co.norrilin.life.android.R, while the imported R here is
    // co.norrilin.android.R. The view must be a PollOptionGroup.
    target.mOptions = Utils.findRequiredViewAsType(source, co.norrilin.life.android.R.id.options, "field 'mOptions'", PollOptionGroup.class);
    target.mTotalVotersView = Utils.findRequiredViewAsType(source, R.id.total_voters, "field 'mTotalVotersView'", TextView.class);
    target.dueDate = Utils.findRequiredViewAsType(source, R.id.poll_due_date, "field 'dueDate'", TextView.class);
    target.ivClockPoll = Utils.findRequiredViewAsType(source, R.id.iv_clock_poll, "field 'ivClockPoll'", ImageView.class);
    // Typed as ViewGroup, so a leaf view at frame_total_voters throws.
    target.totalVotersFrame = Utils.findRequiredViewAsType(source, R.id.frame_total_voters, "field 'totalVotersFrame'", ViewGroup.class);
    // Must be a RadioGroup. It is bound as a view separate from the PollOptionGroup above.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_poll, "field 'mRadioGroup'", RadioGroup.class);
    // Must be a Button. A different widget type at button_vote fails the lookup.
    target.mVoteButton = Utils.findRequiredViewAsType(source, R.id.button_vote, "field 'mVoteButton'", Button.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.PollViewHolder target = this.target;
    // A repeated unbind throws here before any poll field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalBar = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.pollTitle = null;
    target.mOptions = null;
    target.mTotalVotersView = null;
    target.dueDate = null;
    target.ivClockPoll = null;
    target.totalVotersFrame = null;
    target.mRadioGroup = null;
    target.mVoteButton = null;

    // Called after the poll fields are cleared, so the authored and base fields are released last.
    super.unbind();
  }
}
