/*
 * Adds an item-click listener on the fragment's android.R.id.list, on top of the
 * CommonListFragment bindings. unbind removes that listener and then lets the parent clear its own
 * bindings.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.AdapterView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.CommonListFragment_ViewBinding;

public class SearchGroupFragment_ViewBinding extends CommonListFragment_ViewBinding {
  private SearchGroupFragment target;

  private View view16908298;

  public SearchGroupFragment_ViewBinding(final SearchGroupFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, android.R.id.list, "method 'listItemClick'");
    view16908298 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only p2, the clicked position, reaches listItemClick; the view and row id are dropped.
        target.listItemClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((AdapterView<?>) view16908298).setOnItemClickListener(null);
    view16908298 = null;

    super.unbind();
  }
}
