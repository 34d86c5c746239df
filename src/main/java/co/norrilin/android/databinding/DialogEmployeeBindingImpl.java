/*
 * Binds the users dialog to UsersDialogViewModel: a title, a count coloured with the theme colour,
 * a swipe-to-refresh layout with its colours, listener and refreshing state, and a recycler view
 * fed from the users list. Four observables are registered under local ids 0 to 3, each with its
 * own dirty bit, and setting the view model raises one more bit. executeBindings checks one mask
 * per group of views, so a change re-reads and rewrites only that group.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class DialogEmployeeBindingImpl extends DialogEmployeeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 theme colour, 0x2 refreshing, 0x4 users list, 0x8 title text, 0x10 view model set,
     * 0x20 full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.TextView textViewTitle;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    public DialogEmployeeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, none mapped by id: 0 card, 1 title, 2 swipe layout, 3 recycler, 4 count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observable handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.textViewEmployeeCount.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.textViewTitle = (android.widget.TextView) bindings[1];
        this.textViewTitle.setTag(null);
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit re-runs all of
                // them.
                mDirtyFlags = 0x20L;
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
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.feed.UsersDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x10, which every group mask also includes, so a new view model refreshes every view.
     */
    public void setViewModel(co.norrilin.android.v2.ui.feed.UsersDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Id 1 matches the id that setVariable routes here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 theme colour, 1 refreshing, 2 users, 3
        // title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUsers((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.feed.ItemUserV2ViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextColor, int fieldId) {
        // fieldId 0 covers a change to the observable as a whole; any other id is ignored, and the
        // same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsers(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.feed.ItemUserV2ViewModel> ViewModelUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.feed.ItemUserV2ViewModel> viewModelUsers = null;
        boolean viewModelRefreshingGet = false;
        co.norrilin.android.v2.ui.feed.UsersDialogViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextColorViewModelThemeColor = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        int[] viewModelColors = null;
        java.lang.Integer viewModelTextColorViewModelThemeColorGet = null;
        int viewModelTextColorViewModelThemeColorGetInt0 = 0;

        // 0x3f is every bit, so a pass with no flags reads nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 holds only the view model and full-invalidation bits, because the listener and
            // colour array are plain getters with no observable that could change them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshListener
                        viewModelRefreshListener = viewModel.getRefreshListener();
                        // read viewModel.colors
                        viewModelColors = viewModel.getColors();
                    }
            }
            // 0x31 adds the theme colour bit; a colour change alone gives 0x1 & 0x31 = 0x1, so
            // only this block and the setTextColor write run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.themeColor
                        viewModelTextColorViewModelThemeColor = viewModel.getThemeColor();
                    }
                    updateRegistration(0, viewModelTextColorViewModelThemeColor);


                // A missing view model or colour leaves the Integer null, and safeUnbox turns it
                // into 0, which setTextColor then applies as is.
                if (viewModelTextColorViewModelThemeColor != null) {
                    // read viewModel.themeColor.get()
                    viewModelTextColorViewModelThemeColorGet = viewModelTextColorViewModelThemeColor.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.themeColor.get())
                viewModelTextColorViewModelThemeColorGetInt0 = ViewDataBinding.safeUnbox(viewModelTextColorViewModelThemeColorGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    updateRegistration(1, viewModelRefreshing);


                // A null view model or field leaves viewModelRefreshingGet false, so setRefreshing
                // is called with false.
                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.users
                        viewModelUsers = viewModel.getUsers();
                    }
                    // The list object itself is handed to bindItems, so unlike the other
                    // observables it has no get() step.
                    updateRegistration(2, viewModelUsers);
            }
            // The title text comes from the view model's type observable; 0x38 adds its bit 0x8 to
            // the view model and full-invalidation bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelTitle = viewModel.getType();
                    }
                    updateRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.type.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // The writes use the same masks as the reads, so each view is updated only when its inputs
        // were re-read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            this.textViewEmployeeCount.setTextColor(viewModelTextColorViewModelThemeColorGetInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindColorSchemeColors(this.swipeRefreshLayout, viewModelColors);
            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindOnRefreshListener(this.swipeRefreshLayout, viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            co.norrilin.android.v2.util.binding.AdapterBinding.bindItems(this.recyclerView, (List) viewModelUsers);
        }
    }
}
