/*
 * Binds the skill-selection layout, which has several root views, and fills four labels with fixed
 * text. It maps eighteen views into slots 1 to 18 for the base class. There are no variables or
 * observable fields, so the only dirty bit comes from invalidateAll, and executeBindings writes
 * the labels whenever that bit is set.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.life.android.R;

public class ActivitySelectSkillsBindingImpl extends ActivitySelectSkillsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // toolbar comes from co.norrilin.life.android.R, the rest from co.norrilin.android.R; each
        // value is a slot index.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(co.norrilin.android.R.id.content, 6);
        sViewsWithIds.put(co.norrilin.android.R.id.chips_container, 7);
        sViewsWithIds.put(co.norrilin.android.R.id.image_view_search, 8);
        sViewsWithIds.put(co.norrilin.android.R.id.chips, 9);
        sViewsWithIds.put(co.norrilin.android.R.id.search_input, 10);
        sViewsWithIds.put(co.norrilin.android.R.id.add_skill_container, 11);
        sViewsWithIds.put(co.norrilin.android.R.id.add_skill_message, 12);
        sViewsWithIds.put(co.norrilin.android.R.id.detect_end_scroll_view, 13);
        sViewsWithIds.put(co.norrilin.android.R.id.layout_skill_important, 14);
        sViewsWithIds.put(co.norrilin.android.R.id.chips_view_imp_skill, 15);
        sViewsWithIds.put(co.norrilin.android.R.id.layout_skill_others, 16);
        sViewsWithIds.put(co.norrilin.android.R.id.chips_view, 17);
        sViewsWithIds.put(co.norrilin.android.R.id.loading, 18);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;

    public ActivitySelectSkillsBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings walks every root into 19 slots: slot 0 is the root RelativeLayout, slots 1
        // to 4 are not in sViewsWithIds, and slots 5 to 18 come from the id table above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSkillsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base root; the local field count is zero because nothing observable
        // is registered.
        super(bindingComponent, roots[0], 0
            , (RelativeLayout) bindings[11]
            , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[12]
            , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[2]
            , (org.apmem.tools.layouts.FlowLayout) bindings[9]
            , (android.widget.ScrollView) bindings[7]
            , (com.anton46.collectionitempicker.CollectionPicker) bindings[17]
            , (com.anton46.collectionitempicker.CollectionPicker) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (co.norrilin.android.ui.widget.DetectEndScrollView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[18]
            , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[1]
            , (co.norrilin.android.ui.widget.CustomEditText) bindings[10]
            , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[3]
            , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // After mapping, tags are cleared on the root and on each view that executeBindings writes
        // to.
        this.addSkillMessage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchLabel.setTag(null);
        this.suggestionLabel.setTag(null);
        this.othersLabel.setTag(null);

        // The array form tags each root view with this binding instead of only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it is set here and cleared by the next executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reached only after invalidateAll, so the labels are rewritten on each full invalidation
        // and otherwise left alone.
        if ((dirtyFlags & 0x1L) != 0) {

            // Two labels go through the standard adapter and two through the app's
            // TextViewBinding.bindText; the literals are written exactly as given.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addSkillMessage, "New Skill");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.searchLabel, "Search");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.suggestionLabel, "Suggestion");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.othersLabel, "Others");
        }
    }
}
