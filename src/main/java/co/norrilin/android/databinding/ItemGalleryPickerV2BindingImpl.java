/*
 * Keeps one gallery picker cell in step with its view model. Six observable fields drive a
 * thumbnail URI, a title, a subtitle, a selection icon, a container's visibility and a divider's
 * visibility. Each field has its own listener slot and dirty bit; a change sets that bit under a
 * lock and schedules a rebind. executeBindings then reads only the fields whose bit is set, or all
 * of them when the view-model bit or the full-refresh bit is set. Replacing the view model or
 * calling invalidateAll marks every section at once, because each section's mask includes both
 * 0x40 and 0x80.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.ItemGalleryPickerV2ViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.life.android.R;

public class ItemGalleryPickerV2BindingImpl extends ItemGalleryPickerV2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These views have no public field in the base class; they are reached only here, through the
     * array indices that mapBindings assigns.
     */
    private final ConstraintLayout constraintLayout;
    private final View viewDivider;
    private final TextView titleView;
    private final RelativeLayout container;
    private final AppCompatImageView selectionIcon;
    private final AppCompatTextView subtitleView;

    public ItemGalleryPickerV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout holds seven bound views, so mapBindings returns a seven-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGalleryPickerV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, one per observable read from the view model, numbered 0 to 5 to
        // match the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.viewDivider = (View) bindings[2];
        this.viewDivider.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.container = (RelativeLayout) bindings[4];
        this.container.setTag(null);
        this.selectionIcon = (AppCompatImageView) bindings[5];
        this.selectionIcon.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[6];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every per-view mask in executeBindings (0xc1,
                // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains it, so all six views are rewritten on the
                // next pass.
                mDirtyFlags = 0x80L;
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
        // Only variable id 1 is accepted; the cast throws ClassCastException if an object of a
        // different type is passed under that id.
        if (1 == variableId) {
            setViewModel((ItemGalleryPickerV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemGalleryPickerV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every section mask too, so a new view model makes all six observables
            // be re-read and re-registered, which moves the listeners off the old model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is selected, 1 is name, 2 is the
        // field from getHighlighted, 3 is the image URI, 4 is the field from
        // getSelectionOrderField and 5 is the field from getMultiSelectEnabled. Their handlers set
        // bits 0x1 through 0x20 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableBoolean) observable, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) observable, fieldId);
            case 2 :
                return onChangeViewModelVisible((ObservableBoolean) observable, fieldId);
            case 3 :
                return onChangeViewModelImageUri((ObservableField<Uri>) observable, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((ObservableField<String>) observable, fieldId);
            case 5 :
                return onChangeViewModelEnabled((ObservableBoolean) observable, fieldId);
        }
        return false;
    }
    /**
     * Like the other five handlers, it marks the view dirty only for field id 0, the id an
     * observable reports when its value is set; returning true asks the base class to schedule a
     * rebind.
     */
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImageUri(ObservableField<Uri> ViewModelImageUri, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a field change during this pass
            // sets a new bit and schedules another pass, rather than being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a neutral default. A skipped section keeps its defaults, but the
        // matching view write below checks the same mask, so a default never reaches a view whose
        // section did not run.
        ItemGalleryPickerV2ViewModel viewModel = mViewModel;
        String viewModelNameGet = null;
        ObservableBoolean viewModelSelected = null;
        boolean viewModelEnabledGet = false;
        boolean viewModelVisibleGet = false;
        ObservableField<String> viewModelName = null;
        Drawable selectionDrawable = null;
        ObservableField<Uri> viewModelImageUri = null;
        ObservableBoolean viewModelVisible = null;
        int containerVisibility = 0;
        int dividerVisibility = 0;
        String viewModelSubtitleGet = null;
        ObservableField<String> viewModelSubtitle = null;
        boolean viewModelSelectedGet = false;
        ObservableBoolean viewModelEnabled = null;
        Uri viewModelImageUriGet = null;

        // 0xff covers the eight input bits; when none is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: if only the selected field changed, dirtyFlags is 0x1. Then 0x1 & 0xc1 is
            // non-zero and this section runs, while 0x1 & 0xc2 and every other mask give zero, so
            // those fields are not read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    // The registration happens even when the value is null, which drops any
                    // listener left on a previous model's field.
                    updateRegistration(0, viewModelSelected);


                    // A null view model or null field leaves viewModelSelectedGet false, so the
                    // unselected circle drawable is chosen.
                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }

                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelSelectedGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read viewModel.selected.get() ? @drawable/circle_selected_image : @drawable/circle_unselected_image
                    selectionDrawable = ((viewModelSelectedGet) ? (getDrawableFromResource(selectionIcon, R.drawable.circle_selected_image)) : (getDrawableFromResource(selectionIcon, R.drawable.circle_unselected_image)));
                }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getNameField();
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
                }
            // The container's visibility comes from the observable returned by getHighlighted:
            // true gives VISIBLE, while false or a null field gives GONE, which also removes the
            // container from layout.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getHighlighted();
                    }
                    updateRegistration(2, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }

                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelVisibleGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.visible.get() ? VISIBLE : GONE
                        containerVisibility = (viewModelVisibleGet) ? View.VISIBLE : View.GONE;
                }
            // Only the URI is read here; below, it is passed as the last argument to
            // ImageViewBinding.setImage, and every other source argument is null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUri
                        viewModelImageUri = viewModel.getUriField();
                    }
                    updateRegistration(3, viewModelImageUri);


                    if (viewModelImageUri != null) {
                        // read viewModel.imageUri.get()
                        viewModelImageUriGet = viewModelImageUri.get();
                    }
                }
            // The subtitle text comes from the field returned by getSelectionOrderField.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSelectionOrderField();
                    }
                    updateRegistration(4, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
                }
            // The divider's visibility follows the field returned by getMultiSelectEnabled, and it
            // is GONE when that field is false or null.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getMultiSelectEnabled();
                    }
                    updateRegistration(5, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }

                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelEnabledGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.enabled.get() ? VISIBLE : GONE
                dividerVisibility = (viewModelEnabledGet) ? View.VISIBLE : View.GONE;
                }
        }
        // Each write below checks the same mask as the section that computed its value, so a view
        // is updated only when one of its inputs, the view model or the full-refresh bit has
        // changed.
        if ((dirtyFlags & 0xc8L) != 0) {

            ImageViewBinding.setImage(this.imageView, (Integer) null, (Bitmap) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, viewModelImageUriGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.viewDivider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Applies whichever of the two selection resources was picked above.
            ImageViewBindingAdapter.setImageDrawable(this.selectionIcon, selectionDrawable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): viewModel.imageUri
        flag 4 (0x10L): viewModel.subtitle
        flag 5 (0x20L): viewModel.enabled
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.visible.get() is false
        flag 9 (0x200L): viewModel.visible.get() is true
        flag 10 (0x400L): viewModel.enabled.get() is false
        flag 11 (0x800L): viewModel.enabled.get() is true
        flag 12 (0x1000L): viewModel.selected.get() is false
        flag 13 (0x2000L): viewModel.selected.get() is true
    flag mapping end*/
}
