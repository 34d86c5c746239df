/*
 * Declares the binding type for the v2_item_user layout. It holds public final references to the
 * item's container, name label and avatar image, plus a view model field, and offers static
 * inflate methods that build the concrete binding through DataBindingUtil. The subclass supplies
 * setViewModel and all update logic; this type only stores what its constructor receives.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.ItemUserV2ViewModel;
import co.norrilin.life.android.R;

public abstract class V2ItemUserBinding extends ViewDataBinding {
    public final LinearLayout root;
    public final TextView nameText;
    public final AppCompatImageView avatarImage;

    /**
     * Written by the subclass's setViewModel; getViewModel returns it, null until one is set.
     */
    protected ItemUserV2ViewModel mViewModel;

    protected V2ItemUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout root, TextView nameText, AppCompatImageView avatarImage) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }

    public abstract void setViewModel(ItemUserV2ViewModel viewModel);

    public ItemUserV2ViewModel getViewModel() {
        return mViewModel;
    }

    public static V2ItemUserBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Uses whatever component was set as the default on DataBindingUtil, which is null if none
        // was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemUserBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent,
        DataBindingComponent component) {
        // The cast holds because DataBindingUtil returns the binding class generated for
        // R.layout.v2_item_user; with attachToParent true the inflated root is also added to
        // parent.
        return (V2ItemUserBinding)DataBindingUtil.inflate(inflater, R.layout.v2_item_user, parent,
            attachToParent, component);
    }
}
