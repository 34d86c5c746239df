/*
 * Binds a LearningDetailViewModel to a screen of six text views, a swipe-refresh container and a
 * mission list. Seven observables sit in local slots 0 to 6. Each change sets its own bit in
 * mDirtyFlags, and executeBindings copies the bits and rewrites only the views whose masks overlap
 * them. The refresh listener and colour array come from plain getters and are not observed, so
 * they are re-read only when the view model is replaced (0x80) or everything is invalidated
 * (0x100). The expired flag drives both a heading's text and whether the time-left view is shown.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.v2.ui.learning.adapter.ItemMissionViewModel;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

public class V2ActivityLearningDetailBindingImpl extends V2ActivityLearningDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: every bound view is found by its tag, so both
        // lookup tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views are private because only this class writes them; recyclerView is the one view
     * exposed through the base class.
     */
    private final LinearLayout mboundView0;
    private final TextFont mboundView1;
    private final TextFont mboundView2;
    private final TextFont mboundView3;
    private final TextFont mboundView4;
    private final TextFont mboundView5;
    private final TextFont mboundView6;
    private final SwipeRefreshLayout mboundView7;

    /**
     * mapBindings fills nine slots, indexes 0 to 8, with the tagged views of the inflated root.
     */
    public V2ActivityLearningDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private V2ActivityLearningDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots and matches cases 0 to 6 in onFieldChange; the
        // recycler view is at index 8.
        super(bindingComponent, root, 7
            , (RecyclerView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextFont) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextFont) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextFont) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextFont) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (SwipeRefreshLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first pass write the constant heading
        // and every other view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this single bit
                // refreshes every view.
                mDirtyFlags = 0x100L;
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
        // Only variable id 1 is handled; any other id returns false.
        if (1 == variableId) {
            setViewModel((LearningDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LearningDetailViewModel ViewModel) {
        // Bit 0x80 is in every mask except the constant heading's. A new model therefore refreshes
        // all data views and re-reads the refresh listener and colours.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 title, 1 date, 2 refreshing, 3
        // time-left text, 4 description, 5 missions, 6 expired.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDateText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshingFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelExpiredText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescriptionText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelItemList((ObservableArrayList<ItemMissionViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelExpiredFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * As in every handler below, only property id 0 marks the slot dirty and returns true so the
     * base class requests a rebind; other ids are ignored.
     */
    private boolean onChangeViewModelTitleText(ObservableField<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(ObservableField<String> ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshingFlag(ObservableBoolean ViewModelRefreshingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the object from getTimeLeftText. Its bit 0x8 rewrites only mboundView6's text,
     * not its visibility.
     */
    private boolean onChangeViewModelExpiredText(ObservableField<String> ViewModelExpiredText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(ObservableField<String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemList(ObservableArrayList<ItemMissionViewModel> ViewModelItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the expired block, which sets both mboundView5's heading and mboundView6's
     * visibility.
     */
    private boolean onChangeViewModelExpiredFlag(ObservableBoolean ViewModelExpiredFlag, int fieldId) {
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
        // Flags are copied and cleared under the lock, so changes arriving mid-pass set new bits
        // for a following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LearningDetailViewModel viewModel = this.viewModel;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefresh = null;
        int[] viewModelTradingViewColor = null;
        String viewModelTitleTextGet = null;
        String viewModelDateTextGet = null;
        boolean viewModelRefreshingFlagGet = false;
        String viewModelExpiredTextGet = null;
        String viewModelDescriptionTextGet = null;
        ObservableArrayList<ItemMissionViewModel> viewModelItemList = null;
        int viewModelTimeLeftViewVisibility = 0;
        String viewModelExpiredFlagGetBooleanViewModelTimeLeftForThisMissionViewModelThisMissionHasExpired = null;

        // 0x1ff covers the nine input bits: the seven slots, the model and invalidateAll.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // These two values come from plain getters and have no slot. With a null model
                // they stay null, and null is still passed to SwipeRefreshBinding below.
                if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                        viewModelOnRefresh = viewModel.getRefreshListener();
                        viewModelTradingViewColor = viewModel.getColors();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                        ObservableField<String> viewModelTitleText = null;
                        if (viewModel != null) {
                                viewModelTitleText = viewModel.getTitleText();
                        }
                        // Registering the current field in slot 0 replaces any listener on a
                        // previous model's field, so only the current model's updates reach
                        // onFieldChange.
                        updateRegistration(0, viewModelTitleText);
                        if (viewModelTitleText != null) {
                                viewModelTitleTextGet = viewModelTitleText.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        ObservableField<String> viewModelDateText = null;
                        if (viewModel != null) {
                                viewModelDateText = viewModel.getDateText();
                        }
                        updateRegistration(1, viewModelDateText);
                        if (viewModelDateText != null) {
                                viewModelDateTextGet = viewModelDateText.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        ObservableBoolean viewModelRefreshingFlag = null;
                        if (viewModel != null) {
                                viewModelRefreshingFlag = viewModel.getRefreshing();
                        }
                        updateRegistration(2, viewModelRefreshingFlag);
                        // A missing model or flag leaves this false, so the refresh indicator is
                        // turned off.
                        if (viewModelRefreshingFlag != null) {
                                viewModelRefreshingFlagGet = viewModelRefreshingFlag.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        ObservableField<String> viewModelExpiredText = null;
                        if (viewModel != null) {
                                viewModelExpiredText = viewModel.getTimeLeftText();
                        }
                        updateRegistration(3, viewModelExpiredText);
                        if (viewModelExpiredText != null) {
                                viewModelExpiredTextGet = viewModelExpiredText.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        ObservableField<String> viewModelDescriptionText = null;
                        if (viewModel != null) {
                                viewModelDescriptionText = viewModel.getDescription();
                        }
                        updateRegistration(4, viewModelDescriptionText);
                        if (viewModelDescriptionText != null) {
                                viewModelDescriptionTextGet = viewModelDescriptionText.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                                viewModelItemList = viewModel.getMissions();
                        }
                        // Only the list object is registered; it is handed to
                        // AdapterBinding.setMissionItems below.
                        updateRegistration(5, viewModelItemList);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        ObservableBoolean viewModelExpiredFlag = null;
                        if (viewModel != null) {
                                viewModelExpiredFlag = viewModel.getExpired();
                        }
                        updateRegistration(6, viewModelExpiredFlag);
                        boolean viewModelExpiredFlagGetBoolean = false;
                        if (viewModelExpiredFlag != null) {
                                viewModelExpiredFlagGetBoolean = viewModelExpiredFlag.get();
                        }
                        if(viewModelExpiredFlagGetBoolean){
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        // Expired hides the time-left view. For example, expired true gives GONE
                        // for mboundView6 and the expired message for mboundView5. False or a null
                        // flag gives VISIBLE and the time-left prompt.
                        viewModelTimeLeftViewVisibility = ((viewModelExpiredFlagGetBoolean) ? (View.GONE) : (View.VISIBLE));
                        // The expired message contains a font tag, which is why it goes through
                        // Html.fromHtml below rather than plain setText.
                        viewModelExpiredFlagGetBooleanViewModelTimeLeftForThisMissionViewModelThisMissionHasExpired = ((viewModelExpiredFlagGetBoolean) ? ("This mission has <font color='#e53303'>expired</font>") : ("Time left for this mission: "));
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDescriptionTextGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The heading is a literal, so it is written only on full invalidation; replacing the
            // view model does not rewrite it.
            TextViewBinding.bindText(this.mboundView3, "Period:");
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The heading text and the time-left visibility share the 0x1c0 mask, so they always
            // switch together.
            TextViewBindingAdapter.setText(this.mboundView5, co.norrilin.android.util.StringHtmlUtil.fromHtml(viewModelExpiredFlagGetBooleanViewModelTimeLeftForThisMissionViewModelThisMissionHasExpired));
            this.mboundView6.setVisibility(viewModelTimeLeftViewVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The time-left text follows its own bit and is written even while the view is hidden.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelExpiredTextGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Colours and listener are applied together whenever the model changes, since neither
            // is observed.
            SwipeRefreshBinding.bindColorSchemeColors(this.mboundView7, viewModelTradingViewColor);
            SwipeRefreshBinding.bindOnRefreshListener(this.mboundView7, viewModelOnRefresh);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // This runs only on its own mask, so a rebind of other fields leaves the refreshing
            // state untouched.
            this.mboundView7.setRefreshing(viewModelRefreshingFlagGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Runs on a new list object or a change to the list. The list may be null when no
            // model is set.
            AdapterBinding.setMissionItems(this.recyclerView, viewModelItemList);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
