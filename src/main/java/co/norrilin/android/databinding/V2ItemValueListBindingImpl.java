/*
 * Binds a value list item to a V2ItemValueListViewModel through three ObservableField<String>
 * values: title in slot 0, description in slot 1 and icon URL in slot 2. Their changes set bits
 * 0x1, 0x2 and 0x4, a new view model sets 0x8, and invalidateAll sets 0x10. executeBindings takes
 * and clears the bits, re-reads only the observables whose mask matches, then writes just the
 * matching views. The title and description are set as text, and the icon URL goes to
 * ImageViewBinding.setImage with every other argument null.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.R;
import co.norrilin.android.v2.ui.recognition.value.adapter.V2ItemValueListViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

public class V2ItemValueListBindingImpl extends V2ItemValueListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the container is looked up by id; the other views are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the last of the five slots passed to mapBindings.
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    private final LinearLayout mboundView0;

    public V2ItemValueListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 icon, 2 title, 3 description, 4 the id-only container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private V2ItemValueListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextFont) bindings[2]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks (0x19, 0x1a, 0x1c), so the next pass re-reads every
                // observable and writes every view.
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
        // Any id other than this one returns false, leaving the view model unchanged.
        if (1 == variableId) {
            setViewModel((V2ItemValueListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(V2ItemValueListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in every mask, so a new view model re-fetches and re-registers all three
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIconUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only field id 0, a whole-value change, marks the title dirty; any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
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
        String viewModelDescriptionGet = null;
        String viewModelIconUrlGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        Integer imageurlImageUrlPlaceholder = null;
        ObservableField<String> viewModelDescription = null;
        ObservableField<String> viewModelIconUrl = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so changes made while views are written land in a
            // later pass.
            mDirtyFlags = 0;
        }
        V2ItemValueListViewModel viewModel = mViewModel;

        // 0x1f is the union of all masks; with no bit set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only the description changes, giving 0x2. Then 0x2 & 0x19 is 0, 0x2 & 0x1a
            // is nonzero and 0x2 & 0x1c is 0, so only the description is re-read and only
            // descriptionText is set.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With no view model the observable and its value stay null, and the title
                    // text is set to null.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Points slot 0's listener at the current title observable, or removes it when
                    // null.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconUrl
                        viewModelIconUrl = viewModel.getIconUrl();
                    }
                    // Slot 2 listener follows the icon URL observable, so a set() on it raises bit
                    // 0x4.
                    updateRegistration(2, viewModelIconUrl);


                    if (viewModelIconUrl != null) {
                        // read viewModel.iconUrl.get()
                        viewModelIconUrlGet = viewModelIconUrl.get();
                    }
            }
        }
        // The write phase reuses the read masks, so only views whose source changed are touched.
        if ((dirtyFlags & 0x1cL) != 0) {

                    // imageurlImageUrlPlaceholder is declared null and never assigned, so both
                    // placeholder arguments are null; the icon URL is the only non-null value
                    // passed.
                    ImageViewBinding.setImage(this.iconImage, imageurlImageUrlPlaceholder, (Bitmap) null, (String) null, (String) null, viewModelIconUrlGet, (String) null, imageurlImageUrlPlaceholder, (Uri) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionGet);
        }
        // The title goes into the TextFont view through the TextView adapter.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
