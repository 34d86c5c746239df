/*
 * Abstract binding for the v2_item_key_behavior layout. It stores the four view references that a
 * generated subclass passes in, the bindable V2ItemKeyBehaviorListViewModel that the subclass
 * reads, and static inflate helpers that pass the layout id to DataBindingUtil. A caller inflates
 * and then calls setItem, whose subclass implementation marks the bindings dirty.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.V2ItemKeyBehaviorListViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

public abstract class V2ItemKeyBehaviorBinding extends ViewDataBinding {

    /**
     * Null until setItem runs; the subclass reads it when binding, and getItem returns it as is.
     */
    @Bindable
    protected V2ItemKeyBehaviorListViewModel item;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextFont labelView;

    /**
     * Only stores the views; localFieldCount goes to ViewDataBinding, which sizes the observer
     * slots the subclass can register.
     */
    protected V2ItemKeyBehaviorBinding(final DataBindingComponent bindingComponent,
                                       final View root,
                                       final int localFieldCount,
                                       final RelativeLayout rootLayout,
                                       final ImageView iconView,
                                       final TextView titleView,
                                       final TextFont labelView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.labelView = labelView;
    }

    @Nullable
    public V2ItemKeyBehaviorListViewModel getItem() {
        return item;
    }

    public abstract void setItem(@Nullable final V2ItemKeyBehaviorListViewModel item);

    @NonNull
    public static V2ItemKeyBehaviorBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup root,
                                                   final boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2ItemKeyBehaviorBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup root,
                                                   final boolean attachToRoot,
                                                   @Nullable final DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding generated for this layout id; a
        // binding of another type would throw ClassCastException here.
        return (V2ItemKeyBehaviorBinding) DataBindingUtil.inflate(inflater, R.layout.v2_item_key_behavior, root, attachToRoot, bindingComponent);
    }

}
