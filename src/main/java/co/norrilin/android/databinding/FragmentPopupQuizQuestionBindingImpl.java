/*
 * Keeps the popup quiz question views in step with a PopupQuizQuestionViewModel through a bit set
 * of dirty flags. Setting the view model, or a change in its points or selected observable, sets a
 * bit and requests a rebind. executeBindings then takes and clears the flags, reads only the
 * values those bits cover and writes them into the views. The constructor calls invalidateAll, so
 * the first pass binds everything.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizQuestionViewModel;

/**
 * Binds one popup quiz question: its text and point value, its options into the list, and the
 * answer button enabled once an option is selected. Observable slots: 0 points, 1 selected.
 */
public class FragmentPopupQuizQuestionBindingImpl extends FragmentPopupQuizQuestionBinding  {

    /**
     * Both null: the layout includes no other layout, and each bound view is found through its
     * binding tag, not by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView1;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView2;

    public FragmentPopupQuizQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of view slots mapBindings fills, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPopupQuizQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, points at 0 and selected at 1; view slots 3 and 4 are the button and
        // list the parent class keeps.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clearing the tags removes the binding markers mapBindings used, before setRootTag marks
        // the root.
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.questionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: each group mask below (0xc, 0xd, 0xe) contains 0x8, so
                // every view gets bound.
                mDirtyFlags = 0x8L;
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
        // Only id 1, the view model, is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((PopupQuizQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PopupQuizQuestionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every group mask, so a new view model rebinds all views and re-registers
            // both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
                // Field id 0 is the whole-value change that ObservableField and ObservableBoolean
                // report when set; other ids are ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                            // Slot 0 sets 0x1 and slot 1 sets 0x2, matching the flag map below.
                            mDirtyFlags |= 1L << localFieldId;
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
            // Taken and cleared under the lock, so a change during binding sets a new bit for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopupQuizQuestionViewModel viewModel = this.viewModel;
        java.lang.String viewModelQuestion = null;
        java.util.ArrayList<?> viewModelAnswerOption = null;
        ObservableField<String> viewModelPoints = null;
        java.lang.String viewModelPointsGet = null;
        ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.question, viewModel.answerOption
                    viewModelQuestion = viewModel.getQuestion();
                    viewModelAnswerOption = viewModel.getAnswerOption();
                }
            }
            // 0xd is points (0x1), view model (0x4) or invalidate (0x8); e.g. a change to points
            // alone gives 0x1, so question and options are neither read nor rebound.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.points
                    viewModelPoints = viewModel.getPoints();
                }
                // Moves the slot 0 listener to the current observable, or removes it when the view
                // model or its points is null.
                updateRegistration(0, viewModelPoints);
                if (viewModelPoints != null) {
                    viewModelPointsGet = viewModelPoints.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                updateRegistration(1, viewModelSelected);
                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelQuestion);
            co.norrilin.android.v2.util.binding.AdapterBinding.bindItems(this.questionList, viewModelAnswerOption);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPointsGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or no selected observable, viewModelSelectedGet stays false and
            // the button is disabled.
            this.actionButton.setEnabled(viewModelSelectedGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.points
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
