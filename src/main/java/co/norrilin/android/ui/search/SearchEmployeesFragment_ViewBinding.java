/*
 * Adds the item-click hookup for SearchEmployeesFragment on top of the CommonListFragment binding.
 * The view with id android.R.id.list gets a listener that forwards the clicked position to
 * listItemClick. unbind removes that listener before the superclass clears its own bindings.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.AdapterView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.CommonListFragment_ViewBinding;

public class SearchEmployeesFragment_ViewBinding extends CommonListFragment_ViewBinding {
  private SearchEmployeesFragment target;

  private View listView;

  public SearchEmployeesFragment_ViewBinding(SearchEmployeesFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, android.R.id.list, "method \'listItemClick\'");
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.listItemClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    SearchEmployeesFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    super.unbind();
  }
}
