/*
 * Declares the binding for a colleague list row: the item layout, an avatar image and three
 * TextFont views for name, title and detail, fixed at construction, plus a protected
 * ItemColleaguesViewModel slot. The subclass implements setViewModel, and getViewModel returns the
 * stored value, which is null until one is set. The static inflate methods inflate
 * R.layout.v2_item_colleague through DataBindingUtil.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.listcolleagues.adapter.ItemColleaguesViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

public abstract class V2ItemColleagueBinding extends ViewDataBinding {
  public final LinearLayout itemLayout;

  public final TextFont nameText;

  public final TextFont titleText;

  public final AppCompatImageView avatarView;

  protected ItemColleaguesViewModel mViewModel;

  public final TextFont detailText;

  /**
   * _localFieldCount goes to the superclass as the number of observable slots the subclass will
   * register. The views are assigned once and never changed.
   */
  protected V2ItemColleagueBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, TextFont nameText, TextFont titleText,
      AppCompatImageView avatarView, TextFont detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.titleText = titleText;
    this.avatarView = avatarView;
    this.detailText = detailText;
  }

  public abstract void setViewModel(ItemColleaguesViewModel viewModel);

  public ItemColleaguesViewModel getViewModel() {
    return mViewModel;
  }

  public static V2ItemColleagueBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static V2ItemColleagueBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent component) {
    return DataBindingUtil.<V2ItemColleagueBinding>inflate(inflater, R.layout.v2_item_colleague, root, attachToRoot, component);
  }
}
