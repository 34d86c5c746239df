/*
 * Binds the total_loves label and love_button into a LoveableDetailActivity after the parent
 * binding has bound its own views, and clears both again on unbind.
 */
package co.norrilin.android.ui.post;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.widget.NewLoveButton;

public class LoveableDetailActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
  private LoveableDetailActivity target;

  public LoveableDetailActivity_ViewBinding(LoveableDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, naming the field
    // in the message.
    target.mTotalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'mTotalLoves'", TextView.class);
    target.mLoveButton = Utils.findRequiredViewAsType(source, R.id.love_button, "field 'mLoveButton'", NewLoveButton.class);
  }

  @Override
  public void unbind() {
    LoveableDetailActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalLoves = null;
    target.mLoveButton = null;

    super.unbind();
  }
}
