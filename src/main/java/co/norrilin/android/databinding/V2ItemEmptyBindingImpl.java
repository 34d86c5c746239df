/*
 * Binds the empty-state item from its view model. The observable title fills the title view, the
 * observable int from getVisibility sets the title's font through bindTextFont, the observable
 * subtitle fills the message view, and missionEnabled decides the root's gravity and the message's
 * top margin. mDirtyFlags keeps one bit per source: 0x1 title, 0x2 subtitle, 0x4 the int, 0x8 view
 * model, 0x10 full invalidation. Change handlers and setViewModel set bits; executeBindings then
 * takes the bits and updates only the views whose inputs changed. Each observable is registered in
 * its own slot (0, 1, 2) whenever it is read.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel;

public class V2ItemEmptyBindingImpl extends V2ItemEmptyBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null, because no view needs to be placed by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Kept here instead of in the base class. It receives the gravity during binding.
     */
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public V2ItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, message at 1, title at 2, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private V2ItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: title, subtitle and the int from getVisibility.
        super(bindingComponent, root, 3
                , (co.norrilin.android.v2.util.textfont.TextFont) bindings[2]
                , (co.norrilin.android.v2.util.textfont.TextFont) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18), so a
            // full invalidation refreshes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ItemEmptyV2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemEmptyV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 also appears in every mask, so a new model re-reads all three observables and
            // missionEnabled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 title, 1 subtitle,
        // 2 the int from getVisibility.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onColorChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    @SuppressWarnings("unused")
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @SuppressWarnings("unused")
    private boolean onMessageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @SuppressWarnings("unused")
    private boolean onColorChanged(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so bits set during this pass survive for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        boolean viewModelMissionEnabled = false;
        int viewModelMessageViewModelMissionEnabledTextViewMarginTopTextViewMarginTopInt1224 = 0;
        int viewModelVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelMessageViewModelMissionEnabledRootLayoutGravity = 0;
        co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageGet2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage5 = null;
        androidx.databinding.ObservableInt viewModelVisibility = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means the title changed, the model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x1a means the subtitle changed, the model was replaced, or everything was
            // invalidated. The subtitle's value fills the message view.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitle (the message line)
                        viewModelMessage5 = viewModel.getSubTitle();
                    }
                    updateRegistration(1, viewModelMessage5);


                    if (viewModelMessage5 != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet2 = viewModelMessage5.get();
                    }
            }
            // 0x1c means the observed int changed, the model was replaced, or everything was
            // invalidated. Its value goes to bindTextFont on the title.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                    updateRegistration(2, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
            }
            // missionEnabled comes from a plain getter and is not observed. It is re-read only for
            // a new model or a full invalidation, so changing it inside the model alone does not
            // move the layout.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.missionEnabled
                        viewModelMissionEnabled = viewModel.isMissionEnabled();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelMissionEnabled) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.missionEnabled ? 1 : 17
                    viewModelMessageViewModelMissionEnabledRootLayoutGravity = ((viewModelMissionEnabled) ? (1) : (17));
                    // read viewModel.missionEnabled ? 48 : 12
                    viewModelMessageViewModelMissionEnabledTextViewMarginTopTextViewMarginTopInt1224 = ((viewModelMissionEnabled) ? (48) : (12));
            }
        }
        // Example: missionEnabled true gives gravity 1 and top margin 48. False, which includes a
        // null model, gives gravity 17 and margin 12.
        if ((dirtyFlags & 0x18L) != 0) {

            co.norrilin.android.util.binding.ViewBinding.setGravity(this.rootLayout, viewModelMessageViewModelMissionEnabledRootLayoutGravity);
            co.norrilin.android.util.binding.ViewBinding.setMarginTop(this.textViewMessage, viewModelMessageViewModelMissionEnabledTextViewMarginTopTextViewMarginTopInt1224);
        }
        // A null model or title field writes a null title.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int is 0 when the model or its observable is null.
            co.norrilin.android.v2.util.binding.TextViewBinding.bindTextFont(this.textViewTitle, viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The message is null when the model or the subtitle field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, viewModelMessageGet2);
        }
    }
}
