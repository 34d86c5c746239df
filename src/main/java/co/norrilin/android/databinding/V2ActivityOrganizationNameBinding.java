/*
 * Declares the organization-name screen's binding type. It keeps the name input, the main layout
 * and a divider view found in the layout, plus a protected OrganizationNameViewModel for a
 * generated subclass to set. The constructor stores the references as given and passes
 * localFieldCount to the base class.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.CustomEditText;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameViewModel;

public abstract class V2ActivityOrganizationNameBinding extends ViewDataBinding {

    public final CustomEditText nameEdit;
    public final LinearLayout mainLayout;
    public final View orgNameDivider;
    protected OrganizationNameViewModel mViewModel;

    protected V2ActivityOrganizationNameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomEditText nameEdit, LinearLayout mainLayout, View orgNameDivider) {
        super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
        this.mainLayout = mainLayout;
        this.orgNameDivider = orgNameDivider;
    }
}
