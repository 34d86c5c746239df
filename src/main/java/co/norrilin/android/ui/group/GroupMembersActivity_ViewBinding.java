/*
 * Binds the group members screen's view pager and tab strip to the activity's fields after the
 * base class binds its own views. On unbind it clears these fields before calling the base unbind.
 */
package co.norrilin.android.ui.group;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;

import com.google.android.material.tabs.TabLayout;

public class GroupMembersActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GroupMembersActivity target;

  public GroupMembersActivity_ViewBinding(GroupMembersActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    GroupMembersActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabs = null;

    super.unbind();
  }
}
