/*
 * Binds the six views of the reason screen onto PickReasonActivity and clears them on unbind. Each
 * lookup is required and typed, so a missing id or a view of the wrong class fails during binding,
 * not later when the view is used.
 */
package co.norrilin.android.ui.feeling;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.android.ui.widget.font.HappyBoldTextView;

public class PickReasonActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind and null afterwards, which makes a second unbind throw.
   */
  private PickReasonActivity target;

  public PickReasonActivity_ViewBinding(PickReasonActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mFeelingIcon = Utils.findRequiredViewAsType(source, R.id.feeling_icon, "field 'mFeelingIcon'", ImageView.class);
    // The name view must be a HappyBoldTextView, since the activity's field is declared with that
    // type.
    target.mFeelingName = Utils.findRequiredViewAsType(source, R.id.feeling_name, "field 'mFeelingName'", HappyBoldTextView.class);
    target.mReasonContainer = Utils.findRequiredViewAsType(source, R.id.reason_container, "field 'mReasonContainer'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", ScrollView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mRootContent = Utils.findRequiredViewAsType(source, R.id.root_content, "field 'mRootContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target and then clears the field before nulling the views, so the null check
    // catches any later call.
    PickReasonActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mFeelingIcon = null;
    target.mFeelingName = null;
    target.mReasonContainer = null;
    target.mContent = null;
    target.mLoading = null;
    target.mRootContent = null;

    // The base binding is released only after this class's fields are cleared.
    super.unbind();
  }
}
