/*
 * Fills the title and message text views of FeedListAdapter.EmptyViewHolder from its root view and
 * clears them on unbind; with no parent binding, it implements Unbinder directly.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import co.norrilin.life.android.R;

/**
 * Binds the views of FeedListAdapter.EmptyViewHolder, in the form ButterKnife generates; ButterKnife.bind finds it by name.
 */
public class FeedListAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private FeedListAdapter.EmptyViewHolder target;

  public FeedListAdapter$EmptyViewHolder_ViewBinding(FeedListAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.textViewMessage, "field 'textViewMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.EmptyViewHolder target = this.target;
    // Calling unbind twice throws here, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewMessage = null;
  }
}
