/*
 * Binds the list, loading spinner and content container of a SelectGroupActivity from its inflated
 * layout, after the base binding has received the same target and source. Each lookup fails with
 * the quoted field name if its id is missing or the view has the wrong type.
 */
package co.norrilin.android.ui.selection;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;

public class SelectGroupActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectGroupActivity target;

  public SelectGroupActivity_ViewBinding(SelectGroupActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mContent = Utils.findRequiredView(source, R.id.content, "field 'mContent'");
  }

  @Override
  public void unbind() {
    SelectGroupActivity target = this.target;
    // Unbinding twice throws here, and the fields are nulled before the base unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mLoading = null;
    target.mContent = null;

    super.unbind();
  }
}
