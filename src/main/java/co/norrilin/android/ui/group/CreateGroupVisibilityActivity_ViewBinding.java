/*
 * Connects CreateGroupVisibilityActivity's three type frames, frame_open_group, frame_close_group
 * and frame_private_group, to openGroup, closeGroup and privateGroup through debouncing click
 * listeners. No fields of the activity are bound. unbind only removes the three listeners and
 * drops its references to the frames.
 */
package co.norrilin.android.ui.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;

public class CreateGroupVisibilityActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreateGroupVisibilityActivity target;

  /**
   * Each frame is stored in its own field so unbind can detach its listener.
   */
  private View viewFrameOpenGroup;

  private View viewFrameCloseGroup;

  private View viewFramePrivateGroup;

  public CreateGroupVisibilityActivity_ViewBinding(final CreateGroupVisibilityActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // The one local variable is reused for all three lookups. Each result is copied to its field
    // before the next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.frame_open_group, "method 'openGroup'");
    viewFrameOpenGroup = view;
    // Debouncing stops a double tap from starting two name screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_close_group, "method 'closeGroup'");
    viewFrameCloseGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_private_group, "method 'privateGroup'");
    viewFramePrivateGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privateGroup();
      }
    });
  }

  @Override
  public void unbind() {
    CreateGroupVisibilityActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewFrameOpenGroup.setOnClickListener(null);
    viewFrameOpenGroup = null;
    viewFrameCloseGroup.setOnClickListener(null);
    viewFrameCloseGroup = null;
    viewFramePrivateGroup.setOnClickListener(null);
    viewFramePrivateGroup = null;

    // The base binding is released after the frame listeners are removed.
    super.unbind();
  }
}
