/*
 * Binds the custom-reason screen to a CustomReasonViewModel: getCharCount's string goes into
 * titleText and getReason's string goes two-way with reasonEditText. Slot 0 and bit 0x1 track the
 * char-count field, slot 1 and bit 0x2 the reason field, 0x4 a new view model and 0x8 the setup
 * pass. executeBindings re-reads only what the taken bits cover, and typing returns through
 * reasonTextListener into the reason field.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonViewModel;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.textfont.MultiAutoCompleteTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

public class V2ActivityCustomReasonBindingImpl extends V2ActivityCustomReasonBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots 3 to 5 are found by id; slots 0 to 2 by binding tags.
     */
    private static final SparseIntArray viewIdIndex;

    /**
     * Writes each edit into viewModel.getReason(); skipped when the view model or field is null.
     */
    private InverseBindingListener reasonTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reasonTextValue = TextViewBindingAdapter.getTextString(reasonEditText);
            CustomReasonViewModel viewModel = V2ActivityCustomReasonBindingImpl.this.viewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> reasonText = viewModel.getReason();
                if ((reasonText != null) ? true : false) {
                    reasonText.set(reasonTextValue);
                }
            }
        }
    };

    private final RelativeLayout rootLayout;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets 0x8.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;

        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.toolbar, 3);
        viewIdIndex.put(co.norrilin.android.R.id.container, 4);
        viewIdIndex.put(co.norrilin.android.R.id.action_container, 5);
    }

    private V2ActivityCustomReasonBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 2,
                (RelativeLayout) bindings[5],
                (LinearLayout) bindings[4],
                (TextFont) bindings[2],
                (MultiAutoCompleteTextFont) bindings[1],
                (View) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.reasonEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public V2ActivityCustomReasonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndex));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks 0xd and 0xe, so a full invalidation re-reads both fields and
            // redoes setup.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1, the view model, is handled; other ids return false.
        if (1 == variableId) {
            setViewModel((CustomReasonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CustomReasonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both masks, so both fields are re-read from the new view model and their
            // registrations moved.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeReasonText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReasonText(ObservableField<String> ReasonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock; changes arriving during the pass set new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelReasonText = null;
        String viewModelTitleText = null;
        ObservableField<String> titleText = null;
        CustomReasonViewModel viewModel = this.viewModel;
        ObservableField<String> reasonText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a change to the reason field alone gives 0x2; 0x2 & 0xd is 0, so titleText
            // is left alone, while 0x2 & 0xe runs the reason block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    titleText = viewModel.getCharCount();
                }
                // Moves slot 0's observer to the current field, or drops it when the field is
                // null.
                updateRegistration(0, titleText);


                if (titleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleText = titleText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.reasonText
                    reasonText = viewModel.getReason();
                }
                updateRegistration(1, reasonText);


                if (reasonText != null) {
                    // read viewModel.reasonText.get()
                    viewModelReasonText = reasonText.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Null with no view model, which empties the text.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setText skips equal text, so echoing the user's own edit back does not reset the
            // cursor.
            TextViewBindingAdapter.setText(this.reasonEditText, viewModelReasonText);
        }
        // Setup only on full invalidations: the hint and the watcher that feeds
        // reasonTextListener.
        if ((dirtyFlags & 0x8L) != 0) {

            EditTextBinding.setLocalizedHint(this.reasonEditText, "Write your custom reason");
            TextViewBindingAdapter.setTextWatcher(this.reasonEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, reasonTextListener);
        }
    }
}
