/*
 * Wires a mention row holder's picture and name fields to their views, and nulls them again on
 * unbind. A second unbind throws, because the target reference is dropped after the first.
 */
package co.norrilin.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class MentionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MentionAdapter.ViewHolder target;

  public MentionAdapter$ViewHolder_ViewBinding(MentionAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the row lacks this id or the
    // view has another type.
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    MentionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture = null;
    target.name = null;
  }
}
