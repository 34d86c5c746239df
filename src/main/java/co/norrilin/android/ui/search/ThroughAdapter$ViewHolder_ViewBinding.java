package co.norrilin.android.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

/**
 * Binds the label views of ThroughAdapter.ViewHolder, in the form ButterKnife generates; the row
 * bindings extend it. The label views are optional, as the holder checks them for null.
 */
public class ThroughAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ThroughAdapter.ViewHolder target;

  public ThroughAdapter$ViewHolder_ViewBinding(ThroughAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLabelContainer = Utils.findOptionalViewAsType(source, R.id.label_container, "field 'mLabelContainer'", ViewGroup.class);
    target.mLabelName = Utils.findOptionalViewAsType(source, R.id.label_name, "field 'mLabelName'", TextView.class);
    target.imageAnnouncement = Utils.findOptionalViewAsType(source, R.id.image_announcement, "field 'imageAnnouncement'", ImageView.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelContainer = null;
    target.mLabelName = null;
    target.imageAnnouncement = null;
  }
}
