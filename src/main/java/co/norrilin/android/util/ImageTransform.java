/*
 * A Picasso transformation that leaves resizing to PhotoUtils.resize. It reports a fixed cache key
 * of "512x384".
 */
package co.norrilin.android.util;

import android.graphics.Bitmap;

import co.norrilin.android.ui.post.photo.PhotoUtils;

import com.squareup.picasso.Transformation;

public class ImageTransform implements Transformation {

    int width = 512;
    int height = 384;

    /**
     * 196608 is 512 × 384, and its square root, rounded up, is 444.
     */
    private static int maxPixels = (int) Math.ceil(Math.sqrt(196608.0));

    @Override
    public Bitmap transform(Bitmap source) {
        return PhotoUtils.resize(source);
    }

    @Override
    public String key() {
        return width + "x" + height;
    }

    public static int getMaxPixels() {
        return maxPixels;
    }
}
