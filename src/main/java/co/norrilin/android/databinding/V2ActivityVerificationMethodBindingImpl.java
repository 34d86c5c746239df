/*
 * Binds the verification-method layout to a VerificationMethodViewModel. The image view shows the
 * logo from the model's observable logoUrlField, and two text views get fixed strings.
 * setViewModel, invalidateAll and field callbacks set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears those bits in one synchronized step and updates only the
 * views the bits reach.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.life.android.R;

public class V2ActivityVerificationMethodBindingImpl extends V2ActivityVerificationMethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and given slots 4 to 6: toolbar 4, divider
        // 5, methods frame 6. The tagged views fill slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(co.norrilin.android.R.id.divider, 5);
        sViewsWithIds.put(R.id.mFrameMethods, 6);
    }
    private final android.widget.RelativeLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView2;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView3;

    public V2ActivityVerificationMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of 7 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private V2ActivityVerificationMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: logoUrlField, which executeBindings registers as local id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind reads the model and writes the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already falls under both the 0x7
                // and the 0x4 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.auth.verification.VerificationMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.auth.verification.VerificationMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings re-read logoUrlField and reload the logo. It leaves the
            // fixed texts alone, since those need 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class that a rebind is needed; other field ids are ignored.
     */
    private boolean onChangeViewModelTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelTextField, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a change that lands mid-bind sets
            // bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLogoUrlFieldGet = null;
        co.norrilin.android.v2.ui.auth.verification.VerificationMethodViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextField = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.logoUrlField
                    viewModelTextField = viewModel.getLogoUrlField();
                }
                // This runs even with a null field, so the listener on a previous model's field is
                // dropped. A non-null field then reports its changes as local id 0.
                updateRegistration(0, viewModelTextField);


                if (viewModelTextField != null) {
                    // read viewModel.logoUrlField.get()
                    viewModelLogoUrlFieldGet = viewModelTextField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a logoUrlField change sets 0x1, and 0x1 & 0x7 is nonzero, so the logo
            // reloads. With no model or no field, a null URL is passed in alongside
            // ic_logo_banner.
            co.norrilin.android.v2.util.binding.ImageViewBinding.setImage(this.mboundView1, (java.lang.Integer)null, (android.graphics.Bitmap)null, viewModelLogoUrlFieldGet, (java.lang.String)null, (java.lang.String)null, (java.lang.String)null, co.norrilin.life.android.R.drawable.ic_logo_banner, (android.net.Uri)null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only 0x4 reaches these fixed strings, so they are written after construction and
            // again after each invalidateAll.
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.mboundView2, "Choose Verification Method");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.mboundView3, "If you find any difficulty, please tell us at");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.logoUrlField
        0x2L: viewModel
        0x4L: invalidate all
    */
}
