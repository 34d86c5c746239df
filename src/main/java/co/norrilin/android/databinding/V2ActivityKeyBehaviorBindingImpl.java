/*
 * Binds a KeyBehaviorViewModel's observable fields to a layout holding an icon, two text views, a
 * progress bar and a recycler view. Each observable is registered in a numbered local slot. When
 * one changes, onFieldChange sets that slot's bit in mDirtyFlags and the base class schedules a
 * rebind. executeBindings then copies and clears the bits and rewrites only the views whose mask
 * overlaps them. Setting the view model (bit 0x20) or calling invalidateAll (bit 0x40) matches
 * every mask, so all views are re-read and every observable is registered again.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.R;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorViewModel;
import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.V2ItemKeyBehaviorListViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public class V2ActivityKeyBehaviorBindingImpl extends V2ActivityKeyBehaviorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at indexes 7
        // and 8 of the bindings array, after the tagged views at indexes 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.text_view_empty_text, 8);
    }
    /**
     * The root and the inner layout are kept only so their tags can be cleared; no expression
     * writes to them.
     */
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;

    /**
     * mapBindings fills a nine-slot array with one entry per view of the inflated root, and the
     * private constructor then casts each entry.
     */
    public V2ActivityKeyBehaviorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private V2ActivityKeyBehaviorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots and matches cases 0 to 4 in onFieldChange. Each
        // cast requires its index to hold the view type shown, so the layout and these indexes
        // must change together.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[7]
            , (RoundedImageView) bindings[2]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Tags that mapBindings used to find the views at indexes 0 to 6 are cleared. Indexes 7
        // and 8 were found by id instead, so they are not touched.
        this.iconImageView.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x40 is part of every mask tested in
                // executeBindings, so dropping other pending bits loses nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the 0x40 left by the constructor, until
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 1 is the only id handled. Any other id returns false, so the caller knows
        // the value was not taken.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((KeyBehaviorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(KeyBehaviorViewModel ViewModel) {
        // The model is stored first, then bit 0x20 marks every view dirty, because each mask in
        // executeBindings includes 0x20. A null model is accepted; the views are then bound to
        // null text, a null list and GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies this binding's listeners that property id 1 changed, then requests the pass
        // that applies the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 description, 1
        // item list, 2 subtitle, 3 title, 4 loading flag. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelItemList((ObservableArrayList<V2ItemKeyBehaviorListViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitleText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0, the id for a change to the whole object, marks the description dirty.
     * Returning true tells the base class to request a rebind; any other id is ignored.
     */
    private boolean onChangeViewModelDescriptionText(ObservableField<String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the list under id 0 sets bit 0x2, so only the recycler view's items are pushed
     * again.
     */
    private boolean onChangeViewModelItemList(ObservableArrayList<V2ItemKeyBehaviorListViewModel> ViewModelItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the subtitle block.
     */
    private boolean onChangeViewModelSubtitleText(ObservableField<String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the title block, which writes descriptionTextView.
     */
    private boolean onChangeViewModelTitleText(ObservableField<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the object returned by getLoading. Its bit 0x10 drives only the progress bar's
     * visibility.
     */
    private boolean onChangeViewModelEmptyFlag(ObservableBoolean ViewModelEmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that lands while the views are
        // being written sets a fresh bit and triggers another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. With a null model every observable below stays null, its slot is
        // unregistered, and the views get null text, a null list and GONE.
        KeyBehaviorViewModel viewModel = mViewModel;
        String viewModelDescriptionTextGet = null;
        ObservableArrayList<V2ItemKeyBehaviorListViewModel> viewModelItemList = null;
        String viewModelSubtitleTextGet = null;
        String viewModelTitleTextGet = null;
        int viewModelProgressBarVisibility = 0;

        // 0x7f covers all seven input bits: the five observable slots, the model and
        // invalidateAll.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is description 0x1 plus model 0x20 plus invalidateAll 0x40. For example, after
            // setViewModel the flags are 0x20, which matches this mask and every other one, so all
            // five observables are fetched.
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<String> viewModelDescriptionText = null;
                    if (viewModel != null) {
                        viewModelDescriptionText = viewModel.getDescriptionField();
                    }
                    // Registering again moves the listener from any previous field to the current
                    // one, or to none when it is null. This keeps later value changes flowing back
                    // into onFieldChange slot 0.
                    updateRegistration(0, viewModelDescriptionText);
                    if (viewModelDescriptionText != null) {
                            viewModelDescriptionTextGet = viewModelDescriptionText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        viewModelItemList = viewModel.getItems();
                    }
                    // Only the list object is registered here; its contents reach the recycler
                    // view through AdapterBinding.setItems below.
                    updateRegistration(1, viewModelItemList);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<String> viewModelSubtitleText = null;
                    if (viewModel != null) {
                        viewModelSubtitleText = viewModel.getSubtitleField();
                    }
                    updateRegistration(2, viewModelSubtitleText);
                    if (viewModelSubtitleText != null) {
                            viewModelSubtitleTextGet = viewModelSubtitleText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<String> viewModelTitleText = null;
                    if (viewModel != null) {
                        viewModelTitleText = viewModel.getTitleField();
                    }
                    updateRegistration(3, viewModelTitleText);
                    if (viewModelTitleText != null) {
                            viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableBoolean viewModelEmptyFlag = null;
                    if (viewModel != null) {
                        viewModelEmptyFlag = viewModel.getLoading();
                    }
                    updateRegistration(4, viewModelEmptyFlag);
                    boolean viewModelEmptyFlagGet = false;
                    if (viewModelEmptyFlag != null) {
                            viewModelEmptyFlagGet = viewModelEmptyFlag.get();
                    }
                    if(viewModelEmptyFlagGet){
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // When loading is true the progress bar is shown. When it is false, or the
                    // flag is missing, the bar is set to GONE and removed from layout.
                    viewModelProgressBarVisibility = ((viewModelEmptyFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written only when their mask matches. For example, setting the title gives
        // 0x8, so only the 0x68 block below runs and the other views are left as they are.
        if ((dirtyFlags & 0x61L) != 0) {
            // The description field's string is the only non-null argument passed to
            // ImageViewBinding.setImage for the icon view.
            ImageViewBinding.setImage(this.iconImageView, (Integer) null, (Bitmap) null, (String) null, (String) null, viewModelDescriptionTextGet, (String) null, (Integer) null, (Uri) null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.progressBar.setVisibility(viewModelProgressBarVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            AdapterBinding.setItems(this.recyclerView, viewModelItemList);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleTextView, viewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The title field's value is written into descriptionTextView.
            TextViewBindingAdapter.setText(this.descriptionTextView, viewModelTitleTextGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
