/*
 * Binds a feed detail view model to the header row and to an included label layout. setViewModel
 * and changes inside the view model's observable feed set dirty bits. executeBindings reads the
 * feed's user and group through null-tolerant steps, writes name, avatar, date, group name and job
 * title, and attaches a header click listener that forwards to the view model. The included
 * binding receives the same view model and is flushed at the end of each pass, and invalidateAll
 * and hasPendingBindings both take it into account.
 */
package co.norrilin.android.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.model.datamodel.PictureDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.ui.widget.font.HappyBoldTextView;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.life.android.R;

public class V2RowFeedHeaderBindingImpl extends V2RowFeedHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Ten slots; the root (slot 0) includes v2_include_label_layout, whose binding lands in
        // slot 8 and is read back in the constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[] {"v2_include_label_layout"}, new int[] {8}, new int[] {R.layout.v2_include_label_layout});
        viewIdMap = new SparseIntArray();
        // Slot 9 is found by the dot view id and is passed as subtitleView, which is why that view
        // is not untagged in the constructor.
        viewIdMap.put(co.norrilin.android.R.id.dot, 9);
    }


    /**
     * Created on the first pass that has a view model and reused afterwards, with only its target
     * view model swapped.
     */
    private OnClickListenerImpl clickListenerImpl;
    /**
     * Starts with every bit set and becomes 0x4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final V2IncludeLabelLayoutBinding labelLayoutBinding;

    public V2RowFeedHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private V2RowFeedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the feed ObservableField registered at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[5]
                , (HappyDemiTextView) bindings[4]
                , (ImageView) bindings[3]
                , (HappyDemiTextView) bindings[7]
                , (HappyDemiTextView) bindings[9]
                , (LinearLayout) bindings[1]
                , (HappyBoldTextView) bindings[2]
                , (HappyDemiTextView) bindings[6]
                , (LinearLayout) bindings[0]
        );
        this.headerRoot.setTag(null);
        this.fullNameView.setTag(null);
        this.avatar.setTag(null);
        this.createdAtView.setTag(null);
        this.groupContainer.setTag(null);
        this.groupNameView.setTag(null);
        this.jobTitleView.setTag(null);
        this.labelContainer.setTag(null);
        this.labelLayoutBinding = (V2IncludeLabelLayoutBinding) bindings[8];
        // Links the included binding to this one as its container.
        setContainedBinding(labelLayoutBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full bind, 0x2 a view model change and 0x1 a change inside the
            // observed feed field; the included binding is invalidated as well so its views are
            // rebuilt too.
            dirtyFlags = 0x4L;
        }
        labelLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's pass
        // is what executes it.
        if (labelLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((BaseFeedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BaseFeedDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onFeedChanged(((ObservableField<FeedDataModel>) object), fieldId);
        }
        return false;
    }
    private boolean onFeedChanged(ObservableField<FeedDataModel> feedField, int fieldId) {
        // Only field id 0 marks the feed as changed, setting 0x1 so the next pass rereads the feed
        // and its user and group.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BaseFeedDetailViewModel viewModel = this.viewModel;
        String createdAt = null;
        String groupName = null;
        String jobTitle = null;
        String fullName = null;
        String profilePictureUrl = null;
        OnClickListenerImpl headerClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<FeedDataModel> feedData = null;
            if (viewModel != null) {
                feedData = viewModel.getFeedData();
            }
            // Moves the observer to the current feed field; a null view model or field drops the
            // registration at index 0, so feed changes on a previous view model no longer mark
            // this binding dirty.
            updateRegistration(0, feedData);
            FeedDataModel feed = null;
            if (feedData != null) {
                feed = feedData.get();
            }
            GroupDataModel group = null;
            UserDataModel user = null;
            if (feed != null) {
                group = feed.getGroup();
                createdAt = feed.getCreatedAt();
                user = feed.getUser();
            }
            // Each step tolerates null: a feed without a group yields a null group name, and a
            // user without a profile picture yields a null picture URL.
            groupName = group != null ? group.getName() : null;

            PictureDataModel profilePicture = null;
            if (user != null) {
                profilePicture = user.getProfilePicture();
                jobTitle = user.getJobTitle();
                fullName = user.getFullName();
            }
            profilePictureUrl = profilePicture != null ? profilePicture.getSecureUrl() : null;

            // The listener depends only on the view model, so a feed-only change (0x1) leaves it
            // as it is; with a null view model headerClickListener stays null and the root's click
            // listener is cleared.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                if (clickListenerImpl == null) {
                    clickListenerImpl = new OnClickListenerImpl();
                }
                headerClickListener = clickListenerImpl.setViewModel(viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerRoot.setOnClickListener(headerClickListener);
            // The label binding gets the view model before executeBindingsOn below, so its flush
            // sees the new value.
            this.labelLayoutBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.fullNameView, fullName);
            ImageViewBinding.setAvatar(this.avatar, profilePictureUrl, fullName, (Uri) null);
            TextViewBinding.bindProcessedText(this.createdAtView, createdAt);
            TextViewBindingAdapter.setText(this.groupNameView, groupName);
            TextViewBindingAdapter.setText(this.jobTitleView, jobTitle);
        }
        // Runs the included binding's pending updates on every call, even when this binding had no
        // dirty bits of its own.
        executeBindingsOn(labelLayoutBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BaseFeedDetailViewModel ViewModel;
        public OnClickListenerImpl setViewModel(BaseFeedDetailViewModel ViewModel) {
            this.ViewModel = ViewModel;
            // Returns null for a null view model, so no listener is attached that would call a
            // missing view model.
            return ViewModel == null ? null  : this;
        }
        @Override
        public void onClick(View anObject0) {

            // Forwards the clicked view to the view model's header click handler.
            ViewModel.onHeaderClick(anObject0);
        }
    }
}
