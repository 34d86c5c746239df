/*
 * Wires the six containers of a floating action menu to a MainViewModel. It observes no fields, so
 * binding never reads the view model. The constructor builds six OnClickListener wrappers with
 * source ids 1 to 6, and a full rebind attaches them once. Each click then reaches onClick2, which
 * reads mViewModel at that moment and calls the matching action. Setting a view model only sets
 * bit 0x1 and schedules a pass that writes no views.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.norrilin.life.android.R;

public class IncludeFabMainMenuBindingImpl extends IncludeFabMainMenuBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eleven views with no binding expressions are looked up by id into slots 6 to 16; slots 0
        // to 5 hold the views that get tags cleared and listeners attached.
        sViewsWithIds.put(R.id.container_segmented_hr, 6);
        sViewsWithIds.put(co.norrilin.android.R.id.button_admin, 7);
        sViewsWithIds.put(co.norrilin.android.R.id.button_personal, 8);
        sViewsWithIds.put(R.id.arc_layout, 9);
        sViewsWithIds.put(co.norrilin.android.R.id.image_view_photo, 10);
        sViewsWithIds.put(co.norrilin.android.R.id.image_view_thought, 11);
        sViewsWithIds.put(co.norrilin.android.R.id.image_view_recognition, 12);
        sViewsWithIds.put(co.norrilin.android.R.id.text_view_recognition, 13);
        sViewsWithIds.put(co.norrilin.android.R.id.image_view_feeling, 14);
        sViewsWithIds.put(co.norrilin.android.R.id.text_view_feeling, 15);
        sViewsWithIds.put(co.norrilin.android.R.id.image_view_polling, 16);
    }
    @NonNull
    private final android.view.View.OnClickListener containerThoughtsandroidxDatabindingAdaptersViewBindingAdapterOnClick;
    @NonNull
    private final android.view.View.OnClickListener containerProfileandroidxDatabindingAdaptersViewBindingAdapterOnClick1;
    @NonNull
    private final android.view.View.OnClickListener containerSearchandroidxDatabindingAdaptersViewBindingAdapterOnClick;
    @NonNull
    private final android.view.View.OnClickListener containerPersonalandroidxDatabindingAdaptersViewBindingAdapterOnClick;
    @NonNull
    private final android.view.View.OnClickListener containerFabMenuandroidxDatabindingAdaptersViewBindingAdapterOnClick;
    @NonNull
    private final android.view.View.OnClickListener containerRecognitionandroidxDatabindingAdaptersViewBindingAdapterOnClick;

    public IncludeFabMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total number of slots, indexes 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludeFabMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable field is ever registered and onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (com.ogaclejapan.arclayout.ArcLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[15]
            , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[13]
            );
        this.containerSearch.setTag(null);
        this.containerRecognition.setTag(null);
        this.containerProfile.setTag(null);
        this.containerPersonal.setTag(null);
        this.containerThoughts.setTag(null);
        this.containerFabMenu.setTag(null);
        setRootTag(root);
        // listeners
        this.containerThoughtsandroidxDatabindingAdaptersViewBindingAdapterOnClick = new co.norrilin.android.generated.callback.OnClickListener(this, 6);
        this.containerProfileandroidxDatabindingAdaptersViewBindingAdapterOnClick1 = new co.norrilin.android.generated.callback.OnClickListener(this, 3);
        this.containerSearchandroidxDatabindingAdaptersViewBindingAdapterOnClick = new co.norrilin.android.generated.callback.OnClickListener(this, 5);
        this.containerPersonalandroidxDatabindingAdaptersViewBindingAdapterOnClick = new co.norrilin.android.generated.callback.OnClickListener(this, 4);
        this.containerFabMenuandroidxDatabindingAdaptersViewBindingAdapterOnClick = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        this.containerRecognitionandroidxDatabindingAdaptersViewBindingAdapterOnClick = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only bit executeBindings acts on.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the same id setViewModel passes to notifyPropertyChanged, is
        // accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.android.v2.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 has no matching branch in executeBindings, so the pass this schedules leaves
            // the views as they are. The new value takes effect at the next click, because
            // onClick2 reads mViewModel then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because localFieldCount is 0 and no field is registered that could report
        // a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a request made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;

        // Listeners are attached only on a full rebind. A later view model change needs no
        // reattaching, because the listeners never hold the view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.containerSearch.setOnClickListener(this.containerSearchandroidxDatabindingAdaptersViewBindingAdapterOnClick);
            this.containerRecognition.setOnClickListener(this.containerRecognitionandroidxDatabindingAdaptersViewBindingAdapterOnClick);
            this.containerProfile.setOnClickListener(this.containerProfileandroidxDatabindingAdaptersViewBindingAdapterOnClick1);
            this.containerPersonal.setOnClickListener(this.containerPersonalandroidxDatabindingAdaptersViewBindingAdapterOnClick);
            this.containerThoughts.setOnClickListener(this.containerThoughtsandroidxDatabindingAdaptersViewBindingAdapterOnClick);
            this.containerFabMenu.setOnClickListener(this.containerFabMenuandroidxDatabindingAdaptersViewBindingAdapterOnClick);
        }
    }
    /**
     * sourceId maps to actions as follows: 1 closeFabMenu, 2 onMediaClicked, 3 onPostClicked, 4
     * onRecognitionClicked, 5 onFeelingClicked, 6 onPollClicked. With no view model set, a
     * click does nothing.
     */
    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;



        // An id outside 1 to 6 matches no case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeFabMenu();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMediaClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPostClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRecognitionClicked();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFeelingClicked();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPollClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
