/*
 * Abstract binding for a skill row: two text views for the title and the count, plus the
 * ItemSkillsViewModel they show. setViewModel is left to the concrete subclass, and getViewModel
 * returns whatever mViewModel holds. Both static inflate methods pass the skill row layout to
 * DataBindingUtil, and the three-argument form fills in the default DataBindingComponent.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.user.profile.skills.adapter.ItemSkillsViewModel;
import co.norrilin.life.android.R;

/**
 * Base binding for layout v2_item_skills: a skill of the profile's Skills tab, its title and how
 * many times it was given.
 */
public abstract class V2ItemSkillsBinding extends ViewDataBinding {
    public final HappyTextView countText;
    public final HappyTextView titleText;

    /**
     * Null until a model is set; a subclass that binds from it must cope with null.
     */
    protected ItemSkillsViewModel mViewModel;

    protected V2ItemSkillsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        HappyTextView countText, HappyTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(ItemSkillsViewModel viewModel);

    public ItemSkillsViewModel getViewModel() {
        return mViewModel;
    }

    public static V2ItemSkillsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemSkillsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
        DataBindingComponent component) {
        return (V2ItemSkillsBinding) DataBindingUtil.inflate(inflater, R.layout.v2_item_skills, parent,
            attachToParent, component);
    }
}
