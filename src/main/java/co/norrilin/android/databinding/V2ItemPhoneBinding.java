/*
 * Abstract binding for the phone card layout. It holds the card root and the phone text view as
 * final public fields, so callers reach them directly without looking them up. Both static inflate
 * methods hand the layout to DataBindingUtil, which builds the concrete subclass and passes the
 * two views in through the protected constructor.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.life.android.R;

/**
 * Binding for R.layout.v2_item_phone: one tappable card showing a phone number.
 */
public abstract class V2ItemPhoneBinding extends ViewDataBinding {
  public final CardView rootCard;

  public final HappyTextView phone;

  protected V2ItemPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView rootCard, HappyTextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.phone = phone;
  }

  /**
   * Uses the app-wide default DataBindingComponent, so this form suits callers that have no custom
   * binding adapters to supply.
   */
  public static V2ItemPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static V2ItemPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent component) {
    return DataBindingUtil.<V2ItemPhoneBinding>inflate(inflater, R.layout.v2_item_phone, root, attachToRoot, component);
  }
}
