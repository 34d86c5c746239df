/*
 * Binds a file attachment row. The file URL and size go into two title views. The adapter's busy
 * flag switches between a clickable text view and a clickable image, and taps on those two views
 * reach the adapter as download and discard. The busy flag is an ObservableBoolean registered as
 * local field 0, so a change to it sets a dirty bit through onFieldChange and triggers a rebind
 * without any setter call. Setters mark bits in mDirtyFlags, and executeBindings consumes them
 * under the lock to update only the affected views.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.R;
import co.norrilin.android.generated.callback.OnClickListener;

public class RowMultipleFileBindingImpl extends RowMultipleFileBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 5 and 6 get the attach icon and the container, which have ids but no bound
    // expressions.
    sViewsWithIds.put(R.id.img_attach_file, 5);
    sViewsWithIds.put(R.id.layout, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final co.norrilin.android.ui.widget.font.HappyDemiTextView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public RowMultipleFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root, 1 to 4 are the bound views, and 5 and 6 are the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RowMultipleFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-field slot, used for adapter.busy.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (co.norrilin.android.ui.widget.font.HappyDemiTextView) bindings[1]
        , (co.norrilin.android.ui.widget.font.HappyDemiTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (co.norrilin.android.ui.widget.font.HappyDemiTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvTitle.setTag(null);
    this.tvTitle1.setTag(null);
    setRootTag(root);
    // Source id 1 means download from mboundView3 and 2 means discard from mboundView4; onClick
    // switches on these ids.
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of both masks 0xb and 0xc, so the first pass reads busy and the file fields
        // as well as attaching the listeners.
        mDirtyFlags = 0x8L;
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
    // Ids 4 and 1 are the only variables accepted; any other id returns false.
    if (4 == variableId) {
      setAdapter((co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter) variable);
    }
    else if (1 == variableId) {
      setFileViewModel((co.norrilin.android.viewmodel.FileViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setAdapter(@Nullable co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        // 0x2 lies in 0xb, so a new adapter causes its busy flag to be re-read and the observer
        // moved onto it.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setFileViewModel(@Nullable co.norrilin.android.viewmodel.FileViewModel FileViewModel) {
    this.mFileViewModel = FileViewModel;
    synchronized(this) {
        // 0x4 lies in 0xc, which refreshes the URL and size texts.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one registered; any other id returns false and schedules no
        // rebind.
        return onChangeAdapterBusy((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAdapterBusy(androidx.databinding.ObservableBoolean AdapterBusy, int fieldId) {
    // fieldId 0 is the all-properties id that notifyChange reports when the boolean is set.
    // Returning true tells the base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    // adapter
    co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter Adapter = mAdapter;
    // adapter.busy
    androidx.databinding.ObservableBoolean AdapterBusy = null;
    boolean AdapterBusyGet = false;
    // fileViewModel
    co.norrilin.android.viewmodel.FileViewModel FileViewModel = mFileViewModel;
    // fileViewModel.fileSize
    java.lang.String FileViewModelFileSize = null;
    // fileViewModel.fileUrl
    java.lang.String FileViewModelFileUrl = null;
    // adapter.busy ? View.VISIBLE : View.GONE
    int AdapterBusy0VisibleViewGONE = 0;
    // adapter.busy ? View.GONE : View.VISIBLE
    int AdapterBusy0GoneViewVISIBLE = 0;

    // 0xb covers busy, adapter and invalidate-all. Example: busy true makes the text view GONE and
    // the image VISIBLE. Busy false, or a null adapter, gives the reverse.
    if ((dirtyFlags & 0xbL) != 0) {
                    if (Adapter != null) {
                        // read adapter.busy
                        AdapterBusy = Adapter.getBusy();
                    }
        // Called even when AdapterBusy is null, so a listener left on a previous adapter's flag is
        // removed; otherwise the listener moves to the current flag.
        updateRegistration(0, AdapterBusy);

                    if (AdapterBusy != null) {
                        // read adapter.busy.get()
                        AdapterBusyGet = AdapterBusy.get();
                    }
            if((dirtyFlags & 0xbL) != 0) {
                if(AdapterBusyGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read adapter.busy ? View.VISIBLE : View.GONE
                AdapterBusy0VisibleViewGONE = AdapterBusyGet ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read adapter.busy ? View.GONE : View.VISIBLE
                AdapterBusy0GoneViewVISIBLE = ((AdapterBusyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0xcL) != 0) {
                // A null view model leaves both strings null, so both title views show no text.
                if (FileViewModel != null) {
                    // read fileViewModel.fileUrl
                    FileViewModelFileUrl = FileViewModel.getFileUrl();
                    // read fileViewModel.fileSize
                    FileViewModelFileSize = FileViewModel.getFileSize();
                }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The listeners depend on no variable and are attached only on the invalidate-all pass.
        this.mboundView3.setOnClickListener(mCallback1);
        this.mboundView4.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // The two views always get opposite visibilities, so exactly one of them is shown at a
        // time.
        this.mboundView3.setVisibility(AdapterBusy0GoneViewVISIBLE);
        this.mboundView4.setVisibility(AdapterBusy0VisibleViewGONE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, FileViewModelFileUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle1, FileViewModelFileSize);
    }
  }
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // adapter
    co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter Adapter = mAdapter;
    // fileViewModel
    co.norrilin.android.viewmodel.FileViewModel FileViewModel = mFileViewModel;
    // adapter != null
    boolean AdapterNonNull = false;

    // With no adapter both taps are ignored. The view model is passed on as is and may be null.
    switch(sourceId) {
        case 1: {
            // adapter != null
            AdapterNonNull = (Adapter) != (null);
            if ((AdapterNonNull)) {

                // adapter.notifyDownloadClick(callbackArg_0, fileViewModel)
                Adapter.notifyDownloadClick(callbackArg_0, FileViewModel);
            }
            break;
        }
        case 2: {
            // adapter != null
            AdapterNonNull = (Adapter) != (null);
            if ((AdapterNonNull)) {

                // adapter.notifyDiscardClick(callbackArg_0, fileViewModel)
                Adapter.notifyDiscardClick(callbackArg_0, FileViewModel);
            }
            break;
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): adapter.busy
      flag 1 (0x2L): adapter
      flag 2 (0x4L): fileViewModel
      flag 3 (0x8L): invalidate all
      flag 4 (0x10L), flag 6 (0x40L): adapter.busy is false
      flag 5 (0x20L), flag 7 (0x80L): adapter.busy is true
  flag mapping end*/
}
