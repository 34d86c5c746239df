/*
 * Binds the key-behavior screen to its view model, showing the model's label and hint in the title
 * and subtitle text views. Setting the view model, or a change in either observable, raises a bit
 * in mDirtyFlags and requests a rebind. executeBindings then snapshots the bits, re-reads only the
 * affected observables, re-registers them under local ids 0 and 1, and pushes their values into
 * the two text views. Views without expressions are found through sViewsWithIds slots 4 to 8.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.R;

public class ActivitySelectKeyBehaviorBindingImpl extends ActivitySelectKeyBehaviorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_value, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.text_view_empty_text, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }
    /**
     * Bits: 0x1 title observable changed, 0x2 subtitle observable changed, 0x4 view model
     * replaced, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.LinearLayout containerLayout;

    public ActivitySelectKeyBehaviorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 and 1 are the frame and container layouts, 2 and 3 the subtitle and title
        // text views, and 4 to 8 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectKeyBehaviorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 is the title observable and 1 the subtitle observable,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewSubtitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is enough for a full pass, because both masks in executeBindings
                // include it.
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
        if (1 == variableId) {
            setViewModel((co.norrilin.android.viewmodel.SelectKeyBehaviourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(co.norrilin.android.viewmodel.SelectKeyBehaviourViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 1 matches the id that setVariable accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the observable as a whole changed; any other id is ignored and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        co.norrilin.android.viewmodel.SelectKeyBehaviourViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0xf covers all four bits, so when no flags are set nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1, so a full pass, a new view model or a title change re-reads
            // the title; a subtitle change alone (0x2 & 0xd = 0) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelTitle = viewModel.label;
                    }
                    updateRegistration(0, viewModelTitle);


                // A null view model or null field leaves viewModelTitleGet null, and that null is
                // what setText receives below.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0xe is 0x8, 0x4 and 0x2, the subtitle counterpart of the mask above; for example,
            // flags 0x2 pass here (0x2 & 0xe = 0x2) but fail the title test.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelSubtitle = viewModel.hint;
                    }
                    updateRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
        }
        // The writes use the same masks as the reads, so a text view is only touched when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubtitle, viewModelSubtitleGet);
        }
    }
}
