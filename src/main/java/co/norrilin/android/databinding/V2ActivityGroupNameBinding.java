/*
 * Declares the abstract binding type for the group name screen, holding its title text, image, two
 * edit fields, container and separator for the code that shows that layout.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.group.name.GroupNameViewModel;
import co.norrilin.android.v2.util.textfont.EditTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * Base class for the group name screen binding. The views are fixed at construction and final,
 * while mViewModel is left for a subclass to assign.
 */
public abstract class V2ActivityGroupNameBinding extends ViewDataBinding  
        {
    public final TextFont textFont;
    public final ImageView imageView;
    public final EditTextFont nameEditText;
    public final EditTextFont descriptionEditText;
    public final RelativeLayout containerLayout;
    public final View separatorView;
    /**
     * Null until a subclass stores a view model; nothing in this class reads or observes it.
     */
    protected GroupNameViewModel mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding unchanged and fixes how many observables a subclass
     * can register; the six views are stored as given, so a subclass must pass them in this
     * parameter order.
     */
    protected V2ActivityGroupNameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextFont textFont
        , ImageView imageView
        , EditTextFont nameEditText
        , EditTextFont descriptionEditText
        , RelativeLayout containerLayout
        , View separatorView
     ) {
        super(bindingComponent, root, localFieldCount);
        this.textFont = textFont;
        this.imageView = imageView;
        this.nameEditText = nameEditText;
        this.descriptionEditText = descriptionEditText;
        this.containerLayout = containerLayout;
        this.separatorView = separatorView;
    }
}
