/*
 * Binds the add-link dialog in both directions. The item view model's url fills the EditText, the
 * post composer's theme colour tints its selection handles, and typing writes the text back into
 * url. Either setter, or a change in one of the two registered observables, sets a dirty bit and
 * requests a rebind, and executeBindings re-reads only what those bits call for. The text watcher
 * that drives the reverse path is attached only on a full invalidation and forwards each edit
 * through inverseBindingListener.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogAddLinkBindingImpl extends DialogAddLinkBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id here; all three slots come from the layout's tagged views.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 url changed, 0x2 theme colour changed, 0x4 post composer view model set, 0x8 item
     * view model set, 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView textViewHint;

    public DialogAddLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogAddLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the url observable and 1 is the theme colour observable read
        // through the post composer view model.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            );
        this.editText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewHint = (android.widget.TextView) bindings[1];
        this.textViewHint.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that also attaches the text watcher and sets the hint text
                // below.
                mDirtyFlags = 0x10L;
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
        // Ids 6 and 1 select the two view models; the same ids are passed to notifyPropertyChanged
        // in their setters.
        if (6 == variableId) {
            setPostComposerViewModel((co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel) variable);
        }
        else if (1 == variableId) {
            setItemViewModel((co.norrilin.android.v2.ui.feed.composer.ItemAddLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostComposerViewModel(co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel PostComposerViewModel) {
        this.postComposerViewModel = PostComposerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setItemViewModel(co.norrilin.android.v2.ui.feed.composer.ItemAddLinkViewModel ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the url and 1 the theme colour, the same ids used with updateRegistration
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePostComposerViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostComposerViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> PostComposerViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel postComposerViewModel = this.postComposerViewModel;
        int postComposerViewModelCountGetInt0 = 0;
        co.norrilin.android.v2.ui.feed.composer.ItemAddLinkViewModel itemViewModel = this.itemViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelUrl = null;
        java.lang.String itemViewModelUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> postComposerViewModelCount = null;
        java.lang.Integer postComposerViewModelCountGet = null;

        // 0x16 is 0x10, 0x4 and 0x2: a full pass, a new post composer view model or a colour
        // change; flags of 0x8 give 0x8 & 0x16 = 0 and skip the colour read.
        if ((dirtyFlags & 0x16L) != 0) {


            if ((dirtyFlags & 0x16L) != 0) {

                    if (postComposerViewModel != null) {
                        // read postComposerViewModel.themeColor
                        postComposerViewModelCount = postComposerViewModel.getThemeColor();
                    }
                    updateRegistration(1, postComposerViewModelCount);


                // A null view model or null colour leaves the Integer null, and safeUnbox then
                // turns it into 0.
                if (postComposerViewModelCount != null) {
                    // read postComposerViewModel.themeColor.get()
                    postComposerViewModelCountGet = postComposerViewModelCount.get();
                }


                // read ViewDataBinding.safeUnbox(postComposerViewModel.themeColor.get())
                postComposerViewModelCountGetInt0 = ViewDataBinding.safeUnbox(postComposerViewModelCountGet);
            }
        }
        // 0x19 is 0x10, 0x8 and 0x1: a full pass, a new item view model or a url change; the inner
        // test repeats the same mask.
        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.url
                        itemViewModelUrl = itemViewModel.getUrl();
                    }
                    updateRegistration(0, itemViewModelUrl);


                if (itemViewModelUrl != null) {
                    // read itemViewModel.url.get()
                    itemViewModelUrlGet = itemViewModelUrl.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, itemViewModelUrlGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            co.norrilin.android.v2.util.binding.EditTextBinding.setSelectHandleColor(this.editText, postComposerViewModelCountGetInt0);
        }
        // Guarded by 0x10 alone, so the watcher and the hint are set up on a full invalidation and
        // not on later partial passes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.textViewHint, "Type or paste your link here");
        }
    }
    /**
     * This runs as an instance field initialiser right after the super constructor returns, so it
     * exists before the constructor's invalidateAll schedules the first pass.
     */
    private androidx.databinding.InverseBindingListener inverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemViewModel.url.get()
                //         is itemViewModel.url.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // itemViewModel != null
            boolean itemViewModelJavaLangObjectNull = false;
            // itemViewModel.url.set((java.lang.String) callbackArg_0)
            boolean itemViewModelUrlAndroidDatabindingObservableFieldJavaLangStringFlag = false;
            // itemViewModel
            co.norrilin.android.v2.ui.feed.composer.ItemAddLinkViewModel itemViewModel = DialogAddLinkBindingImpl.this.itemViewModel;
            // itemViewModel.url
            androidx.databinding.ObservableField<java.lang.String> itemViewModelUrl = null;
            // itemViewModel.url != null
            boolean itemViewModelUrlJavaLangObjectNull = false;



            // The text is written back only when both the item view model and its url field exist;
            // otherwise the edit is dropped without an exception.
            itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
            if (itemViewModelJavaLangObjectNull) {


                itemViewModelUrl = itemViewModel.getUrl();

                itemViewModelUrlJavaLangObjectNull = (itemViewModelUrl) != (null);
                if (itemViewModelUrlJavaLangObjectNull) {



                    itemViewModelUrlAndroidDatabindingObservableFieldJavaLangStringFlag = true;
                }
            }


            if (itemViewModelUrlAndroidDatabindingObservableFieldJavaLangStringFlag) {

                itemViewModelUrl.set(((java.lang.String) callbackArg_0));
            }
        }
    };
}
