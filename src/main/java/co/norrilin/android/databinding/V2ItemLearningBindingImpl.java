/*
 * Binds an ItemLearningViewModel to a CardView item. The binding reads eight observable fields
 * from the view model, and each one marks its own dirty bit when it changes. A new view model
 * marks bit 8, and invalidateAll marks bit 9. setViewModel, invalidateAll and the onChange
 * handlers only set bits and ask for a rebind. executeBindings later reads the bits, re-reads and
 * re-registers the matching observables, and pushes the values into text, visibility, size, colour
 * and drawable setters. Views show a field change only once that pass has run.
 */
package co.norrilin.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.R;
import co.norrilin.android.util.binding.ViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;

public class V2ItemLearningBindingImpl extends V2ItemLearningBinding  {

    /**
     * No included layouts, so no child bindings are created or tracked here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.content and R.id.info to slots 10 and 11 of the bindings array, after the ten
        // tagged views in slots 0–9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.info, 11);
    }
    /**
     * Views in bindings slots 1–9 that executeBindings writes to. The root card is slot 0 and is
     * held by the base class as container.
     */
    private final co.norrilin.android.v2.util.textfont.TextFont titleText;
    private final co.norrilin.android.v2.util.textfont.TextFont subtitleText;
    private final android.widget.LinearLayout titleContainer;
    private final android.widget.LinearLayout expandContainer;
    private final co.norrilin.android.v2.util.textfont.TextFont statusText;
    private final android.widget.LinearLayout iconContainer;
    private final android.widget.LinearLayout lockedContainer;
    private final android.widget.ImageView icon;
    private final co.norrilin.android.v2.util.textfont.TextFont descriptionText;

