/*
 * Binds a horizontally scrolling label row to the feed held by a BaseFeedDetailViewModel. Three
 * events set a bit in mDirtyFlags and request a rebind: setting the view model, a change to its
 * feed observable, or invalidateAll. executeBindings then reads and clears those flags and
 * re-registers on the current feed observable. It then passes the feed's label list to
 * LayoutBinding.bindLabels for the labels container, or null if any link in that chain is missing.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.model.datamodel.LabelDataModel;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;
import co.norrilin.android.v2.util.binding.LayoutBinding;

import java.util.ArrayList;

public class V2IncludeLabelLayoutBindingImpl extends V2IncludeLabelLayoutBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds both views through
     * their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final HorizontalScrollView scrollView;

    /**
     * Dirty bits are 0x1 when the feed observable fired, 0x2 for a new view model and 0x4 for a
     * full invalidate. The field starts as all ones until the constructor's invalidateAll replaces
     * it.
     */
    private long mDirtyFlags = -1L;

    public V2IncludeLabelLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: index 0 is the root scroll view and index 1 the labels container.
        // The constructor below declares one watched local field, the feed observable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V2IncludeLabelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            );
        // The layout tags were only needed to locate these views in mapBindings, so they are
        // cleared once the fields hold them.
        this.labels.setTag(null);
        this.scrollView = (HorizontalScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the labels even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 on its own makes every step of
                // executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false, so the caller
        // can tell nothing was set.
        if (1 == variableId) {
            setViewModel((BaseFeedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BaseFeedDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Marks the view-model bit before notifying observers of variable 1 and scheduling the
            // pass, so the pass sees the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the feed observable registered by updateRegistration in
                // executeBindings.
                return onChangeFeed((ObservableField<FeedDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeed(ObservableField<FeedDataModel> FeedObservableField, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableField reports when it is set;
        // other ids are ignored and return false.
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
            // Flags are copied and zeroed under the lock, so a change that arrives during the pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dynamic value lookups are filtered by dirty bits.
        BaseFeedDetailViewModel bindingName = viewModel;
        // feed.labels
        ArrayList<LabelDataModel> feedLabels = null;
        // feed
        FeedDataModel feed = null;
        // feed
        ObservableField<FeedDataModel> feedObservableField = null;

        // All three input bits lead to the same work, so any of them re-reads the whole chain from
        // view model to labels.
        if ((dirtyFlags & 0x7L) != 0) {
                if (bindingName != null) {
                        feedObservableField = bindingName.getFeedData();
                }
                // Moves the slot-0 listener to the current observable, or drops it when that is
                // null, so later sets on the feed call onChangeFeed.
                updateRegistration(0, feedObservableField);

                if (feedObservableField != null) {
                    feed = feedObservableField.get();
                }

                if (feed != null) {
                    feedLabels = feed.getLabels();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing view model, observable or feed leaves feedLabels null, and null is what
            // bindLabels receives.
            LayoutBinding.bindLabels(this.labels, feedLabels);
        }
    }
}
