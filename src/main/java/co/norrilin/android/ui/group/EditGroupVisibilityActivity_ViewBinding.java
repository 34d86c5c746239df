/*
 * Connects EditGroupVisibilityActivity's three type frames, frame_open_group, frame_close_group
 * and frame_private_group, to openGroup, closeGroup and privateGroup through debouncing listeners.
 * No activity fields are bound. unbind removes the three listeners and drops the frame references.
 */
package co.norrilin.android.ui.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;

public class EditGroupVisibilityActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditGroupVisibilityActivity target;

  /**
   * Each frame is kept in its own field only so unbind can detach its listener.
   */
  private View viewFrameOpenGroup;

  private View viewFrameCloseGroup;

  private View viewFramePrivateGroup;

  public EditGroupVisibilityActivity_ViewBinding(final EditGroupVisibilityActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // The one local variable is reused; each lookup is stored in its field before the next lookup
    // replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.frame_open_group, "method 'openGroup'");
    viewFrameOpenGroup = view;
    // Debouncing stops a double tap from sending two visibility updates in quick succession.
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
    EditGroupVisibilityActivity target = this.target;
    // target is cleared before the listeners, so a second unbind throws at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewFrameOpenGroup.setOnClickListener(null);
    viewFrameOpenGroup = null;
    viewFrameCloseGroup.setOnClickListener(null);
    viewFrameCloseGroup = null;
    viewFramePrivateGroup.setOnClickListener(null);
    viewFramePrivateGroup = null;

    // The base binding is released after the three frames are detached.
    super.unbind();
  }
}
