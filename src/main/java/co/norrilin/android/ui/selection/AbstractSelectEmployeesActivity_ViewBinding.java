/*
 * Butter Knife binding for the multi-employee picker. It looks up the list, spinner, check-all
 * row, content view, search input and check-all icon in the inflated layout, and assigns them to
 * the activity's fields. It also wires two listeners: item clicks on the list call listItemClick
 * with the position, and clicks on the check-all row call checkAll. unbind reverses all of this.
 */
package co.norrilin.android.ui.selection;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.android.ui.widget.CustomEditText;
import co.norrilin.android.ui.widget.listview.pagination.PagingListView;

import com.makeramen.roundedimageview.RoundedImageView;

public class AbstractSelectEmployeesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AbstractSelectEmployeesActivity target;

  private View listView;

  private View checkAllView;

  public AbstractSelectEmployeesActivity_ViewBinding(final AbstractSelectEmployeesActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout. The same view serves as the
    // mList field and as the source of item clicks.
    view = Utils.findRequiredView(source, android.R.id.list, "field 'mList' and method 'listItemClick'");
    target.mList = Utils.castView(view, android.R.id.list, "field 'mList'", PagingListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.listItemClick(position);
      }
    });
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.llCheckAll, "field 'llCheckAll' and method 'checkAll'");
    target.llCheckAll = Utils.castView(view, R.id.llCheckAll, "field 'llCheckAll'", LinearLayout.class);
    checkAllView = view;
    // The listener sits on the llCheckAll row, not on the icon, so a tap anywhere on the row
    // toggles check-all. The debouncing listener drops repeat clicks that come in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkAll();
      }
    });
    target.mContent = Utils.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mSearchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'mSearchInput'", CustomEditText.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.checkAll, "field 'checkAll'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    AbstractSelectEmployeesActivity target = this.target;
    // A second unbind fails fast. The fields and both listeners are cleared before the base class
    // unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mLoading = null;
    target.llCheckAll = null;
    target.mContent = null;
    target.mSearchInput = null;
    target.checkAll = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;

    super.unbind();
  }
}
