/*
 * Butter Knife binding for the single-employee picker. It routes item clicks on the
 * android.R.id.list view to listItemClick with the tapped position, and unbind removes that
 * listener.
 */
package co.norrilin.android.ui.selection;

import android.view.View;
import android.widget.AdapterView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.CommonListActivity_ViewBinding;

public class AbstractSelectEmployeeActivity_ViewBinding extends CommonListActivity_ViewBinding {
  private AbstractSelectEmployeeActivity target;

  private View listView;

  public AbstractSelectEmployeeActivity_ViewBinding(final AbstractSelectEmployeeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, android.R.id.list, "method 'listItemClick'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.listItemClick(position);
      }
    });
    listView = view;
  }

  @Override
  public void unbind() {
    // A second unbind fails fast. The target is cleared before the listener, so the binding cannot
    // be used again.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    super.unbind();
  }
}
