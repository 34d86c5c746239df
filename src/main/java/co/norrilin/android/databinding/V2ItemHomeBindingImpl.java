/*
 * Binds one ItemHomeViewModel to the home row: nine ObservableField values of the model feed text,
 * images and visibilities, and a click on the root frame calls openDestination on the current
 * model. Each source has its own bit in dirtyFlags. onFieldChange sets the bit of the observable
 * that changed, setItem sets 0x200 and invalidateAll sets 0x400, and each of them schedules a
 * rebind. executeBindings then takes and clears the flags under the lock, rereads only the sources
 * whose own bit, item bit or full bit is set, re-registers them under the same local ids, and
 * updates only the matching views.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.home.adapter.ItemHomeBinding;
import co.norrilin.android.v2.ui.home.adapter.ItemHomeViewModel;

/**
 * Implements the generated callback listener so that the click callback created with id 1 forwards
 * into onClick2.
 */
public class V2ItemHomeBindingImpl extends V2ItemHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    /**
     * Built once in the constructor and attached only on a full invalidate; onClick2 reads item at
     * click time, so the listener needs no update when the model changes.
     */
    @Nullable
    private final View.OnClickListener clickListener0;
    /**
     * Root FrameLayout at bindings index 0. The base class does not expose it, so it is kept here
     * to receive the click listener.
     */
    @NonNull
    private final FrameLayout container1;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x400.
     * Bits 0 to 8 follow local field ids 0 to 8, bit 9 is the item and bit 10 is a full
     * invalidate.
     */
    private long dirtyFlags = -1L;

    public V2ItemHomeBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                 @NonNull final View root) {
        // Asks mapBindings for nine slots. With no view id map, each view is found through the
        // tags the layout carries, and index 0 is the root frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private V2ItemHomeBindingImpl(final DataBindingComponent bindingComponent,
                                  final View root,
                                  final Object[] bindings) {
        // The local field count of 9 matches the nine slots registered in executeBindings, and the
        // cast indices must stay in step with the layout's tags.
        super(bindingComponent, root, 9, (android.widget.LinearLayout) bindings[8], (android.widget.RelativeLayout) bindings[1], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[3], (co.norrilin.android.ui.widget.SquareImageView) bindings[2], (co.norrilin.android.ui.widget.font.HappyDemiTextView) bindings[4], (co.norrilin.android.ui.widget.font.HappyTextView) bindings[5], (android.view.View) bindings[7]);
        // Clearing each tag after mapping frees the views' tags; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.container.setTag(null);
        this.contentLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.photoView.setTag(null);
        this.container1 = (android.widget.FrameLayout) bindings[0];
        this.container1.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // The id 1 given here comes back as callbackId when the frame is clicked; the listener is
        // built before invalidateAll so the first pass has something to attach.
        this.clickListener0 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * @return {@code true} if binding expressions are waiting to be evaluated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x400 left by construction, means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full bit alone drives every block: each mask in
            // executeBindings includes 0x400.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Sets the binding variable with the given BR id.
     *
     * @param variableId The BR id of the variable to set
     * @param value      The new value
     * @return true if the variable belongs to this layout
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = false;
        // Only BR id 1 belongs to this layout. Any other id returns false and ignores the value,
        // and a value of another type fails the cast.
        if (1 == variableId) {
            setItem(((ItemHomeViewModel) value));
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * Each onChangeFieldN handles local field id N and sets bit 1 << N. Only fieldId 0 marks the
     * bit; any other property id returns false, so no rebind is requested.
     */
    private boolean onChangeField0(final androidx.databinding.ObservableField<java.lang.Integer> field0,
                                   final int fieldId) {
        // field item.secondIconImage
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeField1(final androidx.databinding.ObservableField<java.lang.Integer> field1,
                                   final int fieldId) {
        // field item.dividerVisibility
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeField2(final androidx.databinding.ObservableField<java.lang.String> field2,
                                   final int fieldId) {
        // field item.subtitle
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeField3(final androidx.databinding.ObservableField<java.lang.Integer> field3,
                                   final int fieldId) {
        // field item.photoImage
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeField4(final androidx.databinding.ObservableField<java.lang.Integer> field4,
                                   final int fieldId) {
        // field item.containerVisibility
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeField5(final androidx.databinding.ObservableField<java.lang.String> field5,
                                   final int fieldId) {
        // field item.title
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeField6(final androidx.databinding.ObservableField<java.lang.Integer> field6,
                                   final int fieldId) {
        // field item.contentVisibility
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeField7(final androidx.databinding.ObservableField<java.lang.Integer> field7,
                                   final int fieldId) {
        // field item.firstIconVisibility
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeField8(final androidx.databinding.ObservableField<java.lang.Integer> field8,
                                   final int fieldId) {
        // field item.secondIconVisibility
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable final ItemHomeViewModel item) {
        // The item bit 0x200 is part of every read mask, so a new model rereads all nine fields
        // and moves every registration onto the new model's observables.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        // Reports the bindable item property to property listeners of this binding; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Marks the expressions that depend on a registered observable as dirty.
     *
     * @param localFieldId The index under which the observable was registered
     * @param object       The observable that changed
     * @param fieldId      The BR id of the changed property
     * @return true if the bindings need to be re-evaluated, otherwise false
     */
    @Override
    protected boolean onFieldChange(final int localFieldId,
                                    final Object object,
                                    final int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings, so each
        // cast matches the type registered in that slot; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeField0(
                        (androidx.databinding.ObservableField<java.lang.Integer>) object,
                        fieldId);
            case 1:
                return onChangeField1(
                        (androidx.databinding.ObservableField<java.lang.Integer>) object,
                        fieldId);
            case 2:
                return onChangeField2(
                        (androidx.databinding.ObservableField<java.lang.String>) object,
                        fieldId);
            case 3:
                return onChangeField3(
                        (androidx.databinding.ObservableField<java.lang.Integer>) object,
                        fieldId);
            case 4:
                return onChangeField4(
                        (androidx.databinding.ObservableField<java.lang.Integer>) object,
                        fieldId);
            case 5:
                return onChangeField5(
                        (androidx.databinding.ObservableField<java.lang.String>) object,
                        fieldId);
            case 6:
                return onChangeField6(
                        (androidx.databinding.ObservableField<java.lang.Integer>) object,
                        fieldId);
            case 7:
                return onChangeField7(
                        (androidx.databinding.ObservableField<java.lang.Integer>) object,
                        fieldId);
            case 8:
                return onChangeField8(
                        (androidx.databinding.ObservableField<java.lang.Integer>) object,
                        fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and get a pass of their own.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so that the whole pass binds a single model even if setItem runs
        // meanwhile.
        ItemHomeViewModel item = this.item;
        // These defaults stay in place when item or a field is null: 0 for each int and null for
        // the two strings.
        int itemSecondIconImage = 0;
        int itemDividerVisibility = 0;
        java.lang.String itemSubtitle = null;
        int itemPhotoImage = 0;
        int itemContainerVisibility = 0;
        java.lang.String itemTitle = null;
        int itemContentVisibility = 0;
        int itemFirstIconVisibility = 0;
        int itemSecondIconVisibility = 0;

        // 0x7ff covers all eleven bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read block tests its own bit plus 0x600, the item and full bits. For example, a
            // title change sets 0x20, and 0x20 & 0x620 is non-zero, so only the title block and
            // the titleView write run while the other eight blocks are skipped.
            if ((dirtyFlags & 0x601L) != 0) {
                // read item.secondIconImage
                ObservableField<Integer> field = item != null ? item.getStateSecondaryColor() : null;
                // Points slot 0 at the current model's field and replaces any earlier one; with
                // null the slot is emptied, so a previous model's field no longer reaches
                // onChangeField0.
                updateRegistration(0, field);

                // read safeUnbox(item.secondIconImage.get())
                itemSecondIconImage = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read item.dividerVisibility
                ObservableField<Integer> field = item != null ? item.getPrivacyVisibility() : null;
                updateRegistration(1, field);

                // read safeUnbox(item.dividerVisibility.get())
                itemDividerVisibility = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read item.subtitle
                ObservableField<String> field = item != null ? item.getGroupLabel() : null;
                updateRegistration(2, field);

                // A null field leaves the subtitle null, which setText shows as empty text.
                if (field != null) {
                    // read item.subtitle.get()
                    itemSubtitle = field.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read item.photoImage
                ObservableField<Integer> field = item != null ? item.getStatePrimaryColor() : null;
                updateRegistration(3, field);

                // read safeUnbox(item.photoImage.get())
                itemPhotoImage = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read item.containerVisibility
                ObservableField<Integer> field = item != null ? item.getEmptyVisibility() : null;
                updateRegistration(4, field);

                // read safeUnbox(item.containerVisibility.get())
                itemContainerVisibility = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read item.title
                ObservableField<String> field = item != null ? item.getTitle() : null;
                updateRegistration(5, field);

                if (field != null) {
                    // read item.title.get()
                    itemTitle = field.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // read item.contentVisibility
                ObservableField<Integer> field = item != null ? item.getItemVisibility() : null;
                updateRegistration(6, field);

                // read safeUnbox(item.contentVisibility.get())
                itemContentVisibility = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // read item.firstIconVisibility
                ObservableField<Integer> field = item != null ? item.getCreateVisibility() : null;
                updateRegistration(7, field);

                // read safeUnbox(item.firstIconVisibility.get())
                itemFirstIconVisibility = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // read item.secondIconVisibility
                ObservableField<Integer> field = item != null ? item.getGroupVisibility() : null;
                updateRegistration(8, field);

                // read safeUnbox(item.secondIconVisibility.get())
                itemSecondIconVisibility = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
        }
        // Writes run after all reads and use the same masks, so a view is touched only when its
        // source, the item or the full bit changed.
        if ((dirtyFlags & 0x610L) != 0) {

            // A null item or field gives 0 from safeUnbox, which is View.VISIBLE, so the view
            // shows when no value is present.
            this.container.setVisibility(itemContainerVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.contentLayout.setVisibility(itemContentVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.firstIcon.setVisibility(itemFirstIconVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.secondIcon.setVisibility(itemSecondIconVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // bindImage also gets the item, which is null if this pass runs before setItem; the
            // image value is then 0.
            ItemHomeBinding.bindImage(this.secondIcon, item, itemSecondIconImage);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            ItemHomeBinding.bindImage(this.photoView, item, itemPhotoImage);
        }
        // Bit 0x400 is set only by invalidateAll, so the listener is attached on the first pass
        // and after later full invalidations, not on item changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.container1.setOnClickListener(clickListener0);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.dividerView.setVisibility(itemDividerVisibility);
        }
    }

    @Override
    public final void onClick2(final int callbackId, final View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemNotNull = false;
        // item
        co.norrilin.android.v2.ui.home.adapter.ItemHomeViewModel item1 = item;


        // With no item bound yet, a click does nothing; callbackId and the clicked view are not
        // used.
        itemNotNull = (item1) != null;
        if (itemNotNull) {


            item1.openDestination();
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.secondIconImage
        flag 1 (0x2L): item.dividerVisibility
        flag 2 (0x4L): item.subtitle
        flag 3 (0x8L): item.photoImage
        flag 4 (0x10L): item.containerVisibility
        flag 5 (0x20L): item.title
        flag 6 (0x40L): item.contentVisibility
        flag 7 (0x80L): item.firstIconVisibility
        flag 8 (0x100L): item.secondIconVisibility
        flag 9 (0x200L): item
        flag 10 (0x400L): null (invalidate all)
    flag mapping end*/
}
