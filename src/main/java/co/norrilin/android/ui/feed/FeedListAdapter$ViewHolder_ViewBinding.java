/*
 * Fills three view fields of the feed list row holder from its inflated row, and nulls them again
 * on unbind. An absent id, or a view of the wrong type, throws IllegalStateException naming the
 * field. Nothing else is bound.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import co.norrilin.life.android.R;

/**
 * Binds the views of FeedListAdapter.ViewHolder, in the form ButterKnife generates; ButterKnife.bind finds it by name.
 */
public class FeedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind throws.
   */
  private FeedListAdapter.ViewHolder target;

  public FeedListAdapter$ViewHolder_ViewBinding(FeedListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCommentsInfo = Utils.findRequiredViewAsType(source, R.id.comments_info, "field 'mCommentsInfo'", TextView.class);
    // Stored as a plain View, so only the id must exist; no cast is applied.
    target.mMoreCommentsView = Utils.findRequiredView(source, R.id.more_comments_view, "field 'mMoreCommentsView'");
    target.mLabelContainer = Utils.findRequiredViewAsType(source, R.id.label_container, "field 'mLabelContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentsInfo = null;
    target.mMoreCommentsView = null;
    target.mLabelContainer = null;
  }
}
