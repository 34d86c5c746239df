/*
 * Fills ShareButton's icon and title fields from a source view and nulls them on unbind; a lookup
 * that finds no view or a view of the wrong type throws, naming the field.
 */
package co.norrilin.android.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class ShareButton_ViewBinding implements Unbinder {
  private ShareButton target;

  public ShareButton_ViewBinding(ShareButton target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareButton target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitleTextView = null;
  }
}
