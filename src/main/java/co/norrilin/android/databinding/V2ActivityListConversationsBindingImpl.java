/*
 * Binds a ListConversationsViewModel to a recycler view of conversation items and a floating
 * action button. The single observable, the item list, sits in slot 0 and sets bit 0x1 when it
 * changes; setting the model sets 0x2, and invalidateAll sets 0x4. executeBindings re-reads and
 * registers the list again for any of the three bits. The button's click listener is attached only
 * on full invalidation, because the listener object never changes. Clicks go through mCallback2 to
 * _internalCallbackOnClick, which looks up the current view model at click time.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.listconversations.ListConversationsViewModel;
import co.norrilin.android.v2.ui.listconversations.adapter.ItemListConversationViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class V2ActivityListConversationsBindingImpl extends V2ActivityListConversationsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final FloatingActionButton mboundView3;

    public V2ActivityListConversationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four tagged views at indexes 0 to 3; no lookup tables are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private V2ActivityListConversationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the item list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so it exists when the first binding pass attaches it to the
        // button; id 1 is the source id passed back on each click.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, and it also falls within
                // the 0x7 list mask.
                mDirtyFlags = 0x4L;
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
            setViewModel((ListConversationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ListConversationsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes only the list. The click listener need not be attached again,
            // because the callback reads this field at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelItemList((ObservableArrayList<ItemListConversationViewModel>) object, fieldId);
    }
    private boolean onChangeViewModelItemList(ObservableArrayList<ItemListConversationViewModel> ViewModelItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        ObservableArrayList<ItemListConversationViewModel> viewModelItemList = null;
        ListConversationsViewModel viewModel = this.viewModel;
        // Any of the three bits means the list must be fetched and pushed. For example, a list
        // change gives 0x1, so the list is fetched again but the button is left as is.
        long itemListFlags = dirtyFlags & 0x7L;

        if (itemListFlags != 0) {
                    if (viewModel != null) {
                        viewModelItemList = viewModel.getConversationItems();
                    }
                    // With a null model this passes null and drops any listener on the previous
                    // list.
                    updateRegistration(0, viewModelItemList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if (itemListFlags != 0) {
            AdapterBinding.setConversationItems(this.recyclerView, viewModelItemList);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ListConversationsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.openNewConversation();
        }
    }
    private final View.OnClickListener mCallback2;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
