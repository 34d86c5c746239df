/*
 * Declares the views of the left-hand message bubble (container, avatar, message, status and time
 * text, and two wrapper layouts) plus a slot for its ItemConversationDataViewModel. It inflates
 * R.layout.v2_item_conversation_message_left. The subclass fills the fields through the protected
 * constructor and binds them in setViewModel.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.conversation.adapter.ItemConversationDataViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class V2ItemConversationMessageLeftBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RoundedImageView avatarImage;
    public final TextFont statusText;
    public final TextFont messageText;
    /**
     * The two wrapper layouts are exposed for callers, but the subclass's bind pass never writes
     * to them.
     */
    public final RelativeLayout singleMessageWrapper;
    public final RelativeLayout statusWrapper;
    public final TextFont timeText;
    /**
     * The model last given to setViewModel, or null before that; getViewModel returns it
     * unchanged.
     */
    protected ItemConversationDataViewModel mViewModel;

    protected V2ItemConversationMessageLeftBinding(DataBindingComponent bindingComponent, View root
            , int localFieldCount
            , LinearLayout container
            , RoundedImageView avatarImage
            , TextFont statusText
            , TextFont messageText
            , RelativeLayout singleMessageWrapper
            , RelativeLayout statusWrapper
            , TextFont timeText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.avatarImage = avatarImage;
        this.statusText = statusText;
        this.messageText = messageText;
        this.singleMessageWrapper = singleMessageWrapper;
        this.statusWrapper = statusWrapper;
        this.timeText = timeText;
    }

    public abstract void setViewModel(ItemConversationDataViewModel viewModel);
    public ItemConversationDataViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. Call the four-argument overload to pass a specific
     * component.
     */
    public static V2ItemConversationMessageLeftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemConversationMessageLeftBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                               boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Returns the binding created for the inflated layout. The parent only receives the row
        // when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.v2_item_conversation_message_left
                , root, attachToRoot, bindingComponent);
    }
}
