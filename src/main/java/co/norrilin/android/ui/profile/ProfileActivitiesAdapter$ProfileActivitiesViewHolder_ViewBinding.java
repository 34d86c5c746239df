/*
 * Fills a ProfileActivitiesViewHolder's label and count TextViews from its row view, and clears
 * them again on unbind. Each lookup throws if the id is absent or the view is not a TextView.
 * unbind may run only once; a second call throws because target is already null.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class ProfileActivitiesAdapter$ProfileActivitiesViewHolder_ViewBinding implements Unbinder {
    private ProfileActivitiesAdapter.ProfileActivitiesViewHolder target;

  public ProfileActivitiesAdapter$ProfileActivitiesViewHolder_ViewBinding(ProfileActivitiesAdapter.ProfileActivitiesViewHolder target, View view) {
    this.target = target;
    target.mLabel = Utils.findRequiredViewAsType(view, R.id.label, "field 'mLabel'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(view, R.id.count, "field 'mCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileActivitiesAdapter.ProfileActivitiesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mLabel = null;
    target.mCount = null;

  }
}
