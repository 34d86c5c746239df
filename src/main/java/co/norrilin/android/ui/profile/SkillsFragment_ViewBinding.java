/*
 * Binds the list view, recycler view and empty view of SkillsFragment from its layout, and
 * releases all three in unbind.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class SkillsFragment_ViewBinding implements Unbinder {
  private SkillsFragment target;

  public SkillsFragment_ViewBinding(SkillsFragment target, View source) {
    this.target = target;

    // All three lookups are required, so a layout missing any of these ids makes the constructor
    // throw; emptyView is kept as a plain View.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    SkillsFragment target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mRecyclerView = null;
    target.emptyView = null;
  }
}
