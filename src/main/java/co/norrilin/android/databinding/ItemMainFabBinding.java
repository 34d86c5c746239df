/*
 * Abstract binding for one item view: a container, an icon and a title, plus an optional FabModel
 * that the subclass binds. The inflate helpers create the layout and return the binding type for
 * it, either with the default DataBindingComponent or with one supplied by the caller.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.model.datamodel.FabModel;
import co.norrilin.life.android.R;

/**
 * Base binding of R.layout.item_main_fab, one post-type item on the create button's arc, which the
 * main, feed and group screens inflate into their arc_layout.
 */
public abstract class ItemMainFabBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout fabContainer;
    @NonNull
    public final AppCompatImageView fabIcon;
    @NonNull
    public final TextView fabTitle;

    /**
     * Nullable: an item with no model shows no title and resource 0 for the icon.
     */
    @Nullable
    protected FabModel mFabModel;

    protected ItemMainFabBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , LinearLayout fabContainer, AppCompatImageView fabIcon, TextView fabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabContainer = fabContainer;
        this.fabIcon = fabIcon;
        this.fabTitle = fabTitle;
    }

    public abstract void setFabModel(@Nullable FabModel fabModel);

    @Nullable
    public FabModel getFabModel() {
        return mFabModel;
    }

    @NonNull
    public static ItemMainFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component installed through DataBindingUtil; it may be null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates R.layout.item_main_fab and returns the binding generated for that layout, typed
        // as this class.
        return ViewDataBinding.<ItemMainFabBinding>inflateInternal(inflater, R.layout.item_main_fab, root, attachToRoot, component);
    }
}
