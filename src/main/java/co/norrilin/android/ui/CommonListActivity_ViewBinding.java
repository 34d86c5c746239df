/*
 * Binds CommonListActivity's paging list and progress view from the inflated layout, after the
 * parent binding has bound its own views. unbind() clears these two fields and then hands on to
 * the parent.
 */
package co.norrilin.android.ui;

import android.view.View;

import butterknife.internal.Utils;

import co.norrilin.android.ui.widget.listview.pagination.PagingListView;
import co.norrilin.life.android.R;

public class CommonListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommonListActivity target;

  public CommonListActivity_ViewBinding(CommonListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mList'", PagingListView.class);
    target.mProgress = Utils.findRequiredView(source, R.id.common_list_progress, "field 'mProgress'");
  }

  @Override
  public void unbind() {
    CommonListActivity target = this.target;
    // A second unbind() finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mProgress = null;

    super.unbind();
  }
}
