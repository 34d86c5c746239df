/*
 * Declares the feed variable for the ribbon footer layout; the generated subclass stores it and
 * rebinds the ribbon image when setFeed is called.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.model.datamodel.FeedDataModel;

public abstract class V2IncludeRibbonFooterBinding extends ViewDataBinding {
    protected FeedDataModel feed;

    protected V2IncludeRibbonFooterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setFeed(FeedDataModel feed);
}
