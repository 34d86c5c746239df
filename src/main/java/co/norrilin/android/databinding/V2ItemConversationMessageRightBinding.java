/*
 * Exposes the views of a right-hand conversation message row, and the view model that feeds them,
 * through an abstract base whose concrete subclass does the binding. Callers get an instance from
 * inflate, which hands the layout resource to DataBindingUtil. DataBindingUtil builds the
 * subclass, which passes the views it located to the protected constructor and keeps mViewModel
 * current through setViewModel.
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

public abstract class V2ItemConversationMessageRightBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final RoundedImageView imageViewUser;
    public final TextFont textViewSent;
    public final TextFont textViewMessage;
    public final RelativeLayout singleMessageWrapper;
    public final RelativeLayout statusWrapper;
    public final TextFont textViewTime;
    /**
     * Last model given to setViewModel. It is null until then, and the subclass reads it on each
     * rebind.
     */
    protected ItemConversationDataViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register.
     * The other arguments are the views the subclass already located, stored as they come.
     */
    protected V2ItemConversationMessageRightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, RoundedImageView imageViewUser, TextFont textViewSent, TextFont textViewMessage, RelativeLayout singleMessageWrapper, RelativeLayout statusWrapper, TextFont textViewTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageViewUser = imageViewUser;
        this.textViewSent = textViewSent;
        this.textViewMessage = textViewMessage;
        this.singleMessageWrapper = singleMessageWrapper;
        this.statusWrapper = statusWrapper;
        this.textViewTime = textViewTime;
    }

    public abstract void setViewModel(ItemConversationDataViewModel viewModel);
    public ItemConversationDataViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses whatever default component DataBindingUtil holds for the whole application.
     */
    public static V2ItemConversationMessageRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the new layout is added to root. The returned binding belongs to
     * the layout's top view.
     */
    public static V2ItemConversationMessageRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return DataBindingUtil.<V2ItemConversationMessageRightBinding>inflate(inflater, R.layout.v2_item_conversation_message_right, root, attachToRoot, component);
    }
}
