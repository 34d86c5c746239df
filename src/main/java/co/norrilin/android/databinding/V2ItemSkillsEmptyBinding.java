/*
 * Abstract binding with no variables or views of its own; its constructor only passes the
 * component, root view and local field count to ViewDataBinding.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class V2ItemSkillsEmptyBinding extends ViewDataBinding {
    protected V2ItemSkillsEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
