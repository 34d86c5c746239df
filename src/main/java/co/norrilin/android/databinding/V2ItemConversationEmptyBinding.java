/*
 * Holds the container and subtitle views of the empty conversation row, plus a slot for its
 * ItemEmptyV2ViewModel. It inflates R.layout.v2_item_conversation_empty, and the subclass does the
 * binding work through setViewModel.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

public abstract class V2ItemConversationEmptyBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextFont subtitleText;
    /**
     * It is null until setViewModel is called and is returned as-is by getViewModel.
     */
    protected ItemEmptyV2ViewModel mViewModel;

    protected V2ItemConversationEmptyBinding(DataBindingComponent bindingComponent, View root
            , int localFieldCount
            , LinearLayout container
            , TextFont subtitleText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(ItemEmptyV2ViewModel viewModel);
    public ItemEmptyV2ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. The four-argument overload lets a caller pass its
     * own.
     */
    public static V2ItemConversationEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemConversationEmptyBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v2_item_conversation_empty
                , root, attachToRoot, bindingComponent);
    }
}
