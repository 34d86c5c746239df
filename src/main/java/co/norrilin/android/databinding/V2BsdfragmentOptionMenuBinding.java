/*
 * Abstract base binding for a post's bottom-sheet action menu. It holds seventeen LinearLayout
 * rows, assigned once in the constructor, and the OptionMenuViewModel that the Impl subclass
 * stores in setViewModel and reads to set each row's visibility.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuViewModel;

/**
 * Binding of v2_bsdfragment_option_menu: one row per post action, shown or hidden by the view
 * model.
 */
public abstract class V2BsdfragmentOptionMenuBinding extends ViewDataBinding {
    /**
     * Opposite actions are separate rows (pin and unpin, save and unsave, subscribe and
     * unsubscribe, highlight and unhighlight, popup on and off), each with its own visibility.
     */
    public final LinearLayout llPin;
    public final LinearLayout llUnpin;
    public final LinearLayout llSave;
    public final LinearLayout llUnsave;
    public final LinearLayout llSaveVideo;
    public final LinearLayout llEdit;
    public final LinearLayout llRepost;
    public final LinearLayout llShareFacebook;
    public final LinearLayout llShareTwitter;
    public final LinearLayout llReport;
    public final LinearLayout llSubscribe;
    public final LinearLayout llUnsubscribe;
    public final LinearLayout llDelete;
    public final LinearLayout llHighlight;
    public final LinearLayout llUnhighlight;
    public final LinearLayout llTurnOnPopup;
    public final LinearLayout llTurnOffPopup;
    protected OptionMenuViewModel mViewModel;

    /**
     * All seventeen parameters are LinearLayouts, so only their order ties each one to its field;
     * the Impl passes binding slots 1 to 17 in exactly this order.
     */
    protected V2BsdfragmentOptionMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout llPin,
            LinearLayout llUnpin,
            LinearLayout llSave,
            LinearLayout llUnsave,
            LinearLayout llSaveVideo,
            LinearLayout llEdit,
            LinearLayout llRepost,
            LinearLayout llShareFacebook,
            LinearLayout llShareTwitter,
            LinearLayout llReport,
            LinearLayout llSubscribe,
            LinearLayout llUnsubscribe,
            LinearLayout llDelete,
            LinearLayout llHighlight,
            LinearLayout llUnhighlight,
            LinearLayout llTurnOnPopup,
            LinearLayout llTurnOffPopup) {
        super(bindingComponent, root, localFieldCount);
        this.llPin = llPin;
        this.llUnpin = llUnpin;
        this.llSave = llSave;
        this.llUnsave = llUnsave;
        this.llSaveVideo = llSaveVideo;
        this.llEdit = llEdit;
        this.llRepost = llRepost;
        this.llShareFacebook = llShareFacebook;
        this.llShareTwitter = llShareTwitter;
        this.llReport = llReport;
        this.llSubscribe = llSubscribe;
        this.llUnsubscribe = llUnsubscribe;
        this.llDelete = llDelete;
        this.llHighlight = llHighlight;
        this.llUnhighlight = llUnhighlight;
        this.llTurnOnPopup = llTurnOnPopup;
        this.llTurnOffPopup = llTurnOffPopup;
    }

    public abstract void setViewModel(OptionMenuViewModel viewModel);

    /**
     * Returns the model as last stored, or null before any setViewModel call.
     */
    public OptionMenuViewModel getViewModel() {
        return mViewModel;
    }
}
