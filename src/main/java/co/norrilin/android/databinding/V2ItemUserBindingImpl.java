/*
 * Binds a user item layout to an ItemUserV2ViewModel by watching two ObservableField<String>
 * values, registered in slots 0 and 1. Observable changes set bits 0x1 and 0x2, setting the view
 * model sets 0x4, and invalidateAll sets 0x8. executeBindings takes and clears the bits, then
 * re-reads both observables together whenever any bit is set. It pushes one value into the
 * TextView and hands both values to ImageViewBinding.setAvatar for the image.
 */
package co.norrilin.android.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.R;
import co.norrilin.android.v2.ui.feed.ItemUserV2ViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;

public class V2ItemUserBindingImpl extends V2ItemUserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The container has only an id and no binding expression, so mapBindings places it by id in
     * slot 3 rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the fourth of the four slots passed to mapBindings below.
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    private final LinearLayout mboundView0;

    public V2ItemUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the avatar image, 2 the name text and 3 the id-only
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private V2ItemUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots; the container is passed up as root but its tag is left alone
        // because it was found by id.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks (0xf and 0xe), so the first pass runs both view
                // updates.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is routed to setViewModel; it is the same id passed to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setViewModel((ItemUserV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemUserV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both masks, so a new view model re-reads both observables and
            // rewrites both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is the name field and 1 the avatar URL
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Only a whole-value change (field id 0) marks the binding dirty and returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Uri imageUrlFallback = null;
        String viewModelNameGet = null;
        String viewModelAvatarUrlGet = null;
        ObservableField<String> viewModelName = null;
        ObservableField<String> viewModelAvatarUrl = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change arriving during the pass sets new bits and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        ItemUserV2ViewModel viewModel = mViewModel;

        // Unlike the per-field masks in the sibling bindings, both observables are fetched
        // together here, so any dirty bit re-reads both.
        if ((dirtyFlags & 0xfL) != 0) {


                // A null view model leaves both observables and both values null, and the two
                // registrations below drop their listeners.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                }
                // Re-registers slot 0 on the current observable so its later changes arrive as
                // localFieldId 0; slot 1 likewise for the second field.
                updateRegistration(0, viewModelName);
                updateRegistration(1, viewModelAvatarUrl);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
        }
        // 0xe covers bits 0x2, 0x4 and 0x8 but not 0x1. Example: only the name changes, giving
        // 0x1; 0x1 & 0xe is 0, so this text is left alone, while 0x1 & 0xf is nonzero, so
        // setAvatar below still runs.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                    // imageUrlFallback is declared null and never assigned, so it always reaches
                    // setAvatar as null.
                    ImageViewBinding.setAvatar(this.avatarImage, viewModelNameGet, viewModelAvatarUrlGet, imageUrlFallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
