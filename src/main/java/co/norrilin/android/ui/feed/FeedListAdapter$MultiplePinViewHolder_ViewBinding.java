/*
 * Looks up four child views of a multiple-pin row by resource ID, stores them in the holder's
 * fields, and sets those fields back to null on unbind. The constructor must receive the inflated
 * row view. Unbind works once per binding instance.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import co.norrilin.life.android.R;

/**
 * Binds the views of FeedListAdapter.MultiplePinViewHolder, in the form ButterKnife generates; ButterKnife.bind finds it by name.
 */
public class FeedListAdapter$MultiplePinViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder's fields. It is set to null on the first unbind, which
   * makes any later call throw.
   */
  private FeedListAdapter.MultiplePinViewHolder target;

  public FeedListAdapter$MultiplePinViewHolder_ViewBinding(FeedListAdapter.MultiplePinViewHolder target, View source) {
    this.target = target;

    // container is kept as a plain View with no type cast. If the ID is absent, findRequiredView
    // throws IllegalStateException, and the quoted field text appears in the message.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvFooter = Utils.findRequiredViewAsType(source, R.id.tvFooter, "field 'tvFooter'", TextView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.MultiplePinViewHolder target = this.target;
    // Copying the field to a local first lets unbind clear this.target and still null the holder's
    // fields through the local.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.recyclerView = null;
    target.tvFooter = null;
    target.tvHeader = null;
  }
}
