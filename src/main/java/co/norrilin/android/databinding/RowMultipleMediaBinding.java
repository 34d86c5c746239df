/*
 * Declares the view fields and variables of a media item row in the composer. The views are a
 * remove button, the media image, an overlay image and a loading spinner. The variables are the
 * media adapter and a per-item view model. The subclass passes the views to the constructor and
 * implements both setters. inflate builds the row from R.layout.row_multiple_media and uses the
 * default component unless a component is given.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.composer.MultipleMediaAdapter;
import co.norrilin.android.v2.ui.feed.composer.MultipleMediaAdapterViewModel;
import co.norrilin.life.android.R;

public abstract class RowMultipleMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRemoveMedia;

  @NonNull
  public final ImageView imgMedia;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Written through setAdapter; the implementation reads it only when the remove button is tapped.
   */
  protected MultipleMediaAdapter mAdapter;

  /**
   * Written through setViewModel; the implementation reads its observable fields to drive
   * visibility and the thumbnail.
   */
  protected MultipleMediaAdapterViewModel mViewModel;

  protected RowMultipleMediaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRemoveMedia, ImageView imgMedia, ImageView overlay, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveMedia = btnRemoveMedia;
    this.imgMedia = imgMedia;
    this.overlay = overlay;
    this.pbLoading = pbLoading;
  }

  public abstract void setAdapter(@Nullable MultipleMediaAdapter adapter);

  public abstract void setViewModel(@Nullable MultipleMediaAdapterViewModel viewModel);

  @NonNull
  public static RowMultipleMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMultipleMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if this layout's binding class is this type or a subclass.
    return (RowMultipleMediaBinding)DataBindingUtil.inflate(inflater, R.layout.row_multiple_media, root, attachToRoot, component);
  }
}
