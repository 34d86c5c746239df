/*
 * Declares the binding type for the v2_item_value_list layout. It holds public final references to
 * a container, an icon image, a description label and a TextFont title, plus a view model field.
 * Static inflate methods build the concrete binding through DataBindingUtil, while the subclass
 * supplies setViewModel and all update logic.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.recognition.value.adapter.V2ItemValueListViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

public abstract class V2ItemValueListBinding extends ViewDataBinding {
    public final RelativeLayout root;
    public final ImageView iconImage;
    public final TextView descriptionText;
    /**
     * A TextFont is assigned to a field that the subclass hands to TextViewBindingAdapter.setText,
     * so TextFont must be a TextView.
     */
    public final TextFont titleText;

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until
     * set.
     */
    protected V2ItemValueListViewModel mViewModel;

    protected V2ItemValueListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout root, ImageView iconImage, TextView descriptionText, TextFont titleText) {
        // _localFieldCount tells the base class how many observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(V2ItemValueListViewModel viewModel);

    public V2ItemValueListViewModel getViewModel() {
        return mViewModel;
    }

    public static V2ItemValueListBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component, which is null unless one has been
        // set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemValueListBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent,
        DataBindingComponent component) {
        // The result is the binding generated for R.layout.v2_item_value_list, which makes the
        // cast hold; attachToParent true also adds the root to parent.
        return (V2ItemValueListBinding)DataBindingUtil.inflate(inflater, R.layout.v2_item_value_list,
            parent, attachToParent, component);
    }
}
