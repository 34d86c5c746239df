/*
 * Declares the typed view fields and view model slot for the conversation list row, and inflates
 * R.layout.v2_item_conversation. The subclass fills the fields through the protected constructor
 * and supplies setViewModel. A caller inflates through either static method and then sets the view
 * model.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.listconversations.adapter.ItemListConversationViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

public abstract class V2ItemConversationBinding extends ViewDataBinding {

    public final TextFont tapToChatText;
    public final TextFont conversationTitle;
    public final LinearLayout container;
    public final TextFont lastMessageText;
    public final ImageView avatarImage;
    public final TextFont unreadMessageCount;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns whatever was last set, or
     * null before that.
     */
    protected ItemListConversationViewModel mViewModel;

    protected V2ItemConversationBinding(DataBindingComponent bindingComponent, View root
            , int localFieldCount
            , TextFont tapToChatText
            , TextFont conversationTitle
            , LinearLayout container
            , TextFont lastMessageText
            , ImageView avatarImage
            , TextFont unreadMessageCount
            ) {
        super(bindingComponent, root, localFieldCount);
        this.tapToChatText = tapToChatText;
        this.conversationTitle = conversationTitle;
        this.container = container;
        this.lastMessageText = lastMessageText;
        this.avatarImage = avatarImage;
        this.unreadMessageCount = unreadMessageCount;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind, so views update on the
     * next pass and not during this call.
     */
    public abstract void setViewModel(ItemListConversationViewModel viewModel);
    public ItemListConversationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This overload uses the app-wide default DataBindingComponent, so custom binding adapters
     * apply only if one was set up.
     */
    public static V2ItemConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemConversationBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding built for it. When
        // attachToRoot is true, the row is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.v2_item_conversation
                , root, attachToRoot, bindingComponent);
    }
}
