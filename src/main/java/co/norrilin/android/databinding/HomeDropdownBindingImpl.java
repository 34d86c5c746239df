/*
 * Fills a home dropdown from a MainViewModel. The field returned by getSubtitle() is observed, and
 * its string is passed to the icon's image binding. Clicks on the company label and on the overlay
 * are routed back into the view model. The constructor wraps both views' clicks in OnClickListener
 * objects carrying source ids 1 and 2. onClick2 turns that id into a view model call, reading
 * mViewModel at click time. Dirty bits 0x1 (the observed field), 0x2 (the view model) and 0x4
 * (full rebind) decide what executeBindings rewrites.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.norrilin.android.v2.ui.main.MainViewModel;
import co.norrilin.life.android.R;

public class HomeDropdownBindingImpl extends HomeDropdownBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content, name and description views are looked up by id into slots 4 to 6; slots 0
        // to 3 are the bound views.
        sViewsWithIds.put(R.id.home_dropdown_content, 4);
        sViewsWithIds.put(co.norrilin.android.R.id.home_dropdown_name, 5);
        sViewsWithIds.put(R.id.home_dropdown_desc, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener overlayClickListener;
    @NonNull
    private final android.view.View.OnClickListener nameClickListener;

    public HomeDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to constructor parameters out of order: company is slot 3, overlay 1, icon 2,
        // content 4, description 6 and name 5. One observable field is registered.
        super(bindingComponent, root, 1
            , (co.norrilin.android.ui.widget.font.HappyDemiTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[6]
            , (co.norrilin.android.ui.widget.font.HappyDemiTextView) bindings[5]
            );
        this.homeDropdownCompany.setTag(null);
        this.homeDropdownOverlay.setTag(null);
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.overlayClickListener = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that onClick2 switches on. Both listeners exist
        // before invalidateAll schedules the first pass that attaches them.
        this.nameClickListener = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit that attaches the click
                // listeners.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the id setViewModel passes to notifyPropertyChanged, sets the view
        // model; any other id returns false.
        if (1 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the getSubtitle() field registered in executeBindings, is watched;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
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
            // Copying and clearing under the lock keeps a change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;

        // 0x7 covers the field, view model and full-rebind bits, so any of them rereads the
        // subtitle. For example, a new view model sets 0x2; 0x2 & 0x7 is nonzero, so getSubtitle()
        // is called again and slot 0 is registered on the returned field.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getSubtitle()
                    viewModelText = viewModel.getSubtitle();
                }
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.getSubtitle().get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        // Listeners are attached only on a full rebind because they do not hold the view model;
        // onClick2 looks it up when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            // Company clicks carry id 2 (openAboutUs); overlay clicks carry id 1
            // (toggleHomeDropdown).
            this.homeDropdownCompany.setOnClickListener(this.nameClickListener);
            this.homeDropdownOverlay.setOnClickListener(this.overlayClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            final androidx.appcompat.widget.AppCompatImageView imageViewIcon = this.imageViewIcon;
            final java.lang.Integer imageRes = (java.lang.Integer)null;
            final Bitmap imageDrawable = (Bitmap)null;
            // The subtitle string goes in the imagePhoto position. Every other image source is
            // null, so that string and the company placeholder are all this call supplies. With no
            // view model, or a null field value, imagePhoto is null as well.
            final java.lang.String imagePhoto = viewModelTextGet;
            final java.lang.String imageUrl = (java.lang.String)null;
            final java.lang.String imageRes2 = (java.lang.String)null;
            final java.lang.String imageRes3 = (java.lang.String)null;
            final java.lang.Integer placeholder = co.norrilin.life.android.R.drawable.ic_company_placeholder;
            final android.net.Uri imageUri = (android.net.Uri)null;
            co.norrilin.android.v2.util.binding.ImageViewBinding.setImage(imageViewIcon, imageRes, imageDrawable, imagePhoto, imageUrl, imageRes2, imageRes3, placeholder, imageUri);
        }
    }
    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;



        // A null view model turns either click into no action, and an id other than 1 or 2 matches
        // no case.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleHomeDropdown();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openAboutUs();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSubtitle()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
