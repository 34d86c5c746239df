/*
 * Wires a group-visibility screen. Five clickable rows each send a fixed group-type string to
 * GroupVisibilityViewModel.selectGroupType, and ten labels get fixed captions. Nothing is
 * observed, so the binding has no field slots and onFieldChange always returns false. The only
 * pass that changes views is the one after invalidateAll sets bit 0x2, which attaches the five
 * click callbacks and the captions. Each callback carries a source id from 1 to 5, which
 * _internalCallbackOnClick turns into a call on the view model current at click time.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.util.binding.TextViewBinding;

public class V2ActivityGroupVisibilityBindingImpl extends V2ActivityGroupVisibilityBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row containers and caption labels are kept so executeBindings can set a listener or caption
     * on them; mboundView1 only has its tag reset.
     */
    private final android.widget.LinearLayout mboundView1;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView10;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView12;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView13;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView15;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView16;
    private final android.widget.LinearLayout mboundView2;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView3;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView6;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView7;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback's number matches the source id it carries, from mCallback1 with id 1 to
     * mCallback5 with id 5.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    public V2ActivityGroupVisibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen slots cover indexes 0 to 16; sViewsWithIds is null, so no id-only views are
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private V2ActivityGroupVisibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero watched-field slots; the three option layouts come from slots 14, 11 and 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.closedModeratedLayout.setTag(null);
        this.openModeratedLayout.setTag(null);
        this.privateLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new co.norrilin.android.generated.callback.OnClickListener(this, 4);
        mCallback2 = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        mCallback5 = new co.norrilin.android.generated.callback.OnClickListener(this, 5);
        mCallback1 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        mCallback3 = new co.norrilin.android.generated.callback.OnClickListener(this, 3);
        // invalidateAll sets bit 0x2, which triggers the setup pass that attaches listeners and
        // captions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.group.visibility.GroupVisibilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.group.visibility.GroupVisibilityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1, so the pass it schedules changes no
            // view. A new view model still takes effect, because the click handler reads
            // mViewModel when each click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed zero field slots, so nothing is registered, no localFieldId can
        // match and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set during the pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Row-to-type wiring: mboundView2 has id 1 "open", mboundView5 id 2 "closed",
        // privateLayout id 3 "private", openModeratedLayout id 4 "open_moderated" and
        // closedModeratedLayout id 5 "closed_moderated".
        if ((dirtyFlags & 0x2L) != 0) {

            this.closedModeratedLayout.setOnClickListener(mCallback5);
            this.openModeratedLayout.setOnClickListener(mCallback4);
            this.privateLayout.setOnClickListener(mCallback3);
            TextViewBinding.bindText(this.mboundView10, "Invisible in search and only invited members can join and view posts");
            TextViewBinding.bindText(this.mboundView12, "Open Moderated");
            TextViewBinding.bindText(this.mboundView13, "Anyone can find your group and view post. Only Admin can create post.");
            TextViewBinding.bindText(this.mboundView15, "Closed Moderated");
            TextViewBinding.bindText(this.mboundView16, "Only invited members can join and view post. Only Admin can create post.");
            this.mboundView2.setOnClickListener(mCallback1);
            TextViewBinding.bindText(this.mboundView3, "Open Group");
            TextViewBinding.bindText(this.mboundView4, "Anyone can find your group and view posts");
            this.mboundView5.setOnClickListener(mCallback2);
            TextViewBinding.bindText(this.mboundView6, "Closed Group");
            TextViewBinding.bindText(this.mboundView7, "Only invited members can join and view posts");
            TextViewBinding.bindText(this.mboundView9, "Private Group");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.norrilin.android.v2.ui.group.visibility.GroupVisibilityViewModel viewModel = mViewModel;

        // Each case re-reads the view model and checks it for null; a null view model or an id
        // outside 1 to 5 leaves the click without effect.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The cases differ only in the string they pass, so changing a row's type
                    // means editing the case whose id that row's callback carries.
                    viewModel.selectGroupType("open");
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectGroupType("closed");
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectGroupType("private");
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectGroupType("open_moderated");
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectGroupType("closed_moderated");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
