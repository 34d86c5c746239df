/*
 * Binds the header ribbon image to a FeedDataModel. setFeed sets bit 0x1 and invalidateAll sets
 * bit 0x2 in mDirtyFlags, each followed by a rebind request. executeBindings then passes the image
 * view and the current feed, which may be null, to ImageViewBinding.setLabelBackground with true
 * as the last argument; the footer binding passes false there instead.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;

public class V2IncludeRibbonHeaderBindingImpl extends V2IncludeRibbonHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;

    private long mDirtyFlags = -1L;

    public V2IncludeRibbonHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped, the root layout and the image, both by tag. The constructor
        // declares zero local fields because the feed is a plain object and is not observed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V2IncludeRibbonHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own is enough to run the only binding in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the feed variable, the only one accepted; any other id returns false.
        if (1 == variableId) {
            setFeed((FeedDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(FeedDataModel feed) {
        this.feed = feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a setFeed made during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dynamic value lookups are filtered by dirty bits.
        FeedDataModel feed = this.feed;

        // Either a new feed or an invalidate re-applies the background. A change made inside the
        // same feed object is not seen until one of these happens.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBinding.setLabelBackground(this.mboundView1, feed, true);
        }
    }
}
