/*
 * Binds a survey start screen to a SurveyViewModel. Three observable strings fill two text views
 * and a button's label, the view model's click listener goes on that button, and two fixed
 * captions are written once. A change comes in through setViewModel or onFieldChange; each sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * rewrites only the views whose mask matches. Bits 0x1, 0x2 and 0x4 stand for the title, summary
 * and subtitle fields, 0x8 for the view model itself and 0x10 for a full rebind.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.norrilin.android.R;

public class FragmentSurveyStartBindingImpl extends FragmentSurveyStartBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two layout ids with no binding expressions are looked up into slots 6 and 7, which the
        // constructor passes to the superclass as the dueDate and dueTime text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dueDate, 6);
        sViewsWithIds.put(R.id.dueTime, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;

    public FragmentSurveyStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views from the inflated tree, and the private
        // constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding listens to, matching local field ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slots 0 to 5 hold the bound views, but field names do not follow slot numbers:
        // mboundView2 is slot 1 and mboundView6, the button, is slot 5.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[5];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes every view, including the fixed
        // captions that only that bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing still loses nothing, because 0x10 is part of every
                // mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, that is, until executeBindings has
            // cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 5, the same id setViewModel passes to notifyPropertyChanged, is accepted; any
        // other id leaves the binding unchanged and returns false.
        if (5 == variableId) {
            setViewModel((co.norrilin.android.viewmodel.SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.norrilin.android.viewmodel.SurveyViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind reads the new view model. Null
        // is accepted and makes the next pass clear every bound text and the button's listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which registered ObservableField changed (0 title, 1 summary, 2
        // subtitle), matching the updateRegistration slots in executeBindings; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a change reported with field id 0 marks the title dirty; any other field id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(androidx.databinding.ObservableField<java.lang.String> ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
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
            // Taking a copy and clearing under the lock means a change that arrives while the
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelSummaryGet = null;
        java.lang.String viewModelTitleGet = null;
        co.norrilin.android.viewmodel.SurveyViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSummary = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x1f is the union of all five bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The title is read when its own bit, the view model bit or the full-rebind bit is set
            // (0x1 | 0x8 | 0x10 = 0x19). For example, if only the summary changed, the flags are
            // 0x2, 0x2 & 0x19 is 0, and the title is neither read nor rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Points listener slot 0 at the current title field. The field is null when
                    // there is no view model.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary = viewModel.summary;
                    }
                    updateRegistration(1, viewModelSummary);


                    if (viewModelSummary != null) {
                        // read viewModel.summary.get()
                        viewModelSummaryGet = viewModelSummary.get();
                    }
            }
            // The click listener is a plain field, not an observable one, so it is reread only
            // when the view model is replaced or on a full rebind (0x8 | 0x10 = 0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.onClickListener;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(2, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        // The two fixed captions depend on no variable, so only the full-rebind bit writes them.
        if ((dirtyFlags & 0x10L) != 0) {

            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.mboundView2, "Pulse Survey");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.mboundView5, "This survey will be over in:");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The summary string becomes the label of the button in slot 5; with no view model it
            // is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSummaryGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model this passes null, removing any listener set earlier.
            this.mboundView6.setOnClickListener(viewModelOnClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.summary
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
