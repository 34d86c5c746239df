/*
 * Looks up the four shared notification row views in the given view tree and assigns them to the
 * holder's fields; unbind nulls them so the holder stops referencing the views.
 */
package co.norrilin.android.ui.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class NotificationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationListAdapter.ViewHolder target;

  public NotificationListAdapter$ViewHolder_ViewBinding(NotificationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The container is kept as a plain View, while the others are checked against ImageView or
    // TextView and fail if the type does not match.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.notifType = Utils.findRequiredViewAsType(source, R.id.type, "field 'notifType'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationListAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.picture = null;
    target.message = null;
    target.notifType = null;
  }
}
