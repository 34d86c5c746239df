/*
 * Binds one leaderboard page to a LeaderboardItemViewModel. Five observables from the view model
 * feed its views: the last-updated date and time feed text views, the item list feeds the ranking
 * RecyclerView, the user's own rank item feeds an included item_leaderboard row, and the loading
 * flag feeds a SwipeRefreshLayout. Each observable is registered in its own local slot 0 to 4 and
 * owns one dirty bit, set through onFieldChange; setViewModel sets 0x20 and invalidateAll sets
 * 0x40. executeBindings reads only the values whose bits are dirty, writes them out, then runs the
 * included binding in the same pass. A click on the card holding that row calls openUserProfile on
 * the current view model.
 */
package co.norrilin.android.databinding;

import android.view.View;

import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.life.android.R;

public class FragmentLeaderboardItemBindingImpl extends FragmentLeaderboardItemBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 15 slots; slot 9 is the card whose included item_leaderboard
        // layout gets its binding in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(9, new String[]{"item_leaderboard"},
            new int[]{11},
            new int[]{R.layout.item_leaderboard});
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon, title label and last-updated container have no expressions, so their ids are
        // mapped to slots 12, 13 and 14.
        sViewsWithIds.put(co.norrilin.android.R.id.iv_leaderboard_item_icon, 12);
        sViewsWithIds.put(R.id.tv_leaderboard_item_title, 13);
        sViewsWithIds.put(co.norrilin.android.R.id.ll_leaderboard_last_updated_container, 14);
    }
    // bits 0x1-0x10 track the observables, 0x20 the view model, 0x40 a full rebind
    private long mDirtyFlags = -1L;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView2;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView3;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView4;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView5;
    private final androidx.cardview.widget.CardView mboundView9;
    /**
     * Binding of the included rank row; it is invalidated and checked for pending work together
     * with this binding.
     */
    private final co.norrilin.android.databinding.ItemLeaderboardBinding mboundView91;
    /**
     * One shared click listener; its id 1 is the sourceId passed back to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback32;

    public FragmentLeaderboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 15 slots: 0 is the SwipeRefreshLayout root, 1 to 8 the text views, 9
        // the card, 10 the ranking list, 11 the included binding and 12 to 14 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[7]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[8]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[6]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[1]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[13]
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (co.norrilin.android.databinding.ItemLeaderboardBinding) bindings[11];
        // Links the included row's binding to this one as its container.
        setContainedBinding(mboundView91);
        this.rankingList.setTag(null);
        this.employeeNameText.setTag(null);
        this.pointsText.setTag(null);
        this.rankText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created after the views are assigned and before invalidateAll, so the first full rebind
        // can attach it to the card.
        mCallback32 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its own values are rewritten;
        // executeBindingsOn at the end of the next pass runs it.
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as pending here, so a caller flushing this
        // binding also flushes the row.
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; other ids return false.
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x20, which lies inside every mask in executeBindings except 0x40, so all five
     * observables are re-read and re-registered from the new view model.
     */
    public void setViewModel(co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 last-updated date (onChangeName), 1 item
        // list, 2 last-updated time (onChangeTimeText), 3 user rank item (onChangeModel), 4
        // loading flag (onChangeRefreshing).
        switch (localFieldId) {
            case 0 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemList((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel>) object, fieldId);
            case 2 :
                return onChangeTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModel((androidx.databinding.ObservableField<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel>) object, fieldId);
            case 4 :
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets 0x1; any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel> ItemList, int fieldId) {
        // Setting 0x2 makes the next pass hand the list to AdapterBinding.bindLeaderboardItems
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeText(androidx.databinding.ObservableField<java.lang.String> TimeText, int fieldId) {
        // 0x4 makes the next pass re-read the time and rewrite its text view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(androidx.databinding.ObservableField<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel> Model, int fieldId) {
        // 0x8 makes the next pass re-read the rank item and pass it to the included row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.databinding.ObservableBoolean Refreshing, int fieldId) {
        // 0x10 makes the next pass update the spinner.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so changes arriving mid-pass set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastUpdatedDateGet = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        int[] viewModelGradientColors = null;
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel> viewModelItemList = null;
        java.lang.String viewModelLastUpdatedTimeGet = null;
        co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel viewModelUserRankItemGet = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableField<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel> viewModelUserRankItem = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastUpdatedDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastUpdatedTime = null;

        // 0x7f is the union of all seven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The refresh listener and gradient colours come from plain getters, not observables,
            // so they are re-read only for a new view model (0x20) or a full rebind (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        viewModelRefreshListener = viewModel.getRefreshListener();
                        viewModelGradientColors = viewModel.getGradientColors();
                    }
            }
            // Example: a date change alone leaves dirtyFlags at 0x1; 0x1 & 0x61 is non-zero, so
            // this block and the date text below run, while the other blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelLastUpdatedDate = viewModel.getLastUpdatedDate();
                }
                // Registering on each pass moves the watch to the current view model's field, or
                // drops it when the view model is null.
                updateRegistration(0, viewModelLastUpdatedDate);

                if (viewModelLastUpdatedDate != null) {
                    viewModelLastUpdatedDateGet = viewModelLastUpdatedDate.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelItemList = viewModel.getItemList();
                }
                // The list is registered but not unwrapped; the list object itself goes to the
                // adapter helper.
                updateRegistration(1, viewModelItemList);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelLastUpdatedTime = viewModel.getLastUpdatedTime();
                }
                updateRegistration(2, viewModelLastUpdatedTime);

                if (viewModelLastUpdatedTime != null) {
                    viewModelLastUpdatedTimeGet = viewModelLastUpdatedTime.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelUserRankItem = viewModel.getUserRankItem();
                }
                updateRegistration(3, viewModelUserRankItem);

                if (viewModelUserRankItem != null) {
                    // The row receives the held value, which is null when the field or the view
                    // model is missing.
                    viewModelUserRankItemGet = viewModelUserRankItem.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(4, viewModelLoading);

                if (viewModelLoading != null) {
                    // The false default keeps the spinner hidden when there is no loading flag.
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
        }
        // Colours and listener go to SwipeRefreshBinding helpers, as nulls when there is no view
        // model.
        if ((dirtyFlags & 0x60L) != 0) {
            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindColorSchemeColors(this.mboundView0, viewModelGradientColors);
            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindOnRefreshListener(this.mboundView0, viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView0.setRefreshing(viewModelLoadingGet);
        }
        // Fixed labels and the click listener are applied only on a full rebind, which the
        // constructor's invalidateAll brings about at least once.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "Last updated on");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "at");
            this.mboundView9.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeNameText, "Employee Name");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, "Points");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, "Rank");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, "Top Awesome People");
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLastUpdatedDateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLastUpdatedTimeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Setting the row's view model marks that binding dirty; executeBindingsOn below then
            // runs it in this pass.
            this.mboundView91.setViewModel(viewModelUserRankItemGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            AdapterBinding.bindLeaderboardItems(this.rankingList, viewModelItemList);
        }
        // Runs last, after the row has received its view model, so both bindings update together.
        executeBindingsOn(mboundView91);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openUserProfile();
        }
    }
}
