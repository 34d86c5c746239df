/*
 * Abstract base for the home screen binding, storing the hero image view from a subclass
 * constructor in a final public field and holding the HomeViewModel reference the subclass binds.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class V2HomeFragmentBinding extends ViewDataBinding {
    protected V2HomeFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView heroImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heroImage = heroImage;
    }

    public final android.widget.ImageView heroImage;

    protected co.norrilin.android.v2.ui.home.HomeViewModel mViewModel;
}
