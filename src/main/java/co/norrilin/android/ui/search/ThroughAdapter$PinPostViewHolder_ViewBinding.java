/*
 * Binds the two pin-post views of a ThroughAdapter.PinPostViewHolder, a see-more label and a
 * content frame, after the superclass binds the authored ones. unbind clears them and then calls
 * the superclass unbind.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.R;

public class ThroughAdapter$PinPostViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  private ThroughAdapter.PinPostViewHolder target;

  public ThroughAdapter$PinPostViewHolder_ViewBinding(ThroughAdapter.PinPostViewHolder target,
                                                      View source) {
    super(target, source);

    this.target = target;

    target.seeMoreTextView = Utils.findRequiredViewAsType(source, R.id.text_view_see_more, "field 'seeMoreTextView'", TextView.class);
    // Must be a ViewGroup, or the typed lookup throws during construction.
    target.contentContainerFrame = Utils.findRequiredViewAsType(source, R.id.frame_content_container, "field 'contentContainerFrame'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.PinPostViewHolder target = this.target;
    // Throws on a second unbind, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeMoreTextView = null;
    target.contentContainerFrame = null;

    super.unbind();
  }
}
