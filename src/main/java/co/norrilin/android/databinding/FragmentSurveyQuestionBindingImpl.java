/*
 * Binds a SurveyQuestionViewModel to a question layout made of a TextView for the question, a
 * RadioGroup of options, an EditText for free answers and a Button. Six observables on the model
 * (answered, hint, answer, subtitle, options, type) are registered under local ids 0 to 5, and
 * each change sets its bit and requests a rebind. executeBindings clears the bits and updates the
 * tied views, and type chooses whether the options or the text field is shown. Text typed into the
 * EditText flows back into the model's answer through answerChangedListener.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.android.viewmodel.SurveyQuestionViewModel;

public class FragmentSurveyQuestionBindingImpl extends FragmentSurveyQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mboundView1;
    private final RadioGroup mboundView2;
    private final EditText mboundView3;
    private final Button mboundView4;
    // Inverse Binding Event Handlers

    private InverseBindingListener answerChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.answer.get()
            //         is viewModel.answer.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.answer
            ObservableField<String> viewModelAnswer = null;
            // viewModel
            SurveyQuestionViewModel viewModel = mViewModel;

            // With no model, or no answer field, the typed text is not stored anywhere.
            if (viewModel != null) {

                viewModelAnswer = viewModel.answer;

                if (viewModelAnswer != null) {

                    viewModelAnswer.set(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentSurveyQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The five views that have expressions fill slots 0 to 4; slot 0 is the root LinearLayout,
        // which is passed up as rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can listen to, one for each local id 0 to 5.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RadioGroup) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 answered, 0x2 hint, 0x4 answer, 0x8 subtitle, 0x10 options, 0x20 type,
                // 0x40 view model replaced, 0x80 full invalidate. 0x80 is the only bit that
                // reinstalls the EditText hint and text watcher.
                mDirtyFlags = 0x80l;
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
        // Variable id 5 is the only id routed to setViewModel; any other id returns false.
        if (5 == variableId) {
            setViewModel((SurveyQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SurveyQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask except the one for the watcher setup, so a new or null model
            // refreshes every model-driven value.
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings; only field id 0,
        // reported by a set on the observable, marks a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAnswer((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelOptions((ObservableArrayList<PollOptionViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelType((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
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
    private boolean onChangeViewModelAnswer(ObservableField<String> ViewModelAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptions(ObservableArrayList<PollOptionViewModel> ViewModelOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(ObservableField<String> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps changes that arrive during the bind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnabledGet = false;
        View.OnClickListener viewModelClickListener = null;
        SurveyQuestionViewModel.OnCheckedSurveyOption viewModelOnOptionChangedListener = null;
        int viewModelSelectedOptionIndex = 0;
        ObservableArrayList<PollOptionViewModel> viewModelOptions = null;
        ObservableField<String> viewModelButtonText = null;
        String viewModelButtonTextGet = null;
        ObservableField<String> viewModelAnswer = null;
        String viewModelAnswerGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelType = null;
        String viewModelTypeGet = null;
        boolean viewModelTypeEqualsEssay = false;
        boolean viewModelTypeEqualsPoll = false;
        int viewModelTypeEqualsEssayViewVISIBLEViewGONE = 0;
        int viewModelTypeEqualsPollViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelEnabled = null;
        SurveyQuestionViewModel viewModel = mViewModel;

        // 0xff covers all eight bits.
        if ((dirtyFlags & 0xffl) != 0) {


            // 0xc1: answered 0x1 + view model 0x40 + invalidate 0x80. The answered flag decides
            // whether the button is enabled.
            if ((dirtyFlags & 0xc1l) != 0) {


                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.answered;
                    }
                    updateRegistration(0, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            // The click listener is a plain field and is re-read only for a new model or a full
            // invalidate.
            if ((dirtyFlags & 0xc0l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.clickListener;
                    }
            }
            // 0xc2: hint bit 0x2; the hint string becomes the button's label.
            if ((dirtyFlags & 0xc2l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.hint;
                    }
                    updateRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            // 0xd0: options bit 0x10. The selected index and the option listener are plain reads,
            // so they refresh only when the options list, the model or everything changes.
            if ((dirtyFlags & 0xd0l) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onOptionChangedListener
                        viewModelOnOptionChangedListener = viewModel.onOptionChecked;
                        // read viewModel.getSelectedOptionIndex()
                        viewModelSelectedOptionIndex = viewModel.getSelectedIndex();
                        // read viewModel.options
                        viewModelOptions = viewModel.options;
                    }
                    // Only the options list is observed, under local id 4.
                    updateRegistration(4, viewModelOptions);
            }
            // 0xc4: answer bit 0x4; the answer string is written into the EditText.
            if ((dirtyFlags & 0xc4l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer
                        viewModelAnswer = viewModel.answer;
                    }
                    updateRegistration(2, viewModelAnswer);


                    if (viewModelAnswer != null) {
                        // read viewModel.answer.get()
                        viewModelAnswerGet = viewModelAnswer.get();
                    }
            }
            // 0xc8: subtitle bit 0x8; it is shown in mboundView1 and observed under local id 3.
            if ((dirtyFlags & 0xc8l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle (the question text; title holds the due date)
                        viewModelTitle = viewModel.subtitle;
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xe0: type bit 0x20.
            if ((dirtyFlags & 0xe0l) != 0) {


                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    updateRegistration(5, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }


                    // A null type leaves both flags false, so the radio group and the text field
                    // both end up GONE.
                    if (viewModelTypeGet != null) {
                        // read viewModel.type.get().equals("essay")
                        viewModelTypeEqualsEssay = viewModelTypeGet.equals("essay");
                        // read viewModel.type.get().equals("poll")
                        viewModelTypeEqualsPoll = viewModelTypeGet.equals("poll");
                    }
                if((dirtyFlags & 0xe0l) != 0) {
                    // Example: type "essay" makes the EditText VISIBLE and the RadioGroup GONE,
                    // "poll" does the reverse, and any other string hides both. The bits 0x100 to
                    // 0x800 go only into the local copy.
                    if(viewModelTypeEqualsEssay) {
                            dirtyFlags |= 0x800l;
                    }
                    else {
                            dirtyFlags |= 0x400l;
                    }
                }
                if((dirtyFlags & 0xe0l) != 0) {
                    if(viewModelTypeEqualsPoll) {
                            dirtyFlags |= 0x200l;
                    }
                    else {
                            dirtyFlags |= 0x100l;
                    }
                }


                    // read viewModel.type.get().equals("essay") ? View.VISIBLE : View.GONE
                    viewModelTypeEqualsEssayViewVISIBLEViewGONE = ((viewModelTypeEqualsEssay) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.type.get().equals("poll") ? View.VISIBLE : View.GONE
                    viewModelTypeEqualsPollViewVISIBLEViewGONE = ((viewModelTypeEqualsPoll) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xc8l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xe0l) != 0) {

            // Even when the group is hidden, the options are still populated under their own mask.
            this.mboundView2.setVisibility(viewModelTypeEqualsPollViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelTypeEqualsEssayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0l) != 0) {

            // populateOptions receives the group, the current list (null without a model), the
            // listener and the index read in the same pass.
            SurveyQuestionViewModel.populateOptions(this.mboundView2, viewModelOptions, viewModelOnOptionChangedListener, viewModelSelectedOptionIndex);
        }
        if ((dirtyFlags & 0x80l) != 0) {

            // Runs only on a full invalidate, because the hint text and the watcher do not depend
            // on the model. setTextWatcher swaps out a watcher it installed earlier instead of
            // adding a second one.
            EditTextBinding.setLocalizedHint(this.mboundView3, "Write your answer here");
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, answerChangedListener);
        }
        if ((dirtyFlags & 0xc4l) != 0) {

            // A null answer or null model clears the text field.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAnswerGet);
        }
        if ((dirtyFlags & 0xc2l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0xc1l) != 0) {

            // A null model or null answered flag leaves the button disabled.
            this.mboundView4.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0xc0l) != 0) {

            // With a null model a null listener is passed, which replaces any earlier one.
            this.mboundView4.setOnClickListener(viewModelClickListener);
        }
    }
}
