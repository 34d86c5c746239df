/*
 * Base binding for the feeling-sticker screen. It keeps the root layout, image, auto-resizing
 * title and sticker list taken from the layout, and passes the local observable count on to
 * ViewDataBinding. The view model field is protected, and nothing in this class assigns it.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.ui.widget.font.AutoResizeTextView;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerViewModel;

public abstract class V2ActivityFeelingStickerBinding extends ViewDataBinding {

    protected FeelingStickerViewModel viewModel;
    public final LinearLayout rootLayout;
    public final ImageView image;
    public final AutoResizeTextView title;
    public final RecyclerView stickerList;

    protected V2ActivityFeelingStickerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout rootLayout2, ImageView image2, AutoResizeTextView title2, RecyclerView stickerList2) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout2;
        this.image = image2;
        this.title = title2;
        this.stickerList = stickerList2;
    }
}
