/*
 * Binds the activity's row container by id when constructed and nulls it on unbind. The target
 * field doubles as the bound flag, so calling unbind a second time throws IllegalStateException.
 */
package co.norrilin.android.ui.feeling;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;

public class FeelingSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private FeelingSelectionActivity target;

  public FeelingSelectionActivity_ViewBinding(FeelingSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLayoutContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeelingSelectionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mLayoutContainer = null;

    super.unbind();
  }
}
