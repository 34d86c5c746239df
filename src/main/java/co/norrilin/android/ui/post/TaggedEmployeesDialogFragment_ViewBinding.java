/*
 * Binds the list view into a TaggedEmployeesDialogFragment and routes its item clicks to
 * onEmployeeClick with the clicked position. unbind clears the field and removes the listener, so
 * the view no longer refers to the fragment.
 */
package co.norrilin.android.ui.post;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class TaggedEmployeesDialogFragment_ViewBinding implements Unbinder {
  private TaggedEmployeesDialogFragment target;

  private View listView;

  public TaggedEmployeesDialogFragment_ViewBinding(final TaggedEmployeesDialogFragment fragment,
      View source) {
    target = fragment;

    View view;
    view = Utils.findRequiredView(source, R.id.list, "field 'mListView' and method 'onEmployeeClick'");
    fragment.mListView = Utils.castView(view, R.id.list, "field 'mListView'", ListView.class);
    // Kept so unbind can remove the listener after the fragment's field has been nulled.
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the clicked view and row id are dropped.
        fragment.onEmployeeClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    TaggedEmployeesDialogFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
  }
}
