package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.FabImageView;

/**
 * Base binding for the feed layout with a floating button. includeFabMainMenu is the binding of the
 * included main-menu layout and arrives already built.
 */
public abstract class V2ActivityFeedWithFabBinding extends ViewDataBinding {

    public final FrameLayout content;
    public final FabImageView fab;
    public final V2IncludeFabMainMenuBinding includeFabMainMenu;

    protected V2ActivityFeedWithFabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout content2, FabImageView fab2, V2IncludeFabMainMenuBinding fabMainMenu2) {
        super(bindingComponent, root, localFieldCount);
        this.content = content2;
        this.fab = fab2;
        this.includeFabMainMenu = fabMainMenu2;
        setContainedBinding(this.includeFabMainMenu);
    }
}
