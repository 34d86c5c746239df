/*
 * Binds the onboarding screen's two buttons to an OnBoardViewModel. No observable fields are
 * watched, so the dirty mask records only a new view model (0x1) or a full invalidation (0x2), and
 * executeBindings acts only on the latter by attaching click listeners and the Sign In label. The
 * view model is read at click time in onClick2, which sends the secondary button to skipToLastPage
 * and the action button to onGetStarted.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.R;
import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.onboard.OnBoardViewModel;
import co.norrilin.android.v2.util.binding.TextViewBinding;

import com.viewpagerindicator.CirclePageIndicator;

public class V2ActivityOnBoardBindingImpl extends V2ActivityOnBoardBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final Button secondaryButton;
    private final View.OnClickListener nextClickListener;
    private final View.OnClickListener signInClickListener;
    static {
        // The pager and the indicator carry no binding expressions; these entries put them in
        // slots 3 and 4 of the five-slot array so the base class receives them.
        viewIds.put(R.id.pager, 3);
        viewIds.put(R.id.indicator, 4);
    }

    public V2ActivityOnBoardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private V2ActivityOnBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // The 0 observable slots are why onFieldChange always returns false.
        super(bindingComponent, root, 0, (Button) bindingViews[2], (CirclePageIndicator) bindingViews[4], (ViewPager) bindingViews[3]);
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindingViews[0];
        this.rootLayout.setTag(null);
        this.secondaryButton = (Button) bindingViews[1];
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        this.nextClickListener = new OnClickListener(this, 1);
        this.signInClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((OnBoardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(OnBoardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 leads to a pass that changes no view; the new view model still takes effect
            // because onClick2 reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnBoardViewModel viewModel = this.viewModel;
        // Runs on a full pass only. The listeners and the label do not depend on the view model,
        // so a view model change does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.signInClickListener);
            TextViewBinding.bindText(this.actionButton, "Sign In");
            this.secondaryButton.setOnClickListener(this.nextClickListener);
        }
    }

    @Override
    public final void onClick2(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        OnBoardViewModel viewModel = null;
        switch(sourceId) {
            case 1: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.skipToLastPage();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGetStarted();
                }
                break;
            }
        }
    }
}
