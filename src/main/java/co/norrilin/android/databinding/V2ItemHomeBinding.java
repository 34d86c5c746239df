/*
 * Abstract binding for the v2_item_home layout. It holds the typed view references that a
 * generated subclass passes in, the bindable ItemHomeViewModel that the subclass reads, and static
 * inflate helpers that hand the layout id to DataBindingUtil. Callers inflate and then call
 * setItem, which the subclass implements to mark its expressions dirty and schedule a rebind.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.SquareImageView;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.home.adapter.ItemHomeViewModel;
import co.norrilin.life.android.R;

/**
 * Every view field is final and assigned once in the constructor, so the subclass must cast its
 * bindings array entries in the same order as the constructor parameters.
 */
public abstract class V2ItemHomeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final SquareImageView photoView;
    @NonNull
    public final HappyDemiTextView titleView;
    @NonNull
    public final HappyTextView subtitleView;
    @NonNull
    public final View dividerView;

    /**
     * Assigned only through the subclass's setItem and may be null, in which case the subclass
     * binds its default values.
     */
    @Bindable
    protected ItemHomeViewModel item;

    /**
     * Only stores the views; localFieldCount is the number of observables the subclass may
     * register, nine for V2ItemHomeBindingImpl.
     */
    protected V2ItemHomeBinding(final DataBindingComponent bindingComponent,
                                final View root,
                                final int localFieldCount,
                                final LinearLayout container,
                                final RelativeLayout contentLayout,
                                final ImageView firstIcon,
                                final ImageView secondIcon,
                                final SquareImageView photoView,
                                final HappyDemiTextView titleView,
                                final HappyTextView subtitleView,
                                final View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.contentLayout = contentLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.photoView = photoView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }

    public static V2ItemHomeBinding inflate(@NonNull final LayoutInflater inflater,
                                            @Nullable final ViewGroup root,
                                            final boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2ItemHomeBinding inflate(@NonNull final LayoutInflater inflater,
                                            @Nullable final ViewGroup root,
                                            final boolean attachToRoot,
                                            @Nullable final DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class generated for this
        // layout id; as with LayoutInflater, attachToRoot false leaves adding the view to the
        // caller.
        return (V2ItemHomeBinding) DataBindingUtil.inflate(inflater, R.layout.v2_item_home, root, attachToRoot, bindingComponent);
    }

    public abstract void setItem(@Nullable final ItemHomeViewModel item);

    /**
     * Returns the last model passed to setItem, or null before any call.
     */
    public ItemHomeViewModel getItem() {
        return item;
    }
}
