/*
 * Binds an AboutUsViewModel to the about-us layout through a dirty-bit scheme. The view-model
 * setter and the observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and re-reads just the view-model fields whose
 * own bit, the view-model bit or the full-refresh bit is set. It re-subscribes to those fields and
 * pushes text, image and visibility into the views. Four observables sit in fixed slots: 0 values,
 * 1 footer, 2 mission, 3 history, and a null value hides its section.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.AboutUsItemValueViewModel;
import co.norrilin.android.viewmodel.AboutUsViewModel;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    /**
     * Neither included layouts nor id-mapped views are used here, so mapBindings locates all 11
     * views on its own.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    private final ImageView logoImage;
    private final LinearLayout valuesContainer;
    private final LinearLayout visionLayout;
    private final TextFont visionLabel;
    private final TextFont visionText;
    private final LinearLayout missionLayout;
    private final TextFont missionLabel;
    private final HappyTextView missionText;
    private final LinearLayout valuesLayout;
    private final TextFont valuesLabel;

    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 11 views as an array whose indexes the private constructor
        // relies on; for example slot 10 is the values container and slot 7 the mission text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots later passed to updateRegistration: values list,
        // footer, mission and history.
        super(bindingComponent, root, 4
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.valuesContainer = (LinearLayout) bindings[10];
        this.valuesContainer.setTag(null);
        this.visionLayout = (LinearLayout) bindings[2];
        this.visionLayout.setTag(null);
        this.visionLabel = (TextFont) bindings[3];
        this.visionLabel.setTag(null);
        this.visionText = (TextFont) bindings[4];
        this.visionText.setTag(null);
        this.missionLayout = (LinearLayout) bindings[5];
        this.missionLayout.setTag(null);
        this.missionLabel = (TextFont) bindings[6];
        this.missionLabel.setTag(null);
        this.missionText = (HappyTextView) bindings[7];
        this.missionText.setTag(null);
        this.valuesLayout = (LinearLayout) bindings[8];
        this.valuesLayout.setTag(null);
        this.valuesLabel = (TextFont) bindings[9];
        this.valuesLabel.setTag(null);
        setRootTag(root);
        // Runs last, after every view is captured, so the first binding pass finds all bits set
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and falls inside every mask executeBindings tests
                // (0x31, 0x32, 0x34, 0x38 and 0x20), so it rebinds all sections and the constant
                // labels.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or observable change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is the view-model variable; any other id is ignored and reported as false so the
        // caller knows it was not consumed, while a value of another type fails the cast with
        // ClassCastException.
        if (5 == variableId) {
            setViewModel((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AboutUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside the four field masks, so a new view model refreshes all four
            // sections but not the labels, which only the 0x20 bit reaches.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableArrayList<AboutUsItemValueViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelVision((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelValues((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: only fieldId 0 sets its bit (0x1 values list, 0x2
     * footer, 0x4 mission, 0x8 history) and returns true so the base class schedules a rebind;
     * other ids return false and change nothing.
     */
    private boolean onChangeViewModelItems(ObservableArrayList<AboutUsItemValueViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVision(ObservableField<String> ViewModelVision, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValues(ObservableField<String> ViewModelValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * MainViewModel builds the view model positionally, so the logo URL sits in mission, the vision
     * in footer and the mission text in history.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands while views are being
            // set writes fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutUsViewModel aboutUsViewModel = mViewModel;
        ObservableArrayList<AboutUsItemValueViewModel> aboutUsViewModelItems = null;
        int itemsVisibility = 0;
        String aboutUsViewModelVisionGet = null;
        int visionVisibility = 0;
        String aboutUsViewModelTitleGet = null;
        int titleVisibility = 0;
        String aboutUsViewModelValuesGet = null;
        int valuesVisibility = 0;

        // 0x3f is the union of the six request bits; with none of them set no field is read and
        // every view update below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each section mask is its own field bit plus 0x10 and 0x20; for example a footer
            // change sets only 0x2, so 0x2 & 0x31 is zero and the values list is left alone, while
            // 0x2 & 0x32 refreshes the vision section.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (aboutUsViewModel != null) {
                        aboutUsViewModelItems = aboutUsViewModel.values;
                    }
                    // Points slot 0 at the current list, or clears it when the view model is null,
                    // so later list changes reach onFieldChange as slot 0.
                    updateRegistration(0, aboutUsViewModelItems);

                    boolean itemsIsNull = aboutUsViewModelItems == null;
                    if ((dirtyFlags & 0x31L) != 0) {
                        if (itemsIsNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // Only a null list hides the values section; an empty list keeps it visible.
                    itemsVisibility = itemsIsNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> aboutUsViewModelVision = null;
                    if (aboutUsViewModel != null) {
                        aboutUsViewModelVision = aboutUsViewModel.footer;
                    }
                    updateRegistration(1, aboutUsViewModelVision);

                    if (aboutUsViewModelVision != null) {
                        aboutUsViewModelVisionGet = aboutUsViewModelVision.get();
                    }

                    // Only null hides the vision section; an empty footer string keeps it visible
                    // with blank text.
                    boolean visionIsNull = aboutUsViewModelVisionGet == null;
                    if ((dirtyFlags & 0x32L) != 0) {
                        if (visionIsNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    visionVisibility = visionIsNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<String> aboutUsViewModelTitle = null;
                    if (aboutUsViewModel != null) {
                        aboutUsViewModelTitle = aboutUsViewModel.mission;
                    }
                    updateRegistration(2, aboutUsViewModelTitle);

                    if (aboutUsViewModelTitle != null) {
                        aboutUsViewModelTitleGet = aboutUsViewModelTitle.get();
                    }

                    // A null mission value hides the logo image rather than a text section.
                    boolean titleIsNull = aboutUsViewModelTitleGet == null;
                    if ((dirtyFlags & 0x34L) != 0) {
                        if (titleIsNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    titleVisibility = titleIsNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<String> aboutUsViewModelValues = null;
                    if (aboutUsViewModel != null) {
                        aboutUsViewModelValues = aboutUsViewModel.history;
                    }
                    updateRegistration(3, aboutUsViewModelValues);

                    if (aboutUsViewModelValues != null) {
                        aboutUsViewModelValuesGet = aboutUsViewModelValues.get();
                    }

                    // A null history value hides missionLayout.
                    boolean valuesIsNull = aboutUsViewModelValuesGet == null;
                    if ((dirtyFlags & 0x38L) != 0) {
                        if (valuesIsNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    valuesVisibility = valuesIsNull ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.logoImage.setVisibility(titleVisibility);
            // The mission string is the only image source passed; every other source argument is
            // null.
            ImageViewBinding.setImage(this.logoImage, (Integer) null, (Bitmap) null, aboutUsViewModelTitleGet, (String) null, (String) null, (String) null, (Integer) null, (Uri) null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // populateValues receives the list even when it is null, and the next line hides the
            // section in that case.
            AboutUsViewModel.populateValues(this.valuesContainer, aboutUsViewModelItems);
            this.valuesLayout.setVisibility(itemsVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.visionLayout.setVisibility(visionVisibility);
            TextViewBindingAdapter.setText(this.visionText, aboutUsViewModelVisionGet);
        }
        // The labels are constants, so only the full-refresh bit rebinds them; view-model and
        // field changes skip this block.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBinding.bindText(this.visionLabel, "Vision");
            TextViewBinding.bindText(this.missionLabel, "Mission");
            TextViewBinding.bindText(this.valuesLabel, "Values");
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.missionLayout.setVisibility(valuesVisibility);
            TextViewBindingAdapter.setText(this.missionText, aboutUsViewModelValuesGet);
        }
    }
    // bit set of the bindings that still have to be refreshed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
