/*
 * Base binding for the load-toast dialog layout, holding the mapped root RelativeLayout and
 * LoadToastView as public fields.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLoadtoastBinding extends ViewDataBinding {

    // views
    public final android.widget.RelativeLayout rootLayout;
    public final co.norrilin.android.ui.widget.progress.LoadToastView toast;

    protected DialogLoadtoastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout rootLayout, co.norrilin.android.ui.widget.progress.LoadToastView toast
    ) {
        // localFieldCount is passed straight to ViewDataBinding as the number of observable slots.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.toast = toast;
    }
}
