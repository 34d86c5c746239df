/*
 * Binds a values item to an ItemValuesViewModel through three ObservableField<String> values:
 * count in slot 0, title in slot 1 and icon URL in slot 2. Their changes set bits 0x1, 0x2 and
 * 0x4, a new view model sets 0x8, and invalidateAll sets 0x10. executeBindings consumes the bits
 * and re-reads and rewrites only what the masks 0x19, 0x1a and 0x1c select. Count and title become
 * label text, and the icon URL is handed to ImageViewBinding.setImage.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.R;
import co.norrilin.android.ui.widget.SquareView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemValuesViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;

public class V2ItemValuesBindingImpl extends V2ItemValuesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image container has only an id, so it is placed by id in slot 4 instead of by tag.
        sViewsWithIds.put(R.id.image_container, 4);
    }
    // views
    private final RelativeLayout mboundView0;

    public V2ItemValuesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 icon, 2 count, 3 title and 4 the id-only image container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private V2ItemValuesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots; the image container is passed to the parent class but keeps its
        // tag because it was found by id.
        super(bindingComponent, root, 3
            , (SquareView) bindings[4]
            , (HappyTextView) bindings[2]
            , (ImageView) bindings[1]
            , (HappyTextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, not ORs; 0x10 sits in every mask, so the next pass refreshes all three
                // views.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; it matches the id passed to notifyPropertyChanged below.
        if (1 == variableId) {
            setViewModel((ItemValuesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemValuesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in every mask, so a new model causes every observable to be fetched and
            // re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots correspond to the updateRegistration calls: 0 count, 1 title, 2 icon URL.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIconUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableField<String> ViewModelCount, int fieldId) {
        // Field id 0 signals a whole-value change; only then is the bit set and a rebind
        // requested.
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
    private boolean onChangeViewModelIconUrl(ObservableField<String> ViewModelIconUrl, int fieldId) {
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
        String viewModelIconUrlGet = null;
        ObservableField<String> viewModelCount = null;
        String viewModelTitleGet = null;
        String viewModelCountGet = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelIconUrl = null;
        Integer imageurlImageUrlPlaceholder = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and resetting the flags together under the lock keeps a change made during
            // the pass from being lost; it triggers another pass instead.
            mDirtyFlags = 0;
        }
        ItemValuesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only the count changes, giving 0x1. Then 0x1 & 0x19 is nonzero while 0x1 &
            // 0x1a and 0x1 & 0x1c are 0, so only the count is re-read and only countText is set.
            if ((dirtyFlags & 0x19L) != 0) {

                    // A null view model leaves the count null, which is then set as null text.
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    // Moves slot 0's listener to the current count observable, or removes it when
                    // the observable is null.
                    updateRegistration(0, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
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
            // Runs for an icon URL change (0x4), a new view model (0x8) or a full invalidation
            // (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconUrl
                        viewModelIconUrl = viewModel.getIconUrl();
                    }
                    updateRegistration(2, viewModelIconUrl);


                    if (viewModelIconUrl != null) {
                        // read viewModel.iconUrl.get()
                        viewModelIconUrlGet = viewModelIconUrl.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so views whose source did not change keep
        // their state.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.countText, viewModelCountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                    // Both placeholder arguments are imageurlImageUrlPlaceholder, which is never
                    // assigned and so is null; the icon URL is the only non-null value passed.
                    ImageViewBinding.setImage(this.iconImage, imageurlImageUrlPlaceholder, (Bitmap) null, viewModelIconUrlGet, (String) null, (String) null, (String) null, imageurlImageUrlPlaceholder, (Uri) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null title, from no view model or an unset field, is set as null text.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
