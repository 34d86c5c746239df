/*
 * Declares the binding contract for the feed header row: nine view references fixed at
 * construction and one abstract view model setter, with the stored view model left for the
 * subclass to read when it binds.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyBoldTextView;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

public abstract class V2RowFeedHeaderBinding extends ViewDataBinding {
    public final RelativeLayout headerRoot;
    public final HappyDemiTextView fullNameView;
    public final ImageView avatar;
    public final HappyDemiTextView createdAtView;
    public final HappyDemiTextView subtitleView;
    public final LinearLayout groupContainer;
    public final HappyBoldTextView groupNameView;
    public final HappyDemiTextView jobTitleView;
    public final LinearLayout labelContainer;

    public abstract void setViewModel(BaseFeedDetailViewModel viewModel);
    /**
     * Holds the last value passed to setViewModel and is null until one is set.
     */
    protected BaseFeedDetailViewModel viewModel;
    /**
     * Stores each child view as passed; the subclass decides which layout views go to which
     * parameters, and localFieldCount is the number of observables the base class may track.
     */
    protected V2RowFeedHeaderBinding(DataBindingComponent  bindingComponent, View   root, int   localFieldCount,RelativeLayout   headerRoot,HappyDemiTextView   fullNameView,ImageView   avatar,HappyDemiTextView   createdAtView,HappyDemiTextView   subtitleView,LinearLayout   groupContainer,HappyBoldTextView   groupNameView,HappyDemiTextView   jobTitleView,LinearLayout   labelContainer) {
        super(bindingComponent, root, localFieldCount);
        this.headerRoot =headerRoot;
        this.fullNameView =fullNameView;
        this.avatar =avatar;
        this.createdAtView =createdAtView;
        this.subtitleView =subtitleView;
        this.groupContainer =groupContainer;
        this.groupNameView =groupNameView;
        this.jobTitleView =jobTitleView;
        this.labelContainer =labelContainer;
     }
}
