/*
 * Binds the multiple-media picker screen's view model to its views: the items and visibility of a
 * directory spinner, and the colors of the tab strip. Setting the view model, or a change in one
 * of its three observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the instance lock, then rewrites only the views whose mask
 * overlaps them. Each pass also re-registers listeners on the observables it reads, so swapping
 * the view model moves change tracking to the new object's fields.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.R;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2ViewModel;
import co.norrilin.android.v2.util.SpinnerBinding;
import co.norrilin.android.v2.util.binding.TabLayoutBinding;
import co.norrilin.android.v2.util.listener.StringListener;
import co.norrilin.android.v2.widget.NonSwipeableViewPager;

import com.google.android.material.tabs.TabLayout;

public class ActivityMultipleMediaPickerV2BindingImpl extends ActivityMultipleMediaPickerV2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array: the frame, toolbar and pager go to slots 3
     * to 5. Slots 0 to 2 hold the root, the spinner and the tab strip, which are located by the
     * tags cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_main_toolbar, 3);
        sViewsWithIds.put(co.norrilin.life.android.R.id.toolbar, 4);
        sViewsWithIds.put(co.norrilin.life.android.R.id.vpGallery, 5);
    }
    // views
    private final LinearLayout mboundView0;

    public ActivityMultipleMediaPickerV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 6 slots, one per referenced view; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMultipleMediaPickerV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding watches: themeColor, directories and
        // showSpinner, registered as local fields 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[3]
            , (AppCompatSpinner) bindings[1]
            , (TabLayout) bindings[2]
            , (Toolbar) bindings[4]
            , (NonSwipeableViewPager) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags that let mapBindings find the root, spinner and tab strip are cleared once each
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings pass apply every binding, even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and every mask in executeBindings includes it, so a
                // full invalidation refreshes all three views; the assignment also replaces the
                // all-ones field initializer.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change whose pass has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts, and setViewModel passes the same id to
        // notifyPropertyChanged; an object of the wrong type throws ClassCastException at the
        // cast, and any other id returns false without changing state.
        if (1 == variableId) {
            setViewModel((MultipleMediaPickerV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MultipleMediaPickerV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself and is part of every mask, so all three views
            // re-read the new object on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for themeColor, 1 for
        // directories, 2 for showSpinner. Each handler turns its slot into one dirty bit, and
        // returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIntField((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeListField((ObservableArrayList<String>) object, fieldId);
            case 2 :
                return onChangeBoolField((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntField(ObservableField<Integer> IntField, int fieldId) {
        // Only fieldId 0 dirties the binding; a notification with any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListField(ObservableArrayList<String> ListField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoolField(ObservableBoolean BoolField, int fieldId) {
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
            // Taking the flags and zeroing them under the lock means a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultipleMediaPickerV2ViewModel viewModel = mViewModel;
        int viewModelThemeColorId;
        ObservableArrayList<String> viewModelDirectories;
        int viewModelShowSpinnerVisibility;
        StringListener viewModelDirectoryListener;

        // 0x1f covers bits 0 to 4; if none is set, the locals fall back to empty values and no
        // view below is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means themeColor, the view model or a full invalidation. A missing view model
            // or a null color becomes 0 through safeUnbox, so the tab colors are bound with 0
            // rather than failing on unboxing.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Integer> viewModelThemeColor;
                if (viewModel != null) {
                    // read viewModel.themeColor
                    viewModelThemeColor = viewModel.getThemeColor();
                } else {
                    viewModelThemeColor = null;
                }
                updateRegistration(0, viewModelThemeColor);
                viewModelThemeColorId = safeUnbox(viewModelThemeColor != null ? viewModelThemeColor.get() : null);
            } else {
                viewModelThemeColorId = 0;
            }
            // directories and directoryListener are read together because the spinner binding
            // takes both. Only the list is observable, so a new listener is picked up only when
            // the list changes, the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.directories
                    viewModelDirectories = viewModel.getDirectories();
                    // read viewModel.directoryListener
                    viewModelDirectoryListener = viewModel.getDirectoryListener();
                } else {
                    viewModelDirectories = null;
                    viewModelDirectoryListener = null;
                }
                updateRegistration(1, viewModelDirectories);
            } else {
                viewModelDirectories = null;
                viewModelDirectoryListener = null;
            }
            // A null view model or a null showSpinner reads as false, which hides the spinner with
            // View.GONE; true gives View.VISIBLE.
            long showSpinnerFlags = dirtyFlags & 0x1cL;
            if (showSpinnerFlags != 0) {
                ObservableBoolean viewModelShowSpinner;
                if (viewModel != null) {
                    // read viewModel.showSpinner
                    viewModelShowSpinner = viewModel.getShowSpinner();
                } else {
                    viewModelShowSpinner = null;
                }
                updateRegistration(2, viewModelShowSpinner);
                boolean viewModelShowSpinnerGet;
                if (viewModelShowSpinner != null) {
                    viewModelShowSpinnerGet = viewModelShowSpinner.get();
                } else {
                    viewModelShowSpinnerGet = false;
                }
                if (showSpinnerFlags != 0) {
                    if (viewModelShowSpinnerGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.showSpinner.get() ? View.VISIBLE : View.GONE
                viewModelShowSpinnerVisibility = (viewModelShowSpinnerGet) ? View.VISIBLE : View.GONE;
            } else {
                viewModelShowSpinnerVisibility = 0;
            }
        } else {
            viewModelDirectoryListener = null;
            viewModelDirectories = null;
            viewModelThemeColorId = 0;
            viewModelShowSpinnerVisibility = 0;
        }
        // Each view setter runs only when its own mask matches, so a directories change alone
        // (0x2) rebinds the spinner items but leaves its visibility and the tab colors untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.spinner.setVisibility(viewModelShowSpinnerVisibility);
        }
        // Only the list and the listener vary between passes; the two trailing arguments are
        // always null here.
        if ((dirtyFlags & 0x1aL) != 0) {
            SpinnerBinding.setSpinnerItem(this.spinner, viewModelDirectories, viewModelDirectoryListener, (Integer) null, (String) null);
        }
        // bindTabColors receives the unboxed theme color, which is 0 when no color is set.
        if ((dirtyFlags & 0x19L) != 0) {
            TabLayoutBinding.bindTabColors(this.tabLayout, viewModelThemeColorId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.themeColor
        flag 1 (0x2L): viewModel.directories
        flag 2 (0x4L): viewModel.showSpinner
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showSpinner.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showSpinner.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
