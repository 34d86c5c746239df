/*
 * Binds the age text view of a notification row holder on top of the fields the parent binding
 * fills, and clears them again on unbind.
 */
package co.norrilin.android.ui.notification;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.R;

public class NotificationListAdapter$AgedViewHolder_ViewBinding extends NotificationListAdapter$ViewHolder_ViewBinding {
  private NotificationListAdapter.AgedViewHolder target;

  public NotificationListAdapter$AgedViewHolder_ViewBinding(NotificationListAdapter.AgedViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Fails if the layout lacks this id or the view is not a TextView; the quoted text names the
    // field in that error.
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationListAdapter.AgedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.age = null;

    super.unbind();
  }
}
