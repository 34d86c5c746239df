/*
 * Keeps a tab item's views in step with an ItemTabActivitiesV2ViewModel: a plain View's
 * visibility, plus a TextView's text and text color. Setting the view model, or a change in any of
 * its three observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and recomputes only the view properties whose mask matches. Bits
 * 0x1, 0x2 and 0x4 belong to the observables in registration slots 0 to 2, 0x8 to the view model
 * and 0x10 to a full invalidation. Until a view model is set, every read falls back to null or
 * false.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.listactivities.tab.ItemTabActivitiesV2ViewModel;
import co.norrilin.life.android.R;

public class V2ItemTabActivitiesBindingImpl extends V2ItemTabActivitiesBinding  {

    /**
     * No included layouts, so mapBindings has nothing to nest.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so the three bound views are all located by their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    /**
     * Shown or hidden by the first observable the view model hands out; see executeBindings.
     */
    private final View mboundView1;
    /**
     * Receives both the title text and a color chosen from the third observable.
     */
    private final TextView mboundView2;

    public V2ItemTabActivitiesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a three-slot array indexed by binding tag,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V2ItemTabActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // Forces a first full pass, so the views get default values even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is in every mask (0x19, 0x1a, 0x1c), so the next
                // pass re-reads and rewrites everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; it is also the id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false, telling the caller this layout has no such
        // variable.
        if (5 == variableId) {
            setViewModel((ItemTabActivitiesV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemTabActivitiesV2ViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind reads the new model. Bit 0x8
        // is in all three masks, so every observable is fetched again from the new model and
        // re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so slot
        // 0 is the selection flag, slot 1 the title and slot 2 the visibility flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        // Field id 0 is what the observable reports when its whole value changes; any other id is
        // ignored and returning false requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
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
        int viewModelSelectedViewGoneViewVisible = 0;
        String viewModelTitleGet = null;
        int viewModelVisibleColorPrimaryPinkColorGraySecondary = 0;
        ObservableBoolean viewModelSelected = null;
        ObservableField<String> viewModelTitle = null;
        boolean viewModelSelectedGet = false;
        ObservableBoolean viewModelVisible = null;
        boolean viewModelVisibleGet = false;

        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while views are being
            // written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTabActivitiesV2ViewModel viewModel = mViewModel;

        // 0x1f is the union of all masks, so when no bit is set the read phase is skipped
        // entirely.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With no view model the observable stays null, its value stays false, and the
                    // View ends up VISIBLE.
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getEnabled();
                    }
                    // Moves the slot 0 listener to the current observable, or drops it when null,
                    // so a later set() arrives here as localFieldId 0.
                    updateRegistration(0, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
                // Both branches record the chosen outcome in the local copy only: 0x40 when true,
                // 0x20 when false.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.selected.get() ? View.GONE : View.VISIBLE
                    viewModelSelectedViewGoneViewVisible = ((viewModelSelectedGet) ? (View.GONE) : (View.VISIBLE));
            }
            // Example: title changes alone, giving dirtyFlags 0x2. Then 0x2 & 0x19 is 0, 0x2 &
            // 0x1a is 0x2 and 0x2 & 0x1c is 0, so only the title is re-read and only the text is
            // set.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // When the flag is true the color resolves to primary_pink, otherwise (including a
            // null view model or observable) to gray_secondary, looked up through mboundView2's
            // resources.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    // Slot 2 listener follows the current visibility observable, so its changes
                    // set 0x4.
                    updateRegistration(2, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
                // Records the branch in the local copy: 0x100 for true, 0x80 for false.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.visible.get() ? primary_pink : gray_secondary
            viewModelVisibleColorPrimaryPinkColorGraySecondary = ViewDataBinding.getColorFromResource(mboundView2, ((viewModelVisibleGet) ? (R.color.primary_pink) : (R.color.gray_secondary)));
            }
        }
        // The write phase repeats the read masks, so a view untouched by the change keeps its
        // current state.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(viewModelSelectedViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null title (no view model or unset field) is passed through as null.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The same view also gets its text above; color and text update independently through
            // their own masks.
            this.mboundView2.setTextColor(viewModelVisibleColorPrimaryPinkColorGraySecondary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
