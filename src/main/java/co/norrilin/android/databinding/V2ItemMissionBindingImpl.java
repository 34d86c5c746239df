/*
 * Keeps one mission row in step with its ItemMissionViewModel and routes the row's two clicks back
 * to it. setViewModel, invalidateAll and changes to the six registered observables set bits in
 * mDirtyFlags. executeBindings takes those bits under the lock and, if any is set, rewrites every
 * view from the model at once. showMissed, showSubmitted, canComplete and endDateText are read on
 * each pass but not registered, so they reach the screen only in a pass started by some other bit.
 * Clicks on the root and on the button go through two listener wrappers to
 * _internalCallbackOnClick.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.learning.adapter.ItemMissionViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * Binds an ItemMissionViewModel to R.layout.v2_item_mission: the timeline lines, the task's title,
 * progress and reward, its missed or submitted state and the start button. Observable slots: 0
 * title, 1 subtitle, 2 reward, 3 visible, 4 buttonEnabled, 5 enabled.
 */
public class V2ItemMissionBindingImpl extends V2ItemMissionBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final View mboundView1;
    private final View mboundView2;
    private final TextFont mboundView3;
    private final TextFont mboundView4;
    private final TextFont mboundView5;
    private final TextFont mboundView6;
    private final TextFont mboundView7;
    private final android.widget.Button mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public V2ItemMissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private V2ItemMissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine views map from slots 0 to 8; 6 is the number of observable slots, in the order the
        // class comment gives.
        super(bindingComponent, root, 6);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextFont) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextFont) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextFont) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextFont) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Each wrapper holds this binding and a source id, 1 for the root and 2 for the button,
        // which _internalCallbackOnClick uses to choose the action. Both are created once and
        // reused on every pass.
        mCallback1 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit; like any other bit it passes the 0xff check, so the
                // whole row is refreshed.
                mDirtyFlags = 0x80L;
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
            setViewModel((ItemMissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemMissionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 marks the new model; notifyPropertyChanged(1) reports variable id 1, the id
            // setVariable accepts.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 5 map to bits 0x1 to 0x20. For example, a change to enabled in slot 5 sets 1L
        // << 5 = 0x20. Other slots, or any fieldId other than 0, are ignored and return false.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        ItemMissionViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelSubtitle = null;
        ObservableField<String> viewModelReward = null;
        ObservableBoolean viewModelVisible = null;
        ObservableBoolean viewModelButtonEnabled = null;
        ObservableBoolean viewModelEnabled = null;
        boolean viewModelShowMissed = false;
        boolean viewModelShowSubmitted = false;
        boolean viewModelCanComplete = false;
        String viewModelEndDateText = null;

        // With no view model, all six fields stay null and the three flags stay false. The row
        // then shows no text, leaves the lines invisible and hides the state texts and the button.
        if (viewModel != null) {
            // read viewModel.title, .subtitle, .reward, .visible, .buttonEnabled, .enabled
            viewModelTitle = viewModel.getTitle();
            viewModelSubtitle = viewModel.getSubtitle();
            viewModelReward = viewModel.getReward();
            viewModelVisible = viewModel.getVisible();
            viewModelButtonEnabled = viewModel.getButtonEnabled();
            viewModelEnabled = viewModel.getEnabled();
            // read viewModel.showMissed.get(), .showSubmitted.get(), .canComplete.get(), .endDateText.get()
            viewModelShowMissed = Boolean.TRUE.equals(viewModel.getShowMissed().get());
            viewModelShowSubmitted = Boolean.TRUE.equals(viewModel.getShowSubmitted().get());
            viewModelCanComplete = Boolean.TRUE.equals(viewModel.getCanComplete().get());
            viewModelEndDateText = viewModel.getEndDateText().get();
        }
        // Registration runs on every pass, before the views are set, so the listeners always sit
        // on the current model's fields; passing null releases a slot when there is no model.
        updateRegistration(0, viewModelTitle);
        updateRegistration(1, viewModelSubtitle);
        updateRegistration(2, viewModelReward);
        updateRegistration(3, viewModelVisible);
        updateRegistration(4, viewModelButtonEnabled);
        updateRegistration(5, viewModelEnabled);

        // 0xff covers all eight bits, so any change rewrites every view rather than only the one
        // whose field changed.
        if ((dirtyFlags & 0xffL) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            // The two timeline lines use INVISIBLE, which keeps their space, while the missed
            // label, end date and button below use GONE.
            this.mboundView1.setVisibility(viewModelVisible != null && viewModelVisible.get() ? View.VISIBLE : View.INVISIBLE);
            this.mboundView2.setVisibility(viewModelButtonEnabled != null && viewModelButtonEnabled.get() ? View.VISIBLE : View.INVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle != null ? viewModelTitle.get() : null);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSubtitle != null ? viewModelSubtitle.get() : null);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelReward != null ? viewModelReward.get() : null);
            this.mboundView6.setVisibility(viewModelShowMissed ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelEndDateText);
            this.mboundView7.setVisibility(viewModelShowSubmitted ? View.VISIBLE : View.GONE);
            this.mboundView8.setVisibility(viewModelCanComplete ? View.VISIBLE : View.GONE);
            // The button is enabled only when the enabled flag exists and is true; its visibility
            // is set separately, from canComplete.
            this.mboundView8.setEnabled(viewModelEnabled != null && viewModelEnabled.get());
            this.mboundView8.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call see the same model; a click before any
        // model is set does nothing.
        ItemMissionViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Source id 1 is the root's listener and runs the end action; the button's id 2, and any
        // other id, runs the start action.
        if (sourceId == 1) {
            // viewModel.runEndAction()
            viewModel.runEndAction();
        } else {
            // viewModel.runStartAction()
            viewModel.runStartAction();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-5: viewModel.title, subtitle, reward, visible, buttonEnabled, enabled
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
