/*
 * Declares the base binding for the item_hashtag_mention layout: the root LinearLayout exposed to
 * callers, the view-model slot that the subclass fills, and static inflate helpers.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.composer.ItemHashtagMentionViewModel;
import co.norrilin.life.android.R;

public abstract class ItemHashtagMentionBinding extends ViewDataBinding {
    public final LinearLayout root;

    protected ItemHashtagMentionViewModel mViewModel;

    protected ItemHashtagMentionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
    public abstract void setViewModel(ItemHashtagMentionViewModel ViewModel);

    public static ItemHashtagMentionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component, for callers that supply no
        // component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHashtagMentionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // DataBindingUtil creates the binding class registered for this layout id, so the cast
        // matches.
        return (ItemHashtagMentionBinding)DataBindingUtil.inflate(inflater, R.layout.item_hashtag_mention, root, attachToRoot, component);
    }
}
