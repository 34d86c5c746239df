/*
 * Exposes the user-profile layout's content frame to callers. The constructor stores the view
 * found by the implementation and passes the observable slot count up to ViewDataBinding.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class V2ActivityUserProfileBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;


protected V2ActivityUserProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout content
) {
    super(bindingComponent, root, localFieldCount);
        this.content = content;
}
}
