/*
 * Connects a ProfileValueGridAdapter.ProfileValueViewHolder to the rounded image, name and count
 * views of its cell, and clears those three references again in unbind.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class ProfileValueGridAdapter$ProfileValueViewHolder_ViewBinding implements Unbinder {
  private ProfileValueGridAdapter.ProfileValueViewHolder target;

  public ProfileValueGridAdapter$ProfileValueViewHolder_ViewBinding(ProfileValueGridAdapter.ProfileValueViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not the expected type, and names
    // the field in the message.
    target.valueImage = Utils.findRequiredViewAsType(source, R.id.value_image, "field 'valueImage'", RoundedImageView.class);
    target.valueName = Utils.findRequiredViewAsType(source, R.id.value_name, "field 'valueName'", TextView.class);
    target.valueCount = Utils.findRequiredViewAsType(source, R.id.value_count, "field 'valueCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileValueGridAdapter.ProfileValueViewHolder target = this.target;
    // unbind works once, because the first call nulls target and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueImage = null;
    target.valueName = null;
    target.valueCount = null;
  }
}
