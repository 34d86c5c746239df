/*
 * Declares the base for a header item binding that exposes one text view and holds no view model;
 * the subclass supplies the view from its bindings array.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderCommonBinding extends ViewDataBinding {
    public final TextView textView;

    protected ItemHeaderCommonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
