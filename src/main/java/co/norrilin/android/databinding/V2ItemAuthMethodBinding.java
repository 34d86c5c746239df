/*
 * Declares the binding for the auth method card: an outer card, an image and two text views, fixed
 * at construction, plus a protected Boolean visibility value that the subclass applies through
 * setVisible. The static inflate methods inflate R.layout.v2_item_auth_method through
 * DataBindingUtil.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.life.android.R;

public abstract class V2ItemAuthMethodBinding extends ViewDataBinding {
  public final CardView rootCard;

  /**
   * Boxed, so it may be null; the subclass unboxes it before use.
   */
  protected Boolean mVisible;

  public final AppCompatImageView image;

  public final HappyTextView phone;

  public final HappyTextView title;

  protected V2ItemAuthMethodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView rootCard, AppCompatImageView image, HappyTextView phone, HappyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.image = image;
    this.phone = phone;
    this.title = title;
  }

  public abstract void setVisible(Boolean visible);

  public static V2ItemAuthMethodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static V2ItemAuthMethodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent component) {
    return DataBindingUtil.<V2ItemAuthMethodBinding>inflate(inflater, R.layout.v2_item_auth_method, root, attachToRoot, component);
  }
}
