/*
 * Abstract binding for one media page that can be a photo or a video. It exposes the picture view
 * and the play-button view and keeps the page's ItemMultipleMediaViewModel. inflate creates
 * item_multiple_photos_videos with the default DataBindingComponent.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.multiplemedia.ItemMultipleMediaViewModel;
import co.norrilin.life.android.R;

/**
 * Binding of one feed media page, a photo or a video with its play button (layout item_multiple_photos_videos).
 */
public abstract class ItemMultiplePhotosVideosBinding extends ViewDataBinding {

    public final ImageView image;
    /**
     * Separate from image so callers can show it for a video and hide it for a photo.
     */
    public final ImageView imagePlayButton;
    /**
     * Same view model type as the single-media page; it is null until setViewModel stores one.
     */
    protected ItemMultipleMediaViewModel mViewModel;

    protected ItemMultiplePhotosVideosBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView image, ImageView imagePlayButton) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.imagePlayButton = imagePlayButton;
    }

    public abstract void setViewModel(ItemMultipleMediaViewModel viewModel);

    public ItemMultipleMediaViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemMultiplePhotosVideosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast result depends on DataBindingUtil mapping this layout to a subclass of this
        // binding.
        return DataBindingUtil.<ItemMultiplePhotosVideosBinding>inflate(inflater, R.layout.item_multiple_photos_videos, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
