/*
 * Declares the binding for one activity row: title and subtitle texts, a container, an image and
 * an icon, fixed at construction, plus a protected view model slot. The subclass implements
 * setViewModel, and getViewModel returns whatever was last stored, which is null until then. The
 * static inflate methods inflate R.layout.v2_item_activity through DataBindingUtil.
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

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.listactivities.adapter.ItemActivityViewModel;
import co.norrilin.life.android.R;

public abstract class V2ItemActivityBinding extends ViewDataBinding {
  public final HappyTextView subtitleText;

  public final LinearLayout container;

  protected ItemActivityViewModel mViewModel;

  public final HappyTextView titleText;

  public final AppCompatImageView imageView;

  public final AppCompatImageView iconView;

  /**
   * _localFieldCount goes to the superclass as the number of observable slots the subclass will
   * register. The five views are stored once and never reassigned.
   */
  protected V2ItemActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HappyTextView subtitleText, LinearLayout container, HappyTextView titleText,
      AppCompatImageView imageView, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.container = container;
    this.titleText = titleText;
    this.imageView = imageView;
    this.iconView = iconView;
  }

  public abstract void setViewModel(ItemActivityViewModel viewModel);

  public ItemActivityViewModel getViewModel() {
    return mViewModel;
  }

  public static V2ItemActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static V2ItemActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent component) {
    return DataBindingUtil.<V2ItemActivityBinding>inflate(inflater, R.layout.v2_item_activity, root, attachToRoot, component);
  }
}
