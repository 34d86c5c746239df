/*
 * Connects a SkillViewHolder to its skill text, count and endorsement frame views, and clears the
 * three fields again in unbind.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class SkillsFragment$SkillAdapter$SkillViewHolder_ViewBinding implements Unbinder {
  private SkillsFragment.SkillAdapter.SkillViewHolder target;

  public SkillsFragment$SkillAdapter$SkillViewHolder_ViewBinding(SkillsFragment.SkillAdapter.SkillViewHolder target,
      View source) {
    this.target = target;

    target.skillTextView = Utils.findRequiredViewAsType(source, R.id.skill_text, "field 'skillTextView'", TextView.class);
    target.skillCount = Utils.findRequiredViewAsType(source, R.id.skill_count, "field 'skillCount'", TextView.class);
    // endorseFrame accepts any ViewGroup type, because the adapter only removes and adds child
    // views in it.
    target.endorseFrame = Utils.findRequiredViewAsType(source, R.id.frame_people_endorsed, "field 'endorseFrame'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SkillsFragment.SkillAdapter.SkillViewHolder target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skillTextView = null;
    target.skillCount = null;
    target.endorseFrame = null;
  }
}
