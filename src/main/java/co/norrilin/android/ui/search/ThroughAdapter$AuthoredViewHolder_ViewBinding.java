/*
 * Binds the views of an authored list row to the fields of a ThroughAdapter.AuthoredViewHolder and
 * clears them again on unbind. The constructor first lets the superclass bind its fields, then
 * looks up the author, job title, timestamp and group views inside the given root view. unbind
 * nulls these fields and then hands off to the superclass, so the most derived level is released
 * first. The other bindings shown extend this class in the same way.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.R;

public class ThroughAdapter$AuthoredViewHolder_ViewBinding extends ThroughAdapter$ViewHolder_ViewBinding {
  /**
   * Kept so that unbind can reach the holder. Each level has its own private copy, so each level
   * runs its own already-cleared check.
   */
  private ThroughAdapter.AuthoredViewHolder target;

  public ThroughAdapter$AuthoredViewHolder_ViewBinding(ThroughAdapter.AuthoredViewHolder target,
                                                       View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name goes into that error text.
    target.authorPicture = Utils.findRequiredViewAsType(source, R.id.author_picture, "field 'authorPicture'", ImageView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
    target.jobTitle = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'jobTitle'", TextView.class);
    target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", TextView.class);
    target.createdAt = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'createdAt'", TextView.class);
    target.groupInfoContainer = Utils.findRequiredView(source, R.id.group_info_container, "field 'groupInfoContainer'");
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    // Unlike the lines above, this uses a plain findViewById, so a layout without this id leaves
    // container null instead of failing.
    target.container = source.findViewById(R.id.container);
  }

  @Override
  public void unbind() {
    ThroughAdapter.AuthoredViewHolder target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorPicture = null;
    target.authorName = null;
    target.jobTitle = null;
    target.dot = null;
    target.createdAt = null;
    target.groupInfoContainer = null;
    target.groupName = null;
    target.container = null;

    super.unbind();
  }
}
