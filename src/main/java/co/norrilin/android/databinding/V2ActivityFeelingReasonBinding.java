/*
 * Base binding for the feeling-reason screen. It exposes the image, text view and reason list
 * taken from the layout, and passes the local observable count on to ViewDataBinding. The view
 * model field is protected and is filled by the subclass's setViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class V2ActivityFeelingReasonBinding extends ViewDataBinding {

    protected FeelingReasonViewModel viewModel;
    public final ImageView image;
    public final TextFont textView;
    public final RecyclerView reasonList;

    protected V2ActivityFeelingReasonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView image2, TextFont textView2, RecyclerView reasonList2) {
        super(bindingComponent, root, localFieldCount);
        this.image = image2;
        this.textView = textView2;
        this.reasonList = reasonList2;
    }
}
