/*
 * Declares the views and the view model field used by the colleagues screen's binding. The
 * subclass maps the search field and the list out of the layout and passes them to this
 * constructor.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesViewModel;
import co.norrilin.android.v2.util.textfont.EditTextFont;

public abstract class V2FragmentColleaguesBinding extends ViewDataBinding {
    /**
     * Set through the subclass's setViewModel and read on each bind. It is null until it is set.
     */
    protected ListColleaguesViewModel mViewModel;
    public final EditTextFont searchEditText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers.
     */
    protected V2FragmentColleaguesBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , co.norrilin.android.v2.util.textfont.EditTextFont searchEditText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.recyclerView = recyclerView;
    }
}
