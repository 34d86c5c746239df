/*
 * Fills SelectValueActivity's list, spinner, empty view and its two texts from the content view
 * after the base binding, and unbind nulls them before releasing the base views.
 */
package co.norrilin.android.ui.skill;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;

public class SelectValueActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectValueActivity target;

  public SelectValueActivity_ViewBinding(SelectValueActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mProgressBar'", ProgressBar.class);
    // The empty view is kept as a plain View because the activity only toggles its visibility.
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.text_view_message, "field 'textViewMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectValueActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mProgressBar = null;
    target.emptyView = null;
    target.textViewTitle = null;
    target.textViewMessage = null;

    super.unbind();
  }
}
