/*
 * Binds the fragment's swipe-refresh layout, list and empty-state layout to its fields by view id,
 * and unbind sets those fields back to null. The binding can be unbound only once: after the first
 * unbind the stored target is null, so a second call throws.
 */
package co.norrilin.android.ui.group;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class GroupPendingRequestFragment_ViewBinding implements Unbinder {
  private GroupPendingRequestFragment target;

  public GroupPendingRequestFragment_ViewBinding(GroupPendingRequestFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // The list and the empty-state root use the platform ids android.R.id.list and
    // android.R.id.empty, not app ids.
    target.mListView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mListView'", RecyclerView.class);
    target.emptyRoot = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'emptyRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupPendingRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.mListView = null;
    target.emptyRoot = null;
  }
}
