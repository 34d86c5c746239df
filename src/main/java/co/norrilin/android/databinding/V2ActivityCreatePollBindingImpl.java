/*
 * Binds the poll-creation screen to a CreatePollViewModel. Six observables feed views: privacy
 * text into allOptionText, expiration text into surveyDeadlineValue, theme color into addMoreText,
 * the notify flag into restrictionLayout's visibility, the question into questionEditText and an
 * error message onto that same box. Each observable owns one dirty bit and one registration slot,
 * and executeBindings re-reads only slots whose bit, or the view-model or setup bit, is set. Input
 * returns through the question watcher, the notify switch and three click listeners, all dropped
 * while no view model is set. The included choose-label binding is invalidated, checked and
 * executed along with this one.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnCheckedChangeListener;
import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.poll.CreatePollViewModel;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.EditTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

public class V2ActivityCreatePollBindingImpl extends V2ActivityCreatePollBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps untagged ids to bindings slots 14 to 16; slots 0 to 12 are tagged views and 13 holds
     * the included binding.
     */
    private static final SparseIntArray viewIdIndex;

    /**
     * Copies the question box's text into viewModel.getQuestion() on each edit; that field is read
     * back into the box when slot 4 changes, closing the two-way loop. Nothing is written when the
     * view model or field is null.
     */
    private InverseBindingListener questionTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String questionTextValue = TextViewBindingAdapter.getTextString(questionEditText);
            CreatePollViewModel viewModel = V2ActivityCreatePollBindingImpl.this.viewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> questionText = viewModel.getQuestion();
                if ((questionText != null) ? true : false) {
                    questionText.set(questionTextValue);
                }
            }
        }
    };

    private final LinearLayout rootLayout;
    private final TextFont restrictedText;
    private final FrameLayout frameLayout;
    /**
     * Binding of the included choose-label layout from slot 13; setContainedBinding makes this
     * binding its container, so its rebinds go through this one.
     */
    private final LayoutChooseLabelBinding chooseLabelBinding;
    private final TextFont participantsText;
    private final LinearLayout surveyLayout;
    private final TextFont surveyDeadlineText;
    private final TextFont surveyDeadlineValue;
    private final View.OnClickListener restrictionClickListener;
    private final View.OnClickListener participantsClickListener;
    private final CompoundButton.OnCheckedChangeListener notifyCheckedListener;
    private final View.OnClickListener addMoreClickListener;

    /**
     * Bits 0x1 to 0x20 mark changes in observable slots 0 to 5, 0x40 a new view model and 0x80 the
     * setup pass; -1 marks everything dirty until invalidateAll sets 0x80.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot 10, the FrameLayout, includes layout_choose_label, whose binding goes to slot 13;
        // 17 is the size of the bindings array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(10,
                new String[] {"layout_choose_label"},
                new int[] {13},
                new int[] {R.layout.layout_choose_label});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(co.norrilin.android.R.id.frame_main, 14);
        viewIdIndex.put(R.id.options, 15);
        viewIdIndex.put(co.norrilin.android.R.id.add_option, 16);
    }

    private V2ActivityCreatePollBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Six local fields match the six observables registered in executeBindings.
        super(bindingComponent, root, 6,
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[15],
                (EditTextFont) bindings[11],
                (SwitchCompat) bindings[2],
                (TextFont) bindings[5],
                (TextFont) bindings[12]);
        this.restrictionLayout.setTag(null);
        this.participantsLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.restrictedText = (TextFont) bindings[1];
        this.restrictedText.setTag(null);
        this.frameLayout = (FrameLayout) bindings[10];
        this.frameLayout.setTag(null);
        this.chooseLabelBinding = (LayoutChooseLabelBinding) bindings[13];
        setContainedBinding(this.chooseLabelBinding);
        this.participantsText = (TextFont) bindings[4];
        this.participantsText.setTag(null);
        this.surveyLayout = (LinearLayout) bindings[6];
        this.surveyLayout.setTag(null);
        this.surveyDeadlineText = (TextFont) bindings[8];
        this.surveyDeadlineText.setTag(null);
        this.surveyDeadlineValue = (TextFont) bindings[9];
        this.surveyDeadlineValue.setTag(null);
        this.questionEditText.setTag(null);
        this.notifySwitch.setTag(null);
        this.allOptionText.setTag(null);
        this.addMoreText.setTag(null);
        setRootTag(root);
        // Callback ids pick the case in onClick2 and onCheckedChanged2: 1 the notify switch, 2
        // restrictionLayout, 3 participantsLayout, 4 addMoreText.
        this.restrictionClickListener = new OnClickListener(this, 2);
        this.participantsClickListener = new OnClickListener(this, 3);
        this.notifyCheckedListener = new OnCheckedChangeListener(this, 1);
        this.addMoreClickListener = new OnClickListener(this, 4);
        invalidateAll();
    }

    public V2ActivityCreatePollBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdIndex));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is inside every per-slot mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a full
            // invalidation re-reads all six observables and redoes setup.
            dirtyFlags = 0x80L;
        }
        // Invalidating the included binding too makes a full invalidation reach its views.
        chooseLabelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it.
        if (chooseLabelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1, the view model, is handled; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((CreatePollViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CreatePollViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every per-slot mask, so the next pass re-reads and re-registers all six
            // observables from the new view model.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTextColor((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeNotifyEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeQuestionHint((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeQuestionPlaceholder((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestionText(ObservableField<String> QuestionText, int fieldId) {
        // Field id 0 is the whole-value change reported on set; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(ObservableField<Integer> TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotifyEnabled(ObservableBoolean NotifyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionHint(ObservableField<String> QuestionHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionPlaceholder(ObservableField<String> QuestionPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes arriving mid-pass set new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelQuestionText = null;
        String viewModelTitleText = null;
        Integer viewModelTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextColor = 0;
        boolean viewModelNotifyEnabled = false;
        int viewModelNotifyEnabledViewVISIBLEViewGONE = 0;
        ObservableField<String> questionText = null;
        String viewModelQuestionPlaceholder = null;
        ObservableField<String> titleText = null;
        ObservableBoolean notifyEnabled = null;
        ObservableField<Integer> textColor = null;
        ObservableField<String> questionPlaceholder = null;
        CreatePollViewModel viewModel = this.viewModel;
        String viewModelExpirationText = null;
        ObservableField<String> expirationText = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // Each block tests its slot bit plus 0x40 and 0x80. Example: a new error message sets
            // only 0x20; 0x20 & 0xc1 through 0xd0 is 0, so only the 0xe0 block re-reads and only
            // the error is reapplied.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    titleText = viewModel.getPrivacyText();
                }
                updateRegistration(0, titleText);


                if (titleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleText = titleText.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expirationText
                    expirationText = viewModel.getExpirationText();
                }
                updateRegistration(1, expirationText);


                if (expirationText != null) {
                    // read viewModel.expirationText.get()
                    viewModelExpirationText = expirationText.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textColor
                    textColor = viewModel.getThemeColor();
                }
                updateRegistration(2, textColor);


                if (textColor != null) {
                    // read viewModel.textColor.get()
                    viewModelTextColor = textColor.get();
                }


                // safeUnbox turns a null color, from a missing view model or empty field, into 0,
                // which as a color int is fully transparent.
                androidxDatabindingViewDataBindingSafeUnboxViewModelTextColor = ViewDataBinding.safeUnbox(viewModelTextColor);
            }
            // A null view model or flag reads as false, giving GONE for restrictionLayout; true
            // gives VISIBLE.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notifyEnabled
                    notifyEnabled = viewModel.getNotifyEnabled();
                }
                updateRegistration(3, notifyEnabled);


                if (notifyEnabled != null) {
                    // read viewModel.notifyEnabled.get()
                    viewModelNotifyEnabled = notifyEnabled.get();
                }

                    if (viewModelNotifyEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }


                        // read viewModel.notifyEnabled.get() ? View.VISIBLE : View.GONE
                        viewModelNotifyEnabledViewVISIBLEViewGONE = (viewModelNotifyEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.questionText
                    questionText = viewModel.getQuestion();
                }
                updateRegistration(4, questionText);


                if (questionText != null) {
                    // read viewModel.questionText.get()
                    viewModelQuestionText = questionText.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.questionPlaceholder
                    questionPlaceholder = viewModel.getErrorMessage();
                }
                updateRegistration(5, questionPlaceholder);


                if (questionPlaceholder != null) {
                    // read viewModel.questionPlaceholder.get()
                    viewModelQuestionPlaceholder = questionPlaceholder.get();
                }
            }
        }
        // Setup runs only when 0x80 is set: listeners, fixed labels, the hint and the text watcher
        // once per full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.restrictionLayout.setOnClickListener(restrictionClickListener);
            this.participantsLayout.setOnClickListener(participantsClickListener);
            TextViewBinding.bindText(this.restrictedText, "Restricted");
            TextViewBinding.bindText(this.participantsText, "Participants");
            TextViewBinding.bindText(this.surveyDeadlineText, "Survey Deadline");
            EditTextBinding.setLocalizedHint(this.questionEditText, "Ask a question");
            // Only the after-change hook is filled, with questionTextListener.
            TextViewBindingAdapter.setTextWatcher(this.questionEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, questionTextListener);
            // The switch gets the callback listener but no inverse listener, so its state reaches
            // the view model only through setNotifyEnabled, and nothing here sets the switch from
            // the view model.
            CompoundButtonBindingAdapter.setListeners(this.notifySwitch, notifyCheckedListener, (androidx.databinding.InverseBindingListener)null);
            TextViewBinding.bindText(this.allOptionText, "All");
            this.addMoreText.setOnClickListener(addMoreClickListener);
            TextViewBinding.bindText(this.addMoreText, "Add more option +");
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.restrictionLayout.setVisibility(viewModelNotifyEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.surveyDeadlineValue, viewModelExpirationText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The error from slot 5 goes to EditTextBinding.setErrorIfNotBlank; null is passed
            // when there is no view model.
            EditTextBinding.setErrorIfNotBlank(this.questionEditText, viewModelQuestionPlaceholder);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // setText skips equal text, so the value the watcher just pushed does not move the
            // cursor.
            TextViewBindingAdapter.setText(this.questionEditText, viewModelQuestionText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Runs after the setup block's bindText on the same view, so on a full pass this value
            // is applied last.
            TextViewBindingAdapter.setText(this.allOptionText, viewModelTitleText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.addMoreText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTextColor);
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // views.
        executeBindingsOn(this.chooseLabelBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick2(int callbackId, android.view.View callbackArg_0) {

        // Dispatch by callback id: 2 from restrictionLayout calls onMembersClicked, 3 from
        // participantsLayout calls onExpirationClicked, 4 from addMoreText calls
        // onAddOptionClicked; each is skipped without a view model, and other ids do nothing.
        CreatePollViewModel viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        switch(callbackId) {
            case 2: {
                viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMembersClicked();
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onExpirationClicked();
                }
                break;
            }
            case 4: {
                viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddOptionClicked();
                }
                break;
            }
        }
    }
    /**
     * Only callback id 1, the notify switch, reaches this path, so the id is not checked.
     */
    @Override
    public final void onCheckedChanged2(int callbackId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The switch's checked state is passed to setNotifyEnabled; it is ignored while no view model is
        // set.
        CreatePollViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setNotifyEnabled(callbackArg_1);
        }
    }
}
