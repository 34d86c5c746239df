/*
 * Abstract base binding for a selected-person chip: it exposes the user picture, the name text and
 * the remove image, and declares no view model.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserSelectedBinding extends ViewDataBinding {
    public final ImageView removeUserImage;
    public final TextView textViewUserName;
    public final ImageView userImage;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots; the Impl
     * subclass passes 0.
     */
    protected ItemUserSelectedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView removeUserImage
        , TextView textViewUserName
        , ImageView userImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeUserImage = removeUserImage;
        this.textViewUserName = textViewUserName;
        this.userImage = userImage;
    }
}