    public V2ItemLearningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 12-slot array: tagged views in 0–9 and the two id'd
        // views in 10 and 11. The private constructor then picks them out by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private V2ItemLearningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable ids, matching cases 0–7 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8
            , (CardView) bindings[0]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            );
        // Each view's marker tag is cleared once the view has been located. The slot-to-type order
        // here must match the layout, or a cast throws.
        this.container.setTag(null);
        this.titleText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[2];
        this.subtitleText.setTag(null);
        this.titleContainer = (android.widget.LinearLayout) bindings[3];
        this.titleContainer.setTag(null);
        this.expandContainer = (android.widget.LinearLayout) bindings[4];
        this.expandContainer.setTag(null);
        this.statusText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[5];
        this.statusText.setTag(null);
        this.iconContainer = (android.widget.LinearLayout) bindings[6];
        this.iconContainer.setTag(null);
        this.lockedContainer = (android.widget.LinearLayout) bindings[7];
        this.lockedContainer.setTag(null);
        this.icon = (android.widget.ImageView) bindings[8];
        this.icon.setTag(null);
        this.descriptionText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[9];
        this.descriptionText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Runs last because the pass it requests writes to every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them in. 0x200 is included in every branch
                // mask of executeBindings (0x301 through 0x380), so one pass re-reads and rewrites
                // everything.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. executeBindings resets the flags to 0 at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setViewModel announces through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel ViewModel) {
        // The model is stored before bit 8 is marked. Because 0x100 is in every branch mask, the
        // next pass re-reads all eight observables from this model and registers them at ids 0–7.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case n matches
        // the observable registered at n: 0 selected, 1 title, 2 running, 3 tasksLeftText, 4
        // timeLeft, 5 upcoming, 6 noTasks, 7 subtitle.
        switch (localFieldId) {
            case 0 :
                return onChangeIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIsDone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIsExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeIsLocked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, which ObservableField uses when set() replaces its
     * value. It ORs in bit 1 << localFieldId, so several changes before the next pass merge into
     * one rebind. It returns true only when a bit was marked.
     */
    private boolean onChangeIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 is viewModel.running. Bit 0x4 drives the icon container, the icon drawable and the
     * description colour.
     */
    private boolean onChangeIsDone(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRunning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 is viewModel.tasksLeftText. Bit 0x8 rebinds the text of descriptionText.
     */
    private boolean onChangeStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is viewModel.timeLeft. Bit 0x10 rebinds statusText.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 is viewModel.upcoming. Bit 0x20 rebinds expandContainer's visibility.
     */
    private boolean onChangeIsExpanded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUpcoming, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 is viewModel.noTasks. Bit 0x40 rebinds the visibility of titleContainer and
     * lockedContainer.
     */
    private boolean onChangeIsLocked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoTasks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 is viewModel.subtitle. Bit 0x80 rebinds subtitleText.
     */
    private boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs then sets a fresh bit and causes another pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is applied below only under the same mask that filled it. The only defaults
        // that can reach a view are null texts and a null selected value when the model or a field
        // is missing.
        java.lang.Boolean ViewModelSelected = null;
        float ViewModelSelectedWidth = 0;
        co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel viewModel = this.viewModel;
        java.lang.String ViewModelTitle = null;
        java.lang.String ViewModelTimeLeft = null;
        java.lang.String ViewModelSubtitle = null;
        int ViewModelDescriptionRunningView = 0;
        int ViewModelRunningVisibility = 0;
        int ViewModelUpcomingViewVISIBLEViewVISIBLEGONE = 0;
        int ViewModelNoTasksViewVISIBLEViewVISIBLEGONE = 0;
        int ViewModelNoTasksViewGONEViewVISIBLE = 0;
        float ViewModelSelectedHeight = 0;
        Drawable ViewModelRunningIcon = null;
        java.lang.String ViewModelTasksLeftText = null;

        // 0x3ff covers bits 0–9. Each branch tests its own bit together with 0x300. For example, a
        // title change alone (0x2) enters only the 0x302 branch, while 0x100 or 0x200 enters all
        // eight.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<Boolean> ViewModelSelectedField = null;
                if (viewModel != null) {
                    // read viewModel.selected
                    ViewModelSelectedField = viewModel.getSelected();
                }
                // Registers the selected observable under id 0 so its changes return through
                // onFieldChange case 0. The call is made even when the field is null.
                updateRegistration(0, ViewModelSelectedField);

                if (ViewModelSelectedField != null) {
                    ViewModelSelected = ViewModelSelectedField.get();
                }
                // safeUnbox turns null into false, so a missing model or value is treated as
                // unselected.
                boolean ViewModelSelectedValue = ViewDataBinding.safeUnbox(ViewModelSelected);
                if((dirtyFlags & 0x301L) != 0) {
                    if(ViewModelSelectedValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // When selected, the container is sized from dp_280 by dp_112; otherwise from
                // dp_minus1 and dp_minus2. getDimension returns pixels for the current density.
                ViewModelSelectedWidth = ViewModelSelectedValue ? container.getResources().getDimension(co.norrilin.life.android.R.dimen.dp_280) : container.getResources().getDimension(co.norrilin.life.android.R.dimen.dp_minus1);
                ViewModelSelectedHeight = ViewModelSelectedValue ? container.getResources().getDimension(co.norrilin.life.android.R.dimen.dp_112) : container.getResources().getDimension(co.norrilin.life.android.R.dimen.dp_minus2);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> ViewModelTitleField = null;
                if (viewModel != null) {
                    // read viewModel.title
                    ViewModelTitleField = viewModel.getTitle();
                }
                updateRegistration(1, ViewModelTitleField);

                if (ViewModelTitleField != null) {
                    ViewModelTitle = ViewModelTitleField.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<Boolean> ViewModelRunningField = null;
                if (viewModel != null) {
                    // read viewModel.running
                    ViewModelRunningField = viewModel.getRunning();
                }
                updateRegistration(2, ViewModelRunningField);

                // A null model, field or value gives false, which counts as not running.
                boolean ViewModelRunningValue = ViewDataBinding.safeUnbox(ViewModelRunningField != null ? ViewModelRunningField.get() : null);
                if((dirtyFlags & 0x304L) != 0) {
                    if(ViewModelRunningValue) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Running gives colour n600, the grey task icon and a visible icon container. Not
                // running gives slate_gray, the red icon and a GONE container.
                ViewModelDescriptionRunningView = ViewModelRunningValue ? getColorFromResource(descriptionText, co.norrilin.life.android.R.color.n600) : getColorFromResource(descriptionText, co.norrilin.life.android.R.color.slate_gray);
                ViewModelRunningIcon = ViewModelRunningValue ? getDrawableFromResource(icon, co.norrilin.life.android.R.drawable.ic_task_grey) : getDrawableFromResource(icon, co.norrilin.life.android.R.drawable.ic_task_red);
                ViewModelRunningVisibility = ViewModelRunningValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> ViewModelTasksLeftTextField = null;
                if (viewModel != null) {
                    // read viewModel.tasksLeftText
                    ViewModelTasksLeftTextField = viewModel.getTasksLeftText();
                }
                // Id 3 carries tasksLeftText, which ends up in descriptionText, not statusText.
                updateRegistration(3, ViewModelTasksLeftTextField);

                if (ViewModelTasksLeftTextField != null) {
                    ViewModelTasksLeftText = ViewModelTasksLeftTextField.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> ViewModelTimeLeftField = null;
                if (viewModel != null) {
                    // read viewModel.timeLeft
                    ViewModelTimeLeftField = viewModel.getTimeLeft();
                }
                // Id 4 carries timeLeft, which ends up in statusText.
                updateRegistration(4, ViewModelTimeLeftField);

                if (ViewModelTimeLeftField != null) {
                    ViewModelTimeLeft = ViewModelTimeLeftField.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<Boolean> ViewModelUpcomingField = null;
                if (viewModel != null) {
                    // read viewModel.upcoming
                    ViewModelUpcomingField = viewModel.getUpcoming();
                }
                updateRegistration(5, ViewModelUpcomingField);

                boolean ViewModelUpcomingValue = ViewDataBinding.safeUnbox(ViewModelUpcomingField != null ? ViewModelUpcomingField.get() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(ViewModelUpcomingValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // expandContainer is shown only when upcoming is true.
                ViewModelUpcomingViewVISIBLEViewVISIBLEGONE = ViewModelUpcomingValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<Boolean> ViewModelNoTasksField = null;
                if (viewModel != null) {
                    // read viewModel.noTasks
                    ViewModelNoTasksField = viewModel.getNoTasks();
                }
                updateRegistration(6, ViewModelNoTasksField);

                boolean ViewModelNoTasksValue = ViewDataBinding.safeUnbox(ViewModelNoTasksField != null ? ViewModelNoTasksField.get() : null);
                if((dirtyFlags & 0x340L) != 0) {
                    if(ViewModelNoTasksValue) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The two containers always get opposite visibilities. noTasks true shows
                // titleContainer and hides lockedContainer; false does the reverse.
                ViewModelNoTasksViewGONEViewVISIBLE = ViewModelNoTasksValue ? View.GONE : View.VISIBLE;
                ViewModelNoTasksViewVISIBLEViewVISIBLEGONE = ViewModelNoTasksValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> ViewModelSubtitleField = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    ViewModelSubtitleField = viewModel.getSubtitle();
                }
                updateRegistration(7, ViewModelSubtitleField);

                if (ViewModelSubtitleField != null) {
                    ViewModelSubtitle = ViewModelSubtitleField.get();
                }
            }
        }
        // All writes come after all reads, each under the same mask as its read. A view is touched
        // only when its source bit, bit 8 or bit 9 is set.
        if ((dirtyFlags & 0x301L) != 0) {
            ViewBinding.setWidth(this.container, ViewModelSelectedWidth);
            ViewBinding.setHeight(this.container, ViewModelSelectedHeight);
            // The raw Boolean, which may be null, goes to bindSingleLine for both title and
            // subtitle.
            TextViewBinding.bindSingleLine(this.titleText, ViewModelSelected);
            TextViewBinding.bindSingleLine(this.subtitleText, ViewModelSelected);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ViewModelTitle);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, ViewModelSubtitle);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.titleContainer.setVisibility(ViewModelNoTasksViewVISIBLEViewVISIBLEGONE);
            this.lockedContainer.setVisibility(ViewModelNoTasksViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.expandContainer.setVisibility(ViewModelUpcomingViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, ViewModelTimeLeft);
        }
        // running updates three views together, so all three always reflect the same value.
        if ((dirtyFlags & 0x304L) != 0) {
            this.iconContainer.setVisibility(ViewModelRunningVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.icon, ViewModelRunningIcon);
            this.descriptionText.setTextColor(ViewModelDescriptionRunningView);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, ViewModelTasksLeftText);
        }
    }
    // bits 0-7: observable fields in onFieldChange order, bit 8: view model, bit 9: set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
