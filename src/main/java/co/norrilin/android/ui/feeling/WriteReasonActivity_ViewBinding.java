/*
 * Binds WriteReasonActivity's container, text input and counter fields from the source view,
 * throwing if any of them is missing or has the wrong type. unbind clears them, then hands off to
 * the base binding, and throws if the bindings were already cleared.
 */
package co.norrilin.android.ui.feeling;

import android.view.View;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;

public class WriteReasonActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WriteReasonActivity target;

  public WriteReasonActivity_ViewBinding(WriteReasonActivity target, View source) {
    super(target, source);

    this.target = target;

    // The container is looked up as a plain View, so no type check is made.
    target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mTextInput = Utils.findRequiredViewAsType(source, co.norrilin.life.android.R.id.text_input, "field 'mTextInput'", MultiAutoCompleteTextView.class);
    target.mTextCounter = Utils.findRequiredViewAsType(source, R.id.text_counter, "field 'mTextCounter'", TextView.class);
  }

  @Override
  public void unbind() {
    WriteReasonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.mContainer = null;
    target.mTextInput = null;
    target.mTextCounter = null;

    super.unbind();
  }
}
