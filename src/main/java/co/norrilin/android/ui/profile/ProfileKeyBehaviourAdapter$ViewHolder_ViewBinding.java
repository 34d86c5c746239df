/*
 * Wires a ProfileKeyBehaviourAdapter.ViewHolder to the container, image, name and count views of
 * its row, and releases them again. The constructor looks up each view by id under the given root
 * and stores it in the matching holder field. unbind nulls those fields and works once per
 * binding.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class ProfileKeyBehaviourAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfileKeyBehaviourAdapter.ViewHolder target;

  public ProfileKeyBehaviourAdapter$ViewHolder_ViewBinding(ProfileKeyBehaviourAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into the error message.
    target.keyBehaviourContainer = Utils.findRequiredViewAsType(source, R.id.key_behaviour_container, "field 'keyBehaviourContainer'", LinearLayout.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.value_image, "field 'picture'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.value_name, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.value_count, "field 'count'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileKeyBehaviourAdapter.ViewHolder target = this.target;
    // The first call nulls target, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyBehaviourContainer = null;
    target.picture = null;
    target.name = null;
    target.count = null;
  }
}
