/*
 * Fills the unknown-type holder's fields: a container, its text, a read-more text, the three
 * counters and their bar, a frame and an update button. Lookups run after the extended binding,
 * each throwing if its id is missing or of the wrong type; unbind nulls the same fields and then
 * calls the superclass.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.widget.DefaultButton;

/**
 * Binds the views of ThroughAdapter.UnknownViewHolder, in the form ButterKnife generates; ButterKnife.bind
 * finds it by name. The author header and label views are bound by the bindings it extends.
 */
public class ThroughAdapter$UnknownViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  private ThroughAdapter.UnknownViewHolder target;

  public ThroughAdapter$UnknownViewHolder_ViewBinding(ThroughAdapter.UnknownViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // container and totalBar are bound as plain Views with no type check.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.readMore = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'readMore'", TextView.class);
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.frameUnknownContainer = Utils.findRequiredViewAsType(source, R.id.frame_unknown_container, "field 'frameUnknownContainer'", LinearLayout.class);
    // The layout must use the app's DefaultButton class for button_update, or the cast fails.
    target.buttonUpdate = Utils.findRequiredViewAsType(source, R.id.button_update, "field 'buttonUpdate'", DefaultButton.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.UnknownViewHolder target = this.target;
    // A binding may be unbound only once; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.text = null;
    target.totalComments = null;
    target.totalLoves = null;
    target.totalViewers = null;
    target.readMore = null;
    target.totalBar = null;
    target.frameUnknownContainer = null;
    target.buttonUpdate = null;

    // Inherited fields are cleared last, by the superclass.
    super.unbind();
  }
}
