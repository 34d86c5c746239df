/*
 * Declares the help screen's binding base: a send-email button open to callers, and a
 * HelpViewModel slot that the implementing class fills.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class V2ActivityHelpBinding extends ViewDataBinding {
    public final android.widget.Button sendEmailButton;
    // variables
    protected co.norrilin.android.v2.ui.auth.help.HelpViewModel mViewModel;

    /**
     * Keeps the button that the subclass passes in.
     */
    protected V2ActivityHelpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button SendEmailButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sendEmailButton = SendEmailButton;
    }
}
