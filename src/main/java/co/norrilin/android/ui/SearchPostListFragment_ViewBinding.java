/*
 * Adds the empty view's title and message text views to the common list binding. The parent
 * constructor binds the list, empty and progress views first. unbind() clears these two fields
 * before the parent clears its own.
 */
package co.norrilin.android.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.life.android.R;

public class SearchPostListFragment_ViewBinding extends CommonListFragment_ViewBinding {
  private SearchPostListFragment target;

  public SearchPostListFragment_ViewBinding(SearchPostListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mEmptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'mEmptyTitle'", TextView.class);
    target.mEmptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'mEmptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchPostListFragment target = this.target;
    // A second call throws here, before the parent's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyTitle = null;
    target.mEmptyMessage = null;

    super.unbind();
  }
}
