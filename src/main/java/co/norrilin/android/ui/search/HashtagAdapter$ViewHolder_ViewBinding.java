/*
 * Binds the name and count text views of a HashtagAdapter row into its ViewHolder and clears them
 * on unbind. A second unbind throws IllegalStateException, because the first one drops the holder
 * reference.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class HashtagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HashtagAdapter.ViewHolder holder;

  public HashtagAdapter$ViewHolder_ViewBinding(HashtagAdapter.ViewHolder holder, View view) {
    this.holder = holder;

    holder.name = Utils.findRequiredViewAsType(view, R.id.name, "field \'name\'", TextView.class);
    holder.count = Utils.findRequiredViewAsType(view, R.id.count, "field \'count\'", TextView.class);
  }

  @Override
  public void unbind() {
    HashtagAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.name = null;
    holder.count = null;
  }
}
