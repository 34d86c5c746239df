/*
 * Assigns a PollOptionButton's four child-view fields from a source view and nulls them again on
 * unbind. findRequiredViewAsType throws, naming the field, when an id is missing or the view has
 * the wrong type.
 */
package co.norrilin.android.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class PollOptionButton_ViewBinding implements Unbinder {
  private PollOptionButton target;

  public PollOptionButton_ViewBinding(PollOptionButton target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'mText'", TextView.class);
    target.mTotalVoteTextView = Utils.findRequiredViewAsType(source, R.id.total_vote, "field 'mTotalVoteTextView'", TextView.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.bar_background, "field 'mBackground'", ImageView.class);
    target.mCheckmarkImageView = Utils.findRequiredViewAsType(source, R.id.checkmark, "field 'mCheckmarkImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PollOptionButton target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mTotalVoteTextView = null;
    target.mBackground = null;
    target.mCheckmarkImageView = null;
  }
}
