/*
 * Shows or hides each action row of the option menu from fifteen observable fields of an
 * OptionMenuViewModel. setViewModel, invalidateAll and onFieldChange only set dirty bits and
 * request a rebind. Whatever bits are set, executeBindings then re-reads every field, re-registers
 * a listener on each, and rewrites the visibility of all seventeen rows. Several rows depend on
 * more than one field, so a change to one field can move several rows.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.feed.FeedListAdapter;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuViewModel;

/**
 * Dirty bits: one per observed view-model field (local field ids 0 to 14, in the order of
 * OBSERVED), then the view model swapped, then a full rebind.
 */
public class V2BsdfragmentOptionMenuBindingImpl extends V2BsdfragmentOptionMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x10000.
     */
    private long mDirtyFlags = -1L;

    public V2BsdfragmentOptionMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: slot 0 is the root layout, and slots 1 to 17 are the rows in the base
        // constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private V2BsdfragmentOptionMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fifteen local fields, one per observed value, numbered as in the updateRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 15
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llPin.setTag(null);
        this.llUnpin.setTag(null);
        this.llSave.setTag(null);
        this.llUnsave.setTag(null);
        this.llSaveVideo.setTag(null);
        this.llEdit.setTag(null);
        this.llRepost.setTag(null);
        this.llShareFacebook.setTag(null);
        this.llShareTwitter.setTag(null);
        this.llReport.setTag(null);
        this.llSubscribe.setTag(null);
        this.llUnsubscribe.setTag(null);
        this.llDelete.setTag(null);
        this.llHighlight.setTag(null);
        this.llUnhighlight.setTag(null);
        this.llTurnOnPopup.setTag(null);
        this.llTurnOffPopup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10000 is bit 16, above the fifteen field bits and the view-model bit 15.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((OptionMenuViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OptionMenuViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8000 is bit 15; because executeBindings ignores which bit is set, any bit triggers
            // a full refresh.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Rejects property-specific ids and slots outside 0 to 14, so only whole-value changes of
        // registered fields mark the binding dirty.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 15) {
            return false;
        }
        synchronized (this) {
            // Example: a change to saved, slot 3, sets 1L << 3, which is 0x8.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private static boolean value(ObservableBoolean field) {
        // A missing field reads as false.
        return field != null && field.get();
    }

    private static int visibility(boolean shown) {
        // GONE rather than INVISIBLE, so a hidden row takes no space in the sheet.
        return shown ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is pending, so no field is read and no view is touched.
        if (dirtyFlags == 0) {
            return;
        }
        OptionMenuViewModel viewModel = mViewModel;
        // With a null model every field here is null, and updateRegistration then leaves that slot
        // without a listener.
        ObservableBoolean showPinField = viewModel != null ? viewModel.getShowPin() : null;
        updateRegistration(0, showPinField);
        ObservableBoolean showUnpinField = viewModel != null ? viewModel.getShowUnpin() : null;
        updateRegistration(1, showUnpinField);
        ObservableBoolean showSaveField = viewModel != null ? viewModel.getShowSave() : null;
        updateRegistration(2, showSaveField);
        ObservableBoolean savedField = viewModel != null ? viewModel.getSaved() : null;
        updateRegistration(3, savedField);
        ObservableBoolean shareEnabledField = viewModel != null ? viewModel.getShareEnabled() : null;
        updateRegistration(4, shareEnabledField);
        ObservableInt postTypeField = viewModel != null ? viewModel.getPostType() : null;
        updateRegistration(5, postTypeField);
        ObservableBoolean typeEditableField = viewModel != null ? viewModel.getTypeEditable() : null;
        updateRegistration(6, typeEditableField);
        ObservableBoolean showRepostField = viewModel != null ? viewModel.getShowRepost() : null;
        updateRegistration(7, showRepostField);
        ObservableBoolean hideNotifAndReportField = viewModel != null ? viewModel.getHideNotifAndReport() : null;
        updateRegistration(8, hideNotifAndReportField);
        ObservableBoolean subscribedField = viewModel != null ? viewModel.getSubscribed() : null;
        updateRegistration(9, subscribedField);
        ObservableBoolean deletableField = viewModel != null ? viewModel.getDeletable() : null;
        updateRegistration(10, deletableField);
        ObservableBoolean highlightableField = viewModel != null ? viewModel.getHighlightable() : null;
        updateRegistration(11, highlightableField);
        ObservableBoolean highlightedField = viewModel != null ? viewModel.getHighlighted() : null;
        updateRegistration(12, highlightedField);
        ObservableBoolean showTurnOnPopupField = viewModel != null ? viewModel.getShowTurnOnPopup() : null;
        updateRegistration(13, showTurnOnPopupField);
        ObservableBoolean showTurnOffPopupField = viewModel != null ? viewModel.getShowTurnOffPopup() : null;
        updateRegistration(14, showTurnOffPopupField);
        boolean showPin = value(showPinField);
        boolean showUnpin = value(showUnpinField);
        boolean showSave = value(showSaveField);
        boolean saved = value(savedField);
        boolean shareEnabled = value(shareEnabledField);
        // postType falls back to 0 when there is no field.
        int postType = postTypeField != null ? postTypeField.get() : 0;
        boolean typeEditable = value(typeEditableField);
        boolean showRepost = value(showRepostField);
        boolean hideNotifAndReport = value(hideNotifAndReportField);
        boolean subscribed = value(subscribedField);
        boolean deletable = value(deletableField);
        boolean highlightable = value(highlightableField);
        boolean highlighted = value(highlightedField);
        boolean showTurnOnPopup = value(showTurnOnPopupField);
        boolean showTurnOffPopup = value(showTurnOffPopupField);
        this.llPin.setVisibility(visibility(showPin));
        this.llUnpin.setVisibility(visibility(showUnpin));
        this.llSave.setVisibility(visibility(showSave));
        // llSave follows showSave alone and llUnsave follows saved alone, so these two rows can
        // both show or both hide.
        this.llUnsave.setVisibility(visibility(saved));
        // Example: shareEnabled true and postType equal to FeedListAdapter.VIEW_TYPE_VIDEO_LIST
        // gives VISIBLE; if either condition fails the row is GONE.
        this.llSaveVideo.setVisibility(visibility(shareEnabled && postType == FeedListAdapter.VIEW_TYPE_VIDEO_LIST));
        this.llEdit.setVisibility(visibility(typeEditable));
        this.llRepost.setVisibility(visibility(showRepost));
        // Both share rows track shareEnabled, so they always show or hide together.
        this.llShareFacebook.setVisibility(visibility(shareEnabled));
        this.llShareTwitter.setVisibility(visibility(shareEnabled));
        // Worked case with a null model: every flag is false, so Report and Subscribe are VISIBLE
        // and all other rows are GONE.
        this.llReport.setVisibility(visibility(!hideNotifAndReport));
        // When hideNotifAndReport is false, exactly one of Subscribe and Unsubscribe shows, chosen
        // by subscribed; when it is true, both hide along with Report.
        this.llSubscribe.setVisibility(visibility(!hideNotifAndReport && !subscribed));
        this.llUnsubscribe.setVisibility(visibility(!hideNotifAndReport && subscribed));
        this.llDelete.setVisibility(visibility(deletable));
        // With highlightable true, exactly one of Highlight and Unhighlight shows, so highlighted
        // false shows Highlight; with highlightable false, both hide.
        this.llHighlight.setVisibility(visibility(highlightable && !highlighted));
        this.llUnhighlight.setVisibility(visibility(highlightable && highlighted));
        // The popup rows read two separate fields, so unlike the highlight pair nothing here keeps
        // them from showing together.
        this.llTurnOnPopup.setVisibility(visibility(showTurnOnPopup));
        this.llTurnOffPopup.setVisibility(visibility(showTurnOffPopup));
    }
}
