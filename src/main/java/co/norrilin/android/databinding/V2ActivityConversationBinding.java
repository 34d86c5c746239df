/*
 * Abstract base for the conversation layout's binding: it holds an action button, a container, a
 * placeholder view, a progress bar and a message RecyclerView, together with a
 * ConversationViewModel reference.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.conversation.ConversationViewModel;

public abstract class V2ActivityConversationBinding extends ViewDataBinding {

    /**
     * The parameter named provider is stored as loadingProgress and rvMessage as messageList; the
     * other three keep their names.
     */
    protected V2ActivityConversationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , LinearLayout containerLayout
        , View placeholderView
        , ProgressBar provider
        , RecyclerView rvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.placeholderView = placeholderView;
        this.loadingProgress = provider;
        this.messageList = rvMessage;
    }
    public final Button actionButton;
    public final LinearLayout containerLayout;
    public final View placeholderView;
    public final ProgressBar loadingProgress;
    public final RecyclerView messageList;
    /**
     * Protected so subclasses can set and read it; nothing in this class assigns it.
     */
    protected ConversationViewModel mViewModel;
}
