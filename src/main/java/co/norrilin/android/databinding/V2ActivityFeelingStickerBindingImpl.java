/*
 * Binds a FeelingStickerViewModel to the feeling-sticker screen, pushing seven observable values
 * and two plain view-model properties into text views, an image, a progress bar, a
 * SwipeRefreshLayout and a RecyclerView. Change callbacks, setViewModel and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits, re-reads
 * only the view-model properties whose bits are set, refreshes the observable registrations, and
 * then applies each value to its view. After construction, every read and write of mDirtyFlags
 * happens inside synchronized(this), so flagging and snapshotting can come from different threads.
 */
package co.norrilin.android.databinding;

import android.view.View;

import co.norrilin.life.android.R;

public class V2ActivityFeelingStickerBindingImpl extends V2ActivityFeelingStickerBinding  {

    /**
     * Null because the layout has no included layouts to pass to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The feeling_header view is placed in slot 11 of the bindings array, which the private
        // constructor casts to LinearLayout.
        sViewsWithIds.put(R.id.feeling_header, 11);
    }
    // views
    private final android.widget.LinearLayout rootLayout2;
    private final co.norrilin.android.v2.util.textfont.TextFont postToLabel;
    private final android.widget.ProgressBar loadingIndicator;
    private final co.norrilin.android.v2.util.textfont.TextFont stickerText;
    private final co.norrilin.android.v2.util.textfont.TextFont feelingLabel;
    private final co.norrilin.android.v2.util.textfont.TextFont becauseText;
    private final co.norrilin.android.v2.util.textfont.TextFont becauseLabel;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    // one bit per observable, 0x80 for the view model, 0x100 for the static texts
    private long mDirtyFlags = -1L;

    public V2ActivityFeelingStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views into a 12-slot array indexed 0 to 11, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private V2ActivityFeelingStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the localFieldIds 0 to 6 handled in
        // onFieldChange and used by updateRegistration. Slots 11, 6, 7 and 9 are handed to the
        // superclass constructor.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (co.norrilin.android.ui.widget.font.AutoResizeTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Each mapped view's tag is cleared once its reference is held.
        this.image.setTag(null);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.postToLabel = (co.norrilin.android.v2.util.textfont.TextFont) bindings[1];
        this.postToLabel.setTag(null);
        this.loadingIndicator = (android.widget.ProgressBar) bindings[10];
        this.loadingIndicator.setTag(null);
        this.stickerText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[2];
        this.stickerText.setTag(null);
        this.feelingLabel = (co.norrilin.android.v2.util.textfont.TextFont) bindings[3];
        this.feelingLabel.setTag(null);
        this.becauseText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[4];
        this.becauseText.setTag(null);
        this.becauseLabel = (co.norrilin.android.v2.util.textfont.TextFont) bindings[5];
        this.becauseLabel.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8];
        this.refreshLayout.setTag(null);
        this.title.setTag(null);
        this.stickerList.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with 0x100 and requests the first binding
        // pass. It comes last because that pass reads every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the static-text bit is set, but every mask tested in executeBindings
                // includes 0x100, so the next pass re-reads and re-applies everything; for
                // example, 0x100 & 0x181 is non-zero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x100 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false without changing state, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask from 0x180 to 0x1c0 but is not 0x100 itself.
            // Replacing the view model therefore re-reads every property and re-registers every
            // observable, while the three fixed labels are left untouched.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings, so case
        // n handles the observable registered at index n. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onPrimaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onRefreshingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onHeaderTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onItemsChanged((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.feeling.feelingsticker.ItemFeelingStickerViewModel>) object, fieldId);
            case 5 :
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onPrimaryTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFeelingNameBObservableField, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true; any other fieldId is ignored and
        // returns false. Bit 0x1 selects the 0x181 blocks, which re-read feelingName and set
        // becauseText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondaryTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFeelingReasonBObservableField, int fieldId) {
        // Bit 0x2 selects the 0x182 blocks, which put feelingReason's value into title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshingChanged(androidx.databinding.ObservableBoolean ViewModelRefreshingObservableBoolean, int fieldId) {
        // Bit 0x4 selects the 0x184 blocks, which set refreshLayout's refreshing state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStickerNameBObservableField, int fieldId) {
        // Bit 0x8 selects the 0x188 blocks, which put stickerName's value into stickerText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.feeling.feelingsticker.ItemFeelingStickerViewModel> ViewModelItems, int fieldId) {
        // Bit 0x10 selects the 0x190 blocks, which re-register the items list and pass it to
        // bindItems for stickerList.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFeelingSubtitleBObservableField, int fieldId) {
        // Bit 0x20 selects the 0x1a0 blocks, which pass feelingSubtitle's value to setImage for
        // image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadingStateBObservableField, int fieldId) {
        // Bit 0x40 selects the 0x1c0 blocks, which set loadingIndicator's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change flagged while the views are
        // being updated then sets a fresh bit and triggers another pass, instead of being wiped by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFeelingNameBGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateBGet = false;
        // Read once into a local so the whole pass works against one view model, even if
        // setViewModel runs meanwhile.
        co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLoadingStateBGet = null;
        int viewModelLoadingStateBGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFeelingSubtitleBGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeelingNameB = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        java.lang.String viewModelStickerNameBGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStickerNameB = null;
        java.lang.String viewModelFeelingReasonBGet = null;
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.feeling.feelingsticker.ItemFeelingStickerViewModel> viewModelItems = null;
        boolean viewModelRefreshingGet = false;
        int[] viewModelColors = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeelingReasonB = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeelingSubtitleB = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingStateB = null;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;

        // 0x1ff covers all nine flag bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The refresh listener and colors are not observables, so they are read only on a
            // view-model swap or a full invalidation.
            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null view model, the listener and colors stay null and are still
                    // handed to the SwipeRefreshBinding calls further down.
                    if (viewModel != null) {
                        // read viewModel.refreshListener
                        viewModelRefreshListener = viewModel.getRefreshListener();
                        // read viewModel.colors
                        viewModelColors = viewModel.getColors();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feelingName
                        viewModelFeelingNameB = viewModel.getFeelingName();
                    }
                    // Registration is redone on each run of this block, so the listener tracks the
                    // current view model's field. When the view model is null, the null passed
                    // here drops the slot-0 listener.
                    updateRegistration(0, viewModelFeelingNameB);


                    // A null field leaves the text null, and null is then what setText receives.
                    if (viewModelFeelingNameB != null) {
                        // read viewModel.feelingName.get()
                        viewModelFeelingNameBGet = viewModelFeelingNameB.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feelingReason
                        viewModelFeelingReasonB = viewModel.getFeelingReason();
                    }
                    updateRegistration(1, viewModelFeelingReasonB);


                    if (viewModelFeelingReasonB != null) {
                        // read viewModel.feelingReason.get()
                        viewModelFeelingReasonBGet = viewModelFeelingReasonB.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    updateRegistration(2, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stickerName
                        viewModelStickerNameB = viewModel.getStickerName();
                    }
                    updateRegistration(3, viewModelStickerNameB);


                    if (viewModelStickerNameB != null) {
                        // read viewModel.stickerName.get()
                        viewModelStickerNameBGet = viewModelStickerNameB.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // The list is registered and passed on, but its contents are not read here.
                    updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feelingSubtitle
                        viewModelFeelingSubtitleB = viewModel.getFeelingSubtitle();
                    }
                    updateRegistration(5, viewModelFeelingSubtitleB);


                    if (viewModelFeelingSubtitleB != null) {
                        // read viewModel.feelingSubtitle.get()
                        viewModelFeelingSubtitleBGet = viewModelFeelingSubtitleB.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingStateB = viewModel.getLoadingState();
                    }
                    updateRegistration(6, viewModelLoadingStateB);


                    // safeUnbox turns a null Boolean, from either a null field or a null stored
                    // value, into false, giving View.GONE. Only a stored true gives View.VISIBLE.
                    if (viewModelLoadingStateB != null) {
                        // read viewModel.loadingState.get()
                        viewModelLoadingStateBGet = viewModelLoadingStateB.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateBGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateBGet);
            if((dirtyFlags & 0x1c0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateBGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.get()) ? View.VISIBLE : View.GONE
                viewModelLoadingStateBGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateBGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Only the fourth argument comes from the view model: feelingSubtitle's value goes in
            // that position, and every other source argument is null.
            co.norrilin.android.v2.util.binding.ImageViewBinding.setImage(this.image, (java.lang.Integer) null, (android.graphics.Bitmap) null, viewModelFeelingSubtitleBGet, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Integer) null, (android.net.Uri) null);
        }
        // The three fixed labels are written only when bit 0x100 is set. Only invalidateAll sets
        // that bit, so setViewModel alone never rewrites them.
        if ((dirtyFlags & 0x100L) != 0) {

            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.postToLabel, "Post to:");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.feelingLabel, "I\'m feeling");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.becauseLabel, "Because");
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.loadingIndicator.setVisibility(viewModelLoadingStateBGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stickerText, viewModelStickerNameBGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // becauseText receives feelingName's value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.becauseText, viewModelFeelingNameBGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.refreshLayout.setRefreshing(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both calls run together on every view-model swap or full invalidation, receiving
            // nulls when the view model is null.
            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindColorSchemeColors(this.refreshLayout, viewModelColors);
            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindOnRefreshListener(this.refreshLayout, viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // title receives feelingReason's value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelFeelingReasonBGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Runs when the view model is swapped or when slot 4 reports fieldId 0. The same list
            // object read in the pass is handed to bindItems.
            co.norrilin.android.v2.util.binding.AdapterBinding.bindItems(this.stickerList, viewModelItems);
        }
    }
}
