/*
 * Declares the views and view-model slot of a group-visibility screen: three option layouts open
 * to callers, and a GroupVisibilityViewModel that the implementing class reads.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class V2ActivityGroupVisibilityBinding extends ViewDataBinding {
    public final android.widget.LinearLayout closedModeratedLayout;
    public final android.widget.LinearLayout openModeratedLayout;
    public final android.widget.LinearLayout privateLayout;
    // variables
    protected co.norrilin.android.v2.ui.group.visibility.GroupVisibilityViewModel mViewModel;

    /**
     * Stores the three layouts the subclass passes in after mapping its views, and hands
     * localFieldCount to ViewDataBinding unchanged.
     */
    protected V2ActivityGroupVisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout ClosedModeratedLayout
        , android.widget.LinearLayout OpenModeratedLayout
        , android.widget.LinearLayout PrivateLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closedModeratedLayout = ClosedModeratedLayout;
        this.openModeratedLayout = OpenModeratedLayout;
        this.privateLayout = PrivateLayout;
    }
}
