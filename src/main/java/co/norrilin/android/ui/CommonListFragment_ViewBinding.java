/*
 * Binds CommonListFragment's paging list, empty view and progress view from the inflated layout.
 * This binding has no parent binding, so unbind() finishes once its own three fields are null.
 */
package co.norrilin.android.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.ui.widget.listview.pagination.PagingListView;
import co.norrilin.life.android.R;

public class CommonListFragment_ViewBinding implements Unbinder {
  private CommonListFragment target;

  public CommonListFragment_ViewBinding(CommonListFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from the layout. The list
    // view must also be a PagingListView, or the lookup throws.
    target.mList = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mList'", PagingListView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.mProgress = Utils.findRequiredView(source, R.id.common_list_progress, "field 'mProgress'");
  }

  @Override
  public void unbind() {
    CommonListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mEmptyView = null;
    target.mProgress = null;
  }
}
