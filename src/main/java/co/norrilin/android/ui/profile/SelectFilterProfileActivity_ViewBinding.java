/*
 * Adds one RecyclerView lookup to the base activity binding for SelectFilterProfileActivity, and
 * clears that field before the base unbind runs.
 */
package co.norrilin.android.ui.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;

public final class SelectFilterProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectFilterProfileActivity target;

  public SelectFilterProfileActivity_ViewBinding(SelectFilterProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    // This lookup is optional, so a layout without the recyclerView id leaves the field null
    // instead of throwing.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectFilterProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The base class's bindings are released last, after this class's own field.
    super.unbind();
  }
}
