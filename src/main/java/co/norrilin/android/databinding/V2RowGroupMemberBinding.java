/*
 * Declares the abstract binding for a group-member row: its frame layout, avatar and three text
 * views as final fields, plus the ItemGroupMembersViewModel that V2RowGroupMemberBindingImpl
 * binds.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.adapter.ItemGroupMembersViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class V2RowGroupMemberBinding extends ViewDataBinding
{
    public final FrameLayout frameLayout;
    public final TextFont badgeText;
    public final TextFont subtitleText;
    public final ImageView avatar;
    public final TextFont titleText;
    /**
     * Set by V2RowGroupMemberBindingImpl.setViewModel; getViewModel returns it unchanged, possibly
     * null.
     */
    protected ItemGroupMembersViewModel mViewModel;

    protected V2RowGroupMemberBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, TextFont badgeText, TextFont subtitleText, ImageView avatar,
                                      TextFont titleText)
    {
        super(bindingComponent,root,localFieldCount);
        this.frameLayout = frameLayout;
        this.badgeText = badgeText;
        this.subtitleText = subtitleText;
        this.avatar = avatar;
        this.titleText = titleText;
    }

    /**
     * V2RowGroupMemberBindingImpl stores the model here, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(ItemGroupMembersViewModel viewModel);
    public ItemGroupMembersViewModel getViewModel() {
        return mViewModel;
    }
}
