/*
 * Holds typed references to the views of a selectable employee row: a rounded check image, the row
 * container, job title, name and picture. Callers can then reach these views without lookups. A
 * subclass finds the views and passes them to the constructor, which stores each one in a final
 * field.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowEmployeeSelectableBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView check;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView picture;

  protected RowEmployeeSelectableBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.makeramen.roundedimageview.RoundedImageView check, LinearLayout rootLayout,
      TextView jobTitle, TextView name, ImageView picture) {
    // The local field count is passed through to the base binding, which sizes its table of
    // observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.rootLayout = rootLayout;
    this.jobTitle = jobTitle;
    this.name = name;
    this.picture = picture;
  }
}
