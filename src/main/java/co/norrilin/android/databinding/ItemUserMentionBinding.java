/*
 * Abstract base binding for a mention suggestion row: it exposes the root LinearLayout, keeps the
 * ItemUserMentionViewModel for the Impl subclass, and offers two static inflate helpers. Both
 * helpers go through DataBindingUtil, which creates the concrete binding for the item_user_mention
 * layout.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.composer.ItemUserMentionViewModel;
import co.norrilin.life.android.R;

/**
 * Base type for the item_user_mention layout: one suggested person (picture and name).
 */
public abstract class ItemUserMentionBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    protected ItemUserMentionViewModel mViewModel;

    protected ItemUserMentionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(ItemUserMentionViewModel ViewModel);

    /**
     * Delegates to the four-argument overload with the default DataBindingComponent that
     * DataBindingUtil holds.
     */
    public static ItemUserMentionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserMentionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // The cast succeeds only when the layout inflates to a binding of this type; with
        // attachToRoot true the row is also added to root.
        return (ItemUserMentionBinding)DataBindingUtil.inflate(inflater, R.layout.item_user_mention, root, attachToRoot, component);
    }
}
