/*
 * Binds a composer media row to its view model. Three observables on the view model, registered as
 * local fields 0 to 2, drive the overlay visibility, the thumbnail path and the upload state. A
 * tap on the remove button passes the current item to the adapter's discardItem. A change to an
 * observable reaches onFieldChange, sets one dirty bit and schedules a rebind. Setting the view
 * model sets bit 0x10, which lies in every mask, so all three observables are read again and
 * re-registered.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.life.android.R;

public class RowMultipleMediaBindingImpl extends RowMultipleMediaBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view is looked up by id; all five slots are filled from bound views.
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback8;

  public RowMultipleMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root layout, 1 media image, 2 overlay, 3 spinner, 4 remove button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowMultipleMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves observer slots for removable, item and uploading.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        );
    this.btnRemoveMedia.setTag(null);
    this.imgMedia.setTag(null);
    this.overlay.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pbLoading.setTag(null);
    setRootTag(root);
    // The only listener uses source id 1, and onClick does not branch on it.
    mCallback8 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 lies in every mask used below (0x37, 0x31, 0x32, 0x34), so the first pass binds
        // every view.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setAdapter((co.norrilin.android.v2.ui.feed.composer.MultipleMediaAdapter) variable);
    }
    else if (1 == variableId) {
      setViewModel((co.norrilin.android.v2.ui.feed.composer.MultipleMediaAdapterViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setAdapter(@Nullable co.norrilin.android.v2.ui.feed.composer.MultipleMediaAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        // 0x8 is in no binding mask, so a new adapter changes nothing on screen; it is read only
        // in onClick.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable co.norrilin.android.v2.ui.feed.composer.MultipleMediaAdapterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x10 is in all three masks, so each observable is read from the new view model and its
        // registration is moved there.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These ids match the updateRegistration calls in executeBindings: 0 removable, 1 item, 2
    // uploading.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRemovable((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelItem((androidx.databinding.ObservableField<co.norrilin.android.v2.data.item.MultipleMediaAdapterItem>) object, fieldId);
      case 2 :
        return onChangeViewModelUploading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRemovable(androidx.databinding.ObservableBoolean ViewModelRemovable, int fieldId) {
    // fieldId 0 is the all-properties id reported when the boolean is set. Other ids are ignored
    // and schedule no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItem(androidx.databinding.ObservableField<co.norrilin.android.v2.data.item.MultipleMediaAdapterItem> ViewModelItem, int fieldId) {
    // A set on the item field also reports 0. Returning true queues a rebind that reloads the
    // thumbnail.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUploading(androidx.databinding.ObservableBoolean ViewModelUploading, int fieldId) {
    // A change here drives the button and spinner visibilities, through bit 0x4 and mask 0x34.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps a change that arrives during this pass as a
      // fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    // viewModel
    co.norrilin.android.v2.ui.feed.composer.MultipleMediaAdapterViewModel ViewModel = mViewModel;
    // viewModel.item
    androidx.databinding.ObservableField<co.norrilin.android.v2.data.item.MultipleMediaAdapterItem> ViewModelItem = null;
    // viewModel.removable
    androidx.databinding.ObservableBoolean ViewModelRemovable = null;
    // viewModel.removable.get()
    boolean ViewModelRemovableGet = false;
    // viewModel.uploading
    androidx.databinding.ObservableBoolean ViewModelUploading = null;
    // viewModel.item.get()
    co.norrilin.android.v2.data.item.MultipleMediaAdapterItem ViewModelItemGet = null;
    // viewModel.item.get().localUrl
    java.lang.String ViewModelItemGetLocalUrl = null;
    // viewModel.uploading.get()
    boolean ViewModelUploadingGet = false;
    // viewModel.removable.get() ? View.VISIBLE : View.GONE
    int ViewModelRemovableGetVisibleViewGONE = 0;
    // viewModel.uploading.get() ? View.INVISIBLE : View.VISIBLE
    int ViewModelUploadingGetInvisibleViewVISIBLE = 0;
    // viewModel.uploading.get() ? View.VISIBLE : View.GONE
    int ViewModelUploadingGetVisibleViewGONE = 0;

    // 0x37 is the union of the three masks below; each inner test decides what is actually read.
    if ((dirtyFlags & 0x37L) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.removable
                        ViewModelRemovable = ViewModel.getVideoVisible();
                    }
            // Registering null drops any listener left on an earlier view model's observable.
            updateRegistration(0, ViewModelRemovable);


                    if (ViewModelRemovable != null) {
                        // read viewModel.removable.get()
                        ViewModelRemovableGet = ViewModelRemovable.get();
                    }
            if((dirtyFlags & 0x31L) != 0) {
                if(ViewModelRemovableGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.removable.get() ? View.VISIBLE : View.GONE
                ViewModelRemovableGetVisibleViewGONE = ViewModelRemovableGet ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x32L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.item
                        ViewModelItem = ViewModel.getItem();
                    }
            // Puts the observer on the current item field, so a later set on it reaches
            // onChangeViewModelItem.
            updateRegistration(1, ViewModelItem);


                    if (ViewModelItem != null) {
                        // read viewModel.item.get()
                        ViewModelItemGet = ViewModelItem.get();
                    }


                    // The thumbnail path is getPath() of the current item. A null view model,
                    // observable or item leaves the path null, and setThumbnail then receives
                    // null.
                    if (ViewModelItemGet != null) {
                        // read viewModel.item.get().localUrl
                        ViewModelItemGetLocalUrl = ViewModelItemGet.getPath();
                    }
        }

        // Example: uploading true shows the spinner and makes the remove button INVISIBLE, keeping
        // its space. Uploading false hides the spinner with GONE and shows the button.
        if ((dirtyFlags & 0x34L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.uploading
                        ViewModelUploading = ViewModel.getLoadingVisible();
                    }
            updateRegistration(2, ViewModelUploading);


                    if (ViewModelUploading != null) {
                        // read viewModel.uploading.get()
                        ViewModelUploadingGet = ViewModelUploading.get();
                    }
            if((dirtyFlags & 0x34L) != 0) {
                if(ViewModelUploadingGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read viewModel.uploading.get() ? View.INVISIBLE : View.VISIBLE
                ViewModelUploadingGetInvisibleViewVISIBLE = ViewModelUploadingGet ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // read viewModel.uploading.get() ? View.VISIBLE : View.GONE
                ViewModelUploadingGetVisibleViewGONE = ViewModelUploadingGet ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {
        this.btnRemoveMedia.setOnClickListener(mCallback8);
        // The spinner colour is set only on the invalidate-all pass. It uses
        // R.color.gray_secondary, resolved against the root view's context.
        co.norrilin.android.v2.util.binding.ProgressBarBinding.bindIndeterminateColor(this.pbLoading, ContextCompat.getColor(getRoot().getContext(), R.color.gray_secondary));
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // The button and spinner follow the same flag as opposites. An INVISIBLE button receives
        // no taps, so removal cannot start while the spinner shows.
        this.btnRemoveMedia.setVisibility(ViewModelUploadingGetInvisibleViewVISIBLE);
        this.pbLoading.setVisibility(ViewModelUploadingGetVisibleViewGONE);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        co.norrilin.android.v2.util.binding.ImageViewBinding.setThumbnail(this.imgMedia, ViewModelItemGetLocalUrl);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // Driven only by the removable bit 0x1 together with the view model and invalidate-all
        // bits.
        this.overlay.setVisibility(ViewModelRemovableGetVisibleViewGONE);
    }
  }
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // adapter
    co.norrilin.android.v2.ui.feed.composer.MultipleMediaAdapter Adapter = mAdapter;
    // viewModel
    co.norrilin.android.v2.ui.feed.composer.MultipleMediaAdapterViewModel ViewModel = mViewModel;
    // viewModel != null
    boolean ViewModelNonNull = false;
    // adapter != null
    boolean AdapterNonNull = false;
    // adapter != null && viewModel != null
    boolean adapterNonNullViewModelNonNull = false;
    // viewModel.item
    androidx.databinding.ObservableField<co.norrilin.android.v2.data.item.MultipleMediaAdapterItem> ViewModelItem = null;
    // viewModel.item.get()
    co.norrilin.android.v2.data.item.MultipleMediaAdapterItem ViewModelItemGet = null;
    // adapter != null && viewModel != null
    boolean adapterNonNullViewModelNonNull_0 = false;
    // viewModel.item != null
    boolean ViewModelItemNonNull = false;
    // (adapter != null && viewModel != null) && (viewModel.item != null)
    boolean AdapterNonNullViewModelNonNullAndViewModelItemNonNull = false;



        // adapter != null
        AdapterNonNull = (Adapter) != (null);
        // viewModel != null
        ViewModelNonNull = (ViewModel) != (null);

        // The item is read only when both the adapter and the view model are present.
        if((AdapterNonNull) && (ViewModelNonNull)) {
            // adapter != null && viewModel != null
            adapterNonNullViewModelNonNull = true;
        }
        if((adapterNonNullViewModelNonNull)) {
                    if (ViewModel != null) {
                        // read viewModel.item
                        ViewModelItem = ViewModel.getItem();
                    }


                    if (ViewModelItem != null) {
                        // read viewModel.item.get()
                        ViewModelItemGet = ViewModelItem.get();
                    }
        }
        // viewModel != null
        ViewModelNonNull = (ViewModel) != (null);

        if((AdapterNonNull) && (ViewModelNonNull)) {
            // adapter != null && viewModel != null
            adapterNonNullViewModelNonNull_0 = true;
        }
        // viewModel.item != null
        ViewModelItemNonNull = (ViewModelItem) != (null);

        // discardItem runs only when the adapter, the view model and its item observable are all
        // non-null. The item inside the observable may still be null and is passed on as is.
        if((adapterNonNullViewModelNonNull_0)
            && (ViewModelItemNonNull)) {
            // (adapter != null && viewModel != null) && (viewModel.item != null)
            AdapterNonNullViewModelNonNullAndViewModelItemNonNull = true;
        }
    if (AdapterNonNullViewModelNonNullAndViewModelItemNonNull) {

            // adapter.discardItem(callbackArg_0, viewModel.item.get())
            Adapter.discardItem(callbackArg_0, ViewModelItemGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.removable
      flag 1 (0x2L): viewModel.item
      flag 2 (0x4L): viewModel.uploading
      flag 3 (0x8L): adapter
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): invalidate all
      flag 6 (0x40L): viewModel.removable.get() is false
      flag 7 (0x80L): viewModel.removable.get() is true
      flag 8 (0x100L), flag 10 (0x400L): viewModel.uploading.get() is false
      flag 9 (0x200L), flag 11 (0x800L): viewModel.uploading.get() is true
  flag mapping end*/
}
