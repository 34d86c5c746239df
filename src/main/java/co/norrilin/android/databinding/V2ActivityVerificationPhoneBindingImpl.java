/*
 * Binds the phone verification layout to a VerificationPhoneViewModel. The image view loads the
 * logo from the model's observable logoUrlField, and two text views receive fixed strings.
 * setViewModel, invalidateAll and field callbacks record their changes as bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits in one synchronized step, then
 * touches only the views those bits select.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.life.android.R;

public class V2ActivityVerificationPhoneBindingImpl extends V2ActivityVerificationPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Untagged views are found by id and put in slots 4 to 6: toolbar 4, divider 5, phone
        // frame 6. Slots 0 to 3 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(co.norrilin.android.R.id.divider, 5);
        sViewsWithIds.put(R.id.mFramePhone, 6);
    }
    private final android.widget.RelativeLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView2;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView3;

    public V2ActivityVerificationPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 7 bound views under root into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private V2ActivityVerificationPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field, logoUrlField, is watched; executeBindings registers it as local id
        // 0.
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
        // Sets the invalidate-all bit so the first rebind reads the model and writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since 0x4 by itself matches both the 0x7 and the
                // 0x4 masks in executeBindings.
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
            setViewModel((co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 causes logoUrlField to be re-read and the logo reloaded. The fixed texts are
            // left as they are, because they only react to 0x4.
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
     * Returning true asks the base class for a rebind; any other field id is ignored.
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
            // Copying and zeroing the bits inside the lock means a change that arrives during
            // binding sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLogoUrlFieldGet = null;
        co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextField = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.logoUrlField
                    viewModelTextField = viewModel.getLogoUrlField();
                }
                // Called even when the field is null, so a listener on an earlier model's field is
                // removed. A non-null field then reports its changes as local id 0.
                updateRegistration(0, viewModelTextField);


                if (viewModelTextField != null) {
                    // read viewModel.logoUrlField.get()
                    viewModelLogoUrlFieldGet = viewModelTextField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setting a new model sets 0x2, and 0x2 & 0x7 is nonzero, so the logo
            // reloads. If the model or its field is null, the URL passed in is null, together with
            // ic_logo_banner.
            co.norrilin.android.v2.util.binding.ImageViewBinding.setImage(this.mboundView1, (java.lang.Integer)null, (android.graphics.Bitmap)null, viewModelLogoUrlFieldGet, (java.lang.String)null, (java.lang.String)null, (java.lang.String)null, co.norrilin.life.android.R.drawable.ic_logo_banner, (android.net.Uri)null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the 0x4 bit reaches these fixed strings, so they are written after construction
            // and again after each invalidateAll.
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.mboundView2, "Choose phone number");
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
