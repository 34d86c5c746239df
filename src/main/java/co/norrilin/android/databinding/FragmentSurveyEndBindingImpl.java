/*
 * Binds a SurveyViewModel to a five-view layout: a root LinearLayout, two HappyTextViews, a plain
 * View and a DefaultButton. The model's title, summary and subtitle strings are observed under
 * local ids 0, 1 and 2. A change to any of them, or a new model, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and pushes only the affected
 * values to the views. An empty or null title hides the title text and the plain View and switches
 * the message to a larger black style.
 */
package co.norrilin.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.widget.DefaultButton;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.viewmodel.SurveyViewModel;
import co.norrilin.life.android.R;

public class FragmentSurveyEndBindingImpl extends FragmentSurveyEndBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final HappyTextView mboundView1;
    private final View mboundView2;
    private final HappyTextView mboundView3;
    private final DefaultButton mboundView4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentSurveyEndBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the five bound views of the layout into an array indexed 0 to 4;
        // this layout has no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSurveyEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] args) {
        // 3 is the number of observables this binding can listen to at once, one for each local id
        // 0 to 2 used with updateRegistration.
        super(bindingComponent, root, 3);

        this.mboundView0 = (LinearLayout) args[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (HappyTextView) args[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (View) args[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (HappyTextView) args[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (DefaultButton) args[4];
        this.mboundView4.setTag(null);

        setRootTag(root);
        // Schedules the first full bind, so the views show model values before any change has been
        // observed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x10 alone is part of every mask in executeBindings, so
            // every view is rebound.
            mDirtyFlags = 0x10l;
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
        // Only variable id 5 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setViewModel((SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SurveyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new or null model rebinds all views, and
            // updateRegistration swaps the observed fields during that pass.
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 title, 1 summary, 2 subtitle.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // A set on an ObservableField reports field id 0; any other id is ignored and returns
        // false. The same rule holds for the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(ObservableField<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means that a change arriving while views are
            // being set marks new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        int viewModelMessageVisibility = 0;
        View.OnClickListener viewModelOnClickListener = null;
        float viewModelMessageTextSize = 0f;
        SurveyViewModel viewModel = mViewModel;
        String viewModelMessageGet = null;
        String viewModelButtonTextGet = null;
        int viewModelMessageTextColor = 0;
        ObservableField<String> viewModelButtonText = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelMessage = null;
        boolean androidTextIsEmptyViewModelTitleGet = false;

        // 0x1f covers all five bits; nothing is read when none of them is set.
        if ((dirtyFlags & 0x1fl) != 0) {


            // 0x19 = title 0x1 + view model 0x8 + invalidate 0x10.
            if ((dirtyFlags & 0x19l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Called even with null, so a previous title field stops being observed once
                    // the model is cleared or replaced.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }


                    // read TextUtils.isEmpty(viewModel.title.get())
                    androidTextIsEmptyViewModelTitleGet = TextUtils.isEmpty(viewModelTitleGet);
                // The bits 0x20 to 0x400 go only into the local copy and record which side of the
                // empty-title test was taken; mDirtyFlags is not touched.
                if((dirtyFlags & 0x19l) != 0) {
                    // Example: a null or "" title gives GONE for the title view and the plain
                    // View, the 20sp dimension, black, and bindBold(true) on the message. A title
                    // of "Done" gives VISIBLE, 17sp, slate_gray and bindBold(false).
                    if(androidTextIsEmptyViewModelTitleGet) {
                            dirtyFlags |= 0x40l;
                            dirtyFlags |= 0x100l;
                            dirtyFlags |= 0x400l;
                    }
                    else {
                            dirtyFlags |= 0x20l;
                            dirtyFlags |= 0x80l;
                            dirtyFlags |= 0x200l;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.title.get()) ? View.GONE : View.VISIBLE
                    viewModelMessageVisibility = ((androidTextIsEmptyViewModelTitleGet) ? (View.GONE) : (View.VISIBLE));


                    // read TextUtils.isEmpty(viewModel.title.get()) ? @dimen/text_size_20sp : @dimen/text_size_17sp
                    viewModelMessageTextSize = ((androidTextIsEmptyViewModelTitleGet) ? (mboundView3.getResources().getDimension(R.dimen.text_size_20sp)) : (mboundView3.getResources().getDimension(R.dimen.text_size_17sp)));


                    // read TextUtils.isEmpty(viewModel.title.get()) ? @color/black : @color/slate_gray
                    viewModelMessageTextColor = ((androidTextIsEmptyViewModelTitleGet) ? (getColorFromResource(mboundView3, R.color.black)) : (getColorFromResource(mboundView3, R.color.slate_gray)));
            }
                // 0x1a = summary bit 0x2 plus view model and invalidate; the summary string
                // becomes the button text.
                if ((dirtyFlags & 0x1al) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonText
                            viewModelButtonText = viewModel.summary;
                        }
                        updateRegistration(1, viewModelButtonText);


                        if (viewModelButtonText != null) {
                            // read viewModel.buttonText.get()
                            viewModelButtonTextGet = viewModelButtonText.get();
                        }
                }
                // The click listener is a plain field and is not observed, so it is re-read only
                // when the model is set or everything is invalidated.
                if ((dirtyFlags & 0x18l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onClickListener
                            viewModelOnClickListener = viewModel.onClickListener;
                        }
                }
                // 0x1c = subtitle bit 0x4 plus view model and invalidate; the subtitle becomes the
                // text of mboundView3.
                if ((dirtyFlags & 0x1cl) != 0) {
                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessage = viewModel.subtitle;
                        }
                        updateRegistration(2, viewModelMessage);


                        if (viewModelMessage != null) {
                            // read viewModel.message.get()
                            viewModelMessageGet = viewModelMessage.get();
                        }
                }
        }
        // The title text, both visibilities, and the message colour, size and bold state all
        // derive from the title, so they are applied together under one mask.
        if ((dirtyFlags & 0x19l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
            this.mboundView1.setVisibility(viewModelMessageVisibility);
            this.mboundView2.setVisibility(viewModelMessageVisibility);
            this.mboundView3.setTextColor(viewModelMessageTextColor);
            // getDimension returns pixels, and this adapter applies the size in pixels, so the
            // dimension's scaled value is kept.
            TextViewBindingAdapter.setTextSize(this.mboundView3, viewModelMessageTextSize);
            TextViewBinding.bindBold(this.mboundView3, androidTextIsEmptyViewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cl) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x18l) != 0) {

            // With a null model a null listener is passed, which replaces any earlier one.
            this.mboundView4.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x1al) != 0) {

            // A null summary field or model leaves the button label empty.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelButtonTextGet);
        }
    }
}
