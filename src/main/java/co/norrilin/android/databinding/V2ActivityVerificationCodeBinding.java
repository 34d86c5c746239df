/*
 * Declares the verification-code views that callers reach directly, plus the view-model field that
 * the implementation subclass fills and reads. The constructor only stores the views the subclass
 * looks up.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class V2ActivityVerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextFont didntReceiveText;
    @NonNull
    public final View toolbar;
     /**
      * Set through the subclass's setViewModel and read on every bind and click; it stays null
      * until then.
      */
     protected VerificationCodeViewModel mViewModel;


protected V2ActivityVerificationCodeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View divider
        , TextFont didntReceiveText
        , View toolbar
) {
    super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.didntReceiveText = didntReceiveText;
        this.toolbar = toolbar;
}
}
