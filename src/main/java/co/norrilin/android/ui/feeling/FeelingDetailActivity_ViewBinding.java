/*
 * Binds the feeling detail screen's views and click handler onto a FeelingDetailActivity, on top
 * of the base detail bindings made by the superclass constructor. The constructor looks up each
 * view by id and stores it in the activity's fields, then wires the share button. unbind reverses
 * this: it clears those fields, detaches the listener, and then lets the superclass clear its own
 * bindings. The target field serves as the bound or unbound flag, so unbind can run only once per
 * binding.
 */
package co.norrilin.android.ui.feeling;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.post.BaseDetailActivity_ViewBinding;
import co.norrilin.life.android.R;

/**
 * ButterKnife binding for FeelingDetailActivity. It adds the feeling-specific fields and click
 * handlers on top of the bindings made by BaseDetailActivity_ViewBinding; the click and
 * comment-input handlers it shares with BaseDetailActivity are bound through bindDetailHandlers.
 */
public class FeelingDetailActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
  /**
   * Holds the activity from construction until unbind, and null afterwards; unbind uses null to
   * reject a second call.
   */
  private FeelingDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it set, since the button field on the
   * activity is nulled first.
   */
  private View tapToShareFeelingView;

  public FeelingDetailActivity_ViewBinding(final FeelingDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // This id comes from co.norrilin.life.android.R, while the other ids in this class come from
    // co.norrilin.android.R. Both must resolve to a view in the same layout.
    target.container = Utils.findRequiredView(source, R.id.feeling_header, "field 'container'");
    target.sticker = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.feeling_icon, "field 'sticker'", ImageView.class);
    target.feelingName = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.feeling_name, "field 'feelingName'", TextView.class);
    target.reasonText = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.reason_text, "field 'reasonText'", TextView.class);
    target.mTapToShareFeelingContainer = Utils.findRequiredView(source, co.norrilin.android.R.id.tap_to_share_feeling_container, "field 'mTapToShareFeelingContainer'");
    View view;
    // One lookup serves both the typed field and the click listener, so the same view gets the
    // cast, the stored reference and the handler.
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.tap_to_share_feeling, "field 'mTapToShareFeelingButton' and method 'onTapToShareClick'");
    target.mTapToShareFeelingButton = Utils.castView(view, co.norrilin.android.R.id.tap_to_share_feeling, "field 'mTapToShareFeelingButton'", Button.class);
    tapToShareFeelingView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap calls
    // onTapToShareClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTapToShareClick();
      }
    });
    target.mLockIcon = Utils.findRequiredView(source, co.norrilin.android.R.id.lock_icon, "field 'mLockIcon'");
    target.groupInfoContainer = Utils.findRequiredView(source, co.norrilin.android.R.id.group_info_container, "field 'groupInfoContainer'");
    target.groupName = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.group_name, "field 'groupName'", TextView.class);
    target.textViewRepost = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    target.submitComment = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.submit_comment, "field 'submitComment'", Button.class);
    target.shareButton = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.share_button, "field 'shareButton'", LinearLayout.class);
    target.commentButton = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    // Runs last, after every field above is assigned on the target.
    bindDetailHandlers(target, source);
  }

  @Override
  public void unbind() {
    // Copies the target and then clears the field, so a second unbind reaches the null check and
    // throws instead of nulling fields again.
    FeelingDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.container = null;
    target.sticker = null;
    target.feelingName = null;
    target.reasonText = null;
    target.mTapToShareFeelingContainer = null;
    target.mTapToShareFeelingButton = null;
    target.mLockIcon = null;
    target.groupInfoContainer = null;
    target.groupName = null;
    target.textViewRepost = null;
    target.submitComment = null;
    target.shareButton = null;
    target.commentButton = null;

    // The listener is cleared through the saved view because the activity's own button field was
    // already set to null above.
    tapToShareFeelingView.setOnClickListener(null);
    tapToShareFeelingView = null;
    // Subclass handlers are released before super.unbind, so this class's teardown finishes before
    // the base bindings are cleared.
    unbindDetailHandlers();

    super.unbind();
  }
}
