/*
 * Binds the colleagues screen, made of a search field, a pull-to-refresh layout and a list, all
 * fed from ListColleaguesViewModel. Three observables are registered in slots 0 to 2 (refreshing,
 * searchQuery and colleagues). A change in any of them, like a new view model, sets its own bit in
 * mDirtyFlags. executeBindings reads only the values whose mask matches and updates only the views
 * that depend on them. The search field is two-way: the inverse listener writes typed text back
 * into searchQuery, which marks that field's flag and pushes the text back to the field. The hint
 * and the text watcher are set only on the initial bind.
 */
package co.norrilin.android.databinding;

import android.view.View;

public class V2FragmentColleaguesBindingImpl extends V2FragmentColleaguesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout linearLayout;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditTexttextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery.get()
            //         is viewModel.searchQuery.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // viewModel
            co.norrilin.android.v2.ui.listcolleagues.ListColleaguesViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchQuery
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchQuery = null;
            // viewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchQuery = viewModel.getSearchQuery();

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {




                    // Setting the field notifies slot 1, which sets flag 0x2 and schedules a
                    // rebind that calls setText with the same string.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the cycle stops there.
                    viewModelSearchQuery.set((callbackArg_0));
                }
            }
        }
    };

    public V2FragmentColleaguesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 the search field, 2 the SwipeRefreshLayout and
        // 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private V2FragmentColleaguesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.searchEditText.setTag(null);
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-bind bit. Every mask in executeBindings includes it, so a
                // full invalidation rebinds every view.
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
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.listcolleagues.ListColleaguesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.listcolleagues.ListColleaguesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except the one that is 0x10 alone. A new model therefore
            // rereads each property but does not install the hint or the watcher again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers follow the updateRegistration calls in executeBindings: 0 is
                // refreshing, 1 is searchQuery and 2 is colleagues.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.listcolleagues.adapter.ItemColleaguesViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Each handler accepts only field id 0 and sets the single bit for its observable.
        // Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.listcolleagues.adapter.ItemColleaguesViewModel> ViewModelItems, int fieldId) {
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
            // Taking and clearing the flags under the lock keeps any bits set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchQuery = null;
        co.norrilin.android.v2.ui.listcolleagues.ListColleaguesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String viewModelSearchQueryGet = null;
        int[] viewModelColors = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.listcolleagues.adapter.ItemColleaguesViewModel> viewModelColleagues2 = null;
        boolean viewModelIsLoadingGet = false;

        // 0x1f is the union of all five bits, and each inner mask pairs one observable bit with
        // the model bit 0x8 and the initial bit 0x10. For example, if only refreshing changed
        // (0x1), then 0x19 matches while 0x18, 0x1a and 0x1c do not, so only setRefreshing runs.
        if ((dirtyFlags & 0x1fL) != 0) {



                // refreshListener and colors come from plain getters with no observable, so only a
                // new model or the first bind reads them again.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshListener
                            viewModelRefreshListener = viewModel.getRefreshListener();
                        }


                        if (viewModel != null) {
                            // read viewModel.colors
                            viewModelColors = viewModel.getColors();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.refreshing
                            viewModelIsLoading = viewModel.getRefreshing();
                        }
                        // Registration runs even when the value is null, which drops any listener
                        // left over from a previous model.
                        updateRegistration(0, viewModelIsLoading);


                        // With no model or no field, refreshing defaults to false and the spinner
                        // is turned off.
                        if (viewModelIsLoading != null) {
                            // read viewModel.refreshing.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.searchQuery
                            viewModelSearchQuery = viewModel.getSearchQuery();
                        }
                        updateRegistration(1, viewModelSearchQuery);


                        // A null field leaves the text null.
                        if (viewModelSearchQuery != null) {
                            // read viewModel.searchQuery.get()
                            viewModelSearchQueryGet = viewModelSearchQuery.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.colleagues2
                            viewModelColleagues2 = viewModel.getColleagues();
                        }
                        updateRegistration(2, viewModelColleagues2);
                }
        }
        // Runs only on the initial bind, so the watcher that feeds searchEditTexttextAttrChanged
        // is installed once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.searchEditText.setHint("Search");
            co.norrilin.android.v2.util.binding.EditTextBinding.setLocalizedHint(this.searchEditText, "Search");

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTexttextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Also runs on the initial bind, so the field starts out with the model's query.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchQueryGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindColorSchemeColors(this.swipeRefreshLayout, viewModelColors);
            // Both calls receive null when there is no model.
            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindOnRefreshListener(this.swipeRefreshLayout, viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when there is no model.
            co.norrilin.android.v2.util.binding.AdapterBinding.bindColleagues(this.recyclerView, viewModelColleagues2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshing
        flag 1 (0x2L): viewModel.searchQuery
        flag 2 (0x4L): viewModel.colleagues2
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
