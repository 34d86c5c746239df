/*
 * Binds the toolbar and toolbar shadow views of BaseActivity from a source view, and nulls them
 * again on unbind.
 */
package co.norrilin.android.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.life.android.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Both lookups tolerate a missing view and leave the field null.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_real, "field 'mToolbar'", Toolbar.class);
    target.mToolbarShadow = source.findViewById(co.norrilin.android.R.id.toolbar_shadow);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarShadow = null;
  }
}
