package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.data.item.GroupMemberItem;

/**
 * Binding of one member avatar in the group detail header (layout v2_item_group_member); the
 * root ImageView is the only view, bound by the Impl.
 */
public abstract class V2ItemGroupMemberBinding extends ViewDataBinding {

    protected GroupMemberItem mItem;

    protected V2ItemGroupMemberBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(GroupMemberItem item);

    public GroupMemberItem getItem() {
        return mItem;
    }
}
