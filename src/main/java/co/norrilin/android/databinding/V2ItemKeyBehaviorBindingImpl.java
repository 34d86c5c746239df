/*
 * Keeps one key behaviour row in step with its V2ItemKeyBehaviorListViewModel: the name goes to
 * labelView, the value to titleView, and the description to iconView through
 * ImageViewBinding.setImage. Setting the item, or a change in one of its three observable fields,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock and rewrites only the views whose bits are set. Each observable it reads is
 * registered again in its slot (0 name, 1 value, 2 description), so field changes keep arriving
 * through onFieldChange while the item stays bound.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.V2ItemKeyBehaviorListViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

public class V2ItemKeyBehaviorBindingImpl extends V2ItemKeyBehaviorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public V2ItemKeyBehaviorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private V2ItemKeyBehaviorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the number of observable slots, one each for name, value and description.
        // The views come from the bindings array by slot: the RelativeLayout at 0, the ImageView
        // at 1, the TextFont at 2 and the TextView at 3.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextFont) bindings[2]
            );
        // Clears the tags mapBindings used to find each view, then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit, 0x10, which every mask in executeBindings
        // includes, so the first pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 already covers the work of every other bit.
                mDirtyFlags = 0x10L;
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
            setItem((V2ItemKeyBehaviorListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(V2ItemKeyBehaviorListViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // 0x8 is in all three per-field masks, so a new item rewrites name, value and
            // description and moves all three registrations onto the new item's fields.
            mDirtyFlags |= 0x8L;
        }
        // Reports variable id 1, the same id setVariable accepts, to anyone observing this
        // binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Only fieldId 0, a change of the
        // whole ObservableField, marks anything dirty, and a true result tells the framework a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemValue((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemName(ObservableField<String> ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemValue(ObservableField<String> ItemValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDescription(ObservableField<String> ItemDescription, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        V2ItemKeyBehaviorListViewModel item = this.item;
        ObservableField<String> itemName = null;
        ObservableField<String> itemValue = null;
        ObservableField<String> itemDescription = null;
        String itemNameGet = null;
        String itemValueGet = null;
        String itemDescriptionGet = null;

        // 0x1f is the union of all five bits, and each mask below pairs one field bit with 0x8 and
        // 0x10. Example: a value change sets only 0x2, which matches 0x1a but not 0x19 or 0x1c, so
        // only titleView is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
                    // Runs even when the item or field is null, so a listener left on a replaced
                    // item's old field is dropped and the slot follows whatever is bound now.
                    updateRegistration(0, itemName);
                    if (itemName != null) {
                        itemNameGet = itemName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (item != null) {
                        // read item.value
                        itemValue = item.getValue();
                    }
                    updateRegistration(1, itemValue);
                    if (itemValue != null) {
                        itemValueGet = itemValue.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (item != null) {
                        // read item.description
                        itemDescription = item.getDescription();
                    }
                    updateRegistration(2, itemDescription);
                    if (itemDescription != null) {
                        itemDescriptionGet = itemDescription.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // The description string is the only argument that may be non-null; with no item or no
            // description, every argument is null.
            ImageViewBinding.setImage(this.iconView, (Integer) null, (Bitmap) null, (String) null, (String) null, itemDescriptionGet, (String) null, (Integer) null, (Uri) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // labelView shows the name and titleView shows the value; a missing item or field
            // passes null text to the adapter.
            TextViewBindingAdapter.setText(this.labelView, itemNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.name
        flag 1 (0x2L): item.value
        flag 2 (0x4L): item.description
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
