/*
 * Declares the root, title and message views of the empty list-activities item, and a view model
 * field, as an abstract base. The concrete subclass supplies setViewModel. inflate hands
 * R.layout.v2_item_empty_list_activities to DataBindingUtil, which builds the subclass and passes
 * the views it located to the protected constructor.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.listactivities.adapter.ItemEmptyListActivitiesViewModel;
import co.norrilin.life.android.R;

public abstract class V2ItemEmptyListActivitiesBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    /**
     * The message uses HappyTextView, while the title uses HappyDemiTextView.
     */
    public final HappyTextView textViewMessage;
    public final HappyDemiTextView textViewTitle;
    /**
     * Holds what setViewModel last stored. The subclass's binding pass reads no value from it.
     */
    protected ItemEmptyListActivitiesViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount because it observes nothing.
     */
    protected V2ItemEmptyListActivitiesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, HappyTextView textViewMessage, HappyDemiTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textViewMessage = textViewMessage;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setViewModel(ItemEmptyListActivitiesViewModel viewModel);
    public ItemEmptyListActivitiesViewModel getViewModel() {
        return mViewModel;
    }

    public static V2ItemEmptyListActivitiesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemEmptyListActivitiesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return DataBindingUtil.<V2ItemEmptyListActivitiesBinding>inflate(inflater, R.layout.v2_item_empty_list_activities, root, attachToRoot, component);
    }
}
