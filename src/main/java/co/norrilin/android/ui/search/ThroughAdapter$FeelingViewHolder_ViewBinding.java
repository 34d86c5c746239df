/*
 * Binds the feeling-specific views of a ThroughAdapter.FeelingViewHolder on top of the authored
 * row bindings. The superclass constructor runs first, then this constructor binds the sticker,
 * name, reason text, counters and share prompt. Because it runs after the superclass, its required
 * lookup of container replaces the optional lookup made there. unbind clears these fields,
 * container included, and then calls the superclass unbind, which clears the authored fields.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.life.android.R;

public class ThroughAdapter$FeelingViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * A separate private reference, so this level's already-cleared check does not depend on the
   * superclass field of the same name.
   */
  private ThroughAdapter.FeelingViewHolder target;

  public ThroughAdapter$FeelingViewHolder_ViewBinding(ThroughAdapter.FeelingViewHolder target,
                                                      View source) {
    super(target, source);

    this.target = target;

    // Overwrites the container set by the superclass, so here container is the required
    // feeling_header view and never null. Unqualified R resolves to the imported
    // co.norrilin.life.android.R, while the other ids name co.norrilin.android.R in full.
    target.container = Utils.findRequiredView(source, R.id.feeling_header, "field 'container'");
    target.sticker = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.feeling_icon, "field 'sticker'", ImageView.class);
    target.feelingName = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.feeling_name, "field 'feelingName'", TextView.class);
    target.reasonText = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.reason_text, "field 'reasonText'", TextView.class);
    // Bound as a plain View, so only the presence of total_bar is checked, not its type.
    target.totalBar = Utils.findRequiredView(source, co.norrilin.android.R.id.total_bar, "field 'totalBar'");
    target.totalComments = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.total_viewers, "field 'totalViewers'", TextView.class);
    // Typed as ViewGroup, so the view at this id must be a ViewGroup or a subclass of it, or
    // binding throws.
    target.tapToShareFeelingContainer = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.tap_to_share_feeling_container, "field 'tapToShareFeelingContainer'", ViewGroup.class);
    // Bound as a Button. A view of another type at this id makes the lookup throw rather than
    // return.
    target.tapToShareFeelingButton = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.tap_to_share_feeling, "field 'tapToShareFeelingButton'", Button.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.FeelingViewHolder target = this.target;
    // Throws before any field changes if this binding was already unbound. The superclass unbind
    // later runs its own check on its own field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // container is nulled here and again by the superclass unbind. Both write null to the same
    // field, so their order does not matter for it.
    target.container = null;
    target.sticker = null;
    target.feelingName = null;
    target.reasonText = null;
    target.totalBar = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.tapToShareFeelingContainer = null;
    target.tapToShareFeelingButton = null;

    // Runs last, so the authored and base fields are released after the feeling fields.
    super.unbind();
  }
}
