/*
 * Fills the popup-quiz start dialog. Fixed labels are written only on a full rebind, and the
 * title, description and points text are read from the view model. Setting the view model sets bit
 * 0x2 and invalidateAll sets 0x4; executeBindings clears the bits under the lock and writes each
 * group of views only when its mask matches. The title is read on any bit, the description and
 * points only on 0x2 or 0x4. None of these three values is registered for change notification in
 * executeBindings, so they refresh only when a rebind is requested.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.R;

public class DialogPopupQuizStartBindingImpl extends DialogPopupQuizStartBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The header container, close button and points container are looked up by id at indices
        // 8, 9 and 10 of the 11-entry array.
        sViewsWithIds.put(R.id.fl_popup_quiz_start_header_title_container, 8);
        sViewsWithIds.put(R.id.btn_popup_quiz_start_close, 9);
        sViewsWithIds.put(R.id.ll_popup_quiz_start_total_point_container, 10);
    }
    // views
    private final android.widget.LinearLayout linearLayout;
    private final co.norrilin.android.v2.util.textfont.TextFont quizLabel;
    private final co.norrilin.android.v2.util.textfont.TextFont titleText;
    private final co.norrilin.android.v2.util.textfont.TextFont pointsLabel;

    public DialogPopupQuizStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPopupQuizStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, handled by onChangeStartTitle; indices 7, 9, 8, 10, 3, 2 and 4
        // become the base class's button, close image, header container, points container, points
        // text, quiz text and points label.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[3]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[2]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[4]
            );
        this.startButton.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.quizLabel = (co.norrilin.android.v2.util.textfont.TextFont) bindings[1];
        this.quizLabel.setTag(null);
        this.titleText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[5];
        this.titleText.setTag(null);
        this.pointsLabel = (co.norrilin.android.v2.util.textfont.TextFont) bindings[6];
        this.pointsLabel.setTag(null);
        this.pointsText.setTag(null);
        this.quizText.setTag(null);
        this.totalPointsLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that writes the fixed labels, so they are set on the
                // constructor's first pass and again on later calls here.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeStartTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * With fieldId 0 this sets 0x1, which matches 0x7 but not 0x6 or 0x4, so only the title text
     * is rewritten.
     */
    private boolean onChangeStartTitle(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model; other ids are left unset and false is returned.
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches 0x7 and 0x6 but not 0x4, so a new view model refreshes the title,
            // description and points while the fixed labels stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTitleValue = null;
        java.lang.String viewModelQuizText = null;
        java.lang.String viewModelPointsText = null;
        co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel viewModel = this.viewModel;

        // 0x7 is every defined bit.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 = view model 0x2 | full rebind 0x4.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quizText
                        viewModelQuizText = viewModel.getDescription();
                        // read viewModel.pointsText
                        viewModelPointsText = viewModel.getPointField().get();
                    }
            }

                // Read on any of the three flags.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelStartTitleValue = viewModel.getTitle();
                }
        }
        // The fixed strings do not depend on the view model, so they are written only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startButton, "Let's get started");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quizLabel, "Quiz");
            // Lower-cased at bind time with the default locale, giving points.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsLabel, "Points".toLowerCase());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPointsLabel, "Total points you can get:");
        }
        // With a null view model the title view is cleared to null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStartTitleValue);
        }
        // Without a view model the points and description stay null and so clear their views.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, viewModelPointsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quizText, viewModelQuizText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
