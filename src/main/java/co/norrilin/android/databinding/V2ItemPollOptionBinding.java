/*
 * Abstract binding for one poll option row. The concrete subclass passes the option's text field
 * and its remove button into the protected constructor, and callers reach both through final
 * public fields instead of looking them up.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the v2_item_poll_option layout: one poll option's text and its remove button.
 */
public abstract class V2ItemPollOptionBinding extends ViewDataBinding {
    public final ImageView buttonRemoveOption;
    public final EditText editTextOption;

    protected V2ItemPollOptionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView buttonRemoveOption
        , EditText editTextOption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRemoveOption = buttonRemoveOption;
        this.editTextOption = editTextOption;
    }
}
