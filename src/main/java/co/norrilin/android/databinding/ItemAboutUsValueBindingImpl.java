/*
 * Shows one AboutUsItemValueViewModel as a list item. The titleText and detailText observable
 * strings fill two text views, and subtitleText is handed to the view model's static loadImage for
 * the rounded image. Each string field sits in its own listener slot (0 title, 1 subtitle, 2
 * detail). A change sets that slot's dirty bit, and executeBindings takes and clears the bits and
 * rewrites only the affected view. Bit 0x8 marks a new view model and 0x10 a full rebind; both
 * reach every view.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAboutUsValueBindingImpl extends ItemAboutUsValueBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id: all four slots hold bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView roundImageView;
    @NonNull
    private final android.widget.TextView textView;
    @NonNull
    private final android.widget.TextView textView2;

    public ItemAboutUsValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAboutUsValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields will be registered, matching local ids 0 to 2 in onFieldChange.
        // No views are passed up; this class keeps them in its own fields.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roundImageView = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.roundImageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[3];
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing loses nothing, because 0x10 is part of every mask
                // in executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5, the id setViewModel passes to notifyPropertyChanged, is accepted;
        // any other id returns false.
        if (5 == variableId) {
            setViewModel((co.norrilin.android.viewmodel.AboutUsItemValueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.norrilin.android.viewmodel.AboutUsItemValueViewModel ViewModel) {
        // Null is accepted: the next pass then sets both texts to null and calls loadImage with
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which field changed; id 1, subtitleText, feeds the image rather
        // than a text view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDetailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only field id 0 counts as a change to the string; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailText(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailText, int fieldId) {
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
            // Copying and clearing under the lock keeps a change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleTextGet = null;
        java.lang.String viewModelTitleTextGet = null;
        java.lang.String viewModelDetailTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailText = null;
        co.norrilin.android.viewmodel.AboutUsItemValueViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each field has its own mask made of its bit plus 0x8 and 0x10. For example, if only
            // detailText changed, the flags are 0x4: 0x4 & 0x19 and 0x4 & 0x1a are 0, while 0x4 &
            // 0x1c is 0x4, so only detailText is read and only textView2 is written.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    // Points listener slot 0 at the current titleText field, which is null when
                    // there is no view model.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelSubtitleText = viewModel.subtitleText;
                    }
                    updateRegistration(1, viewModelSubtitleText);


                    if (viewModelSubtitleText != null) {
                        // read viewModel.subtitleText.get()
                        viewModelSubtitleTextGet = viewModelSubtitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailText
                        viewModelDetailText = viewModel.detailText;
                    }
                    updateRegistration(2, viewModelDetailText);


                    if (viewModelDetailText != null) {
                        // read viewModel.detailText.get()
                        viewModelDetailTextGet = viewModelDetailText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The subtitle string goes to the image and not to a text view. With no view model the
            // call gets null, and the result is left to loadImage.
            co.norrilin.android.viewmodel.AboutUsItemValueViewModel.loadImage(this.roundImageView, viewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The detail string fills textView2 (slot 3), and the title fills textView (slot 2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelDetailTextGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.subtitleText
        flag 2 (0x4L): viewModel.detailText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
