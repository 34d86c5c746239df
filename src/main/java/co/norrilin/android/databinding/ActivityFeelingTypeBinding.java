/*
 * Abstract data-binding base for the feeling-type screen that holds the FeelingTypeViewModel and
 * exposes the screen's RecyclerView for direct access.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeViewModel;

public abstract class ActivityFeelingTypeBinding extends ViewDataBinding {
    protected FeelingTypeViewModel mViewModel;
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView is supplied by the generated subclass constructor and stored unchanged in
     * the public field.
     */
    protected ActivityFeelingTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
