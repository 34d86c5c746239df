/*
 * Loads images into ImageView widgets, either a drawable resource id set directly or a URL fetched
 * through Picasso. URL images are resized to a square of ImageTransform.getMaxPixels() pixels and
 * center-cropped. A thumbnail drawable shows while loading, on failure and when the URL is empty.
 */
package co.norrilin.android.util.binding;

import android.text.TextUtils;
import android.widget.ImageView;

import co.norrilin.android.util.ImageTransform;
import co.norrilin.life.android.R;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ImageViewBinding {

    public static void bindImageResource(ImageView imageView, int resId) {
        // Ids 0 and -1 count as no image, so the view keeps whatever it already shows.
        if (resId == 0 || resId == -1) return;
        imageView.setImageResource(resId);
    }

    public static void loadImage(final ImageView img, String url) {
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url)
                    .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                    .centerCrop()
                    .placeholder(R.drawable.ic_url_thumbnail)
                    .error(R.drawable.ic_url_thumbnail)
                    .into(img, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            img.setImageResource(R.drawable.ic_url_thumbnail);
                        }
                    });
        } else {
            // Cancel any Picasso load still in flight for this view first, so it cannot later
            // replace the placeholder.
            Picasso.get().cancelRequest(img);
            bindImageResource(img, R.drawable.ic_url_thumbnail);
        }
    }

}
