/*
 * Declares the root, title and message views of the empty colleague-list item, plus its view
 * model, as an abstract base. The concrete subclass supplies setViewModel and the binding. inflate
 * loads R.layout.v2_item_empty_list_colleague through DataBindingUtil, which builds the subclass
 * and passes the views it located to the protected constructor.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.listcolleagues.adapter.ItemEmptyListColleaguesViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

public abstract class V2ItemEmptyListColleagueBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextFont textViewTitle;
    public final TextFont textViewMessage;
    /**
     * Holds the last model given to setViewModel. The subclass's binding pass reads no value from
     * it.
     */
    protected ItemEmptyListColleaguesViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount because nothing is observed.
     */
    protected V2ItemEmptyListColleagueBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextFont textViewTitle, TextFont textViewMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textViewTitle = textViewTitle;
        this.textViewMessage = textViewMessage;
    }

    public abstract void setViewModel(ItemEmptyListColleaguesViewModel viewModel);
    public ItemEmptyListColleaguesViewModel getViewModel() {
        return mViewModel;
    }

    public static V2ItemEmptyListColleagueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root.
     */
    public static V2ItemEmptyListColleagueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return DataBindingUtil.<V2ItemEmptyListColleagueBinding>inflate(inflater, R.layout.v2_item_empty_list_colleague, root, attachToRoot, component);
    }
}
