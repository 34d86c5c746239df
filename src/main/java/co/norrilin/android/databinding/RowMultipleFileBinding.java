/*
 * Declares the view fields and bound variables of a file attachment row. The views are an
 * attach-file icon, a container layout and two title text views. The variables are the adapter and
 * the file view model the layout binds to. The subclass supplies the views to the constructor and
 * implements both setters. The static inflate methods build the row from
 * R.layout.row_multiple_file and cast the result to this type.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.life.android.R;

public abstract class RowMultipleFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAttachFile;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final HappyDemiTextView tvTitle;

  @NonNull
  public final HappyDemiTextView tvTitle1;

  /**
   * Written through setAdapter, then read by the implementation both when binding and when
   * handling clicks.
   */
  protected MultipleFilesAdapter mAdapter;

  protected FileViewModel mFileViewModel;

  protected RowMultipleFileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAttachFile, LinearLayout layout, HappyDemiTextView tvTitle,
      HappyDemiTextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAttachFile = imgAttachFile;
    this.layout = layout;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  public abstract void setAdapter(@Nullable MultipleFilesAdapter adapter);

  public abstract void setFileViewModel(@Nullable FileViewModel fileViewModel);

  @NonNull
  public static RowMultipleFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMultipleFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while this layout resource is a data binding layout whose binding class
    // is this type or a subclass.
    return (RowMultipleFileBinding)DataBindingUtil.inflate(inflater, R.layout.row_multiple_file, root, attachToRoot, component);
  }
}
