package co.norrilin.android.ui.post.photo;

import android.graphics.Bitmap;

/**
 * Scales photos down before they are shown, posted or saved, keeping their aspect ratio.
 */
public class PhotoUtils {

    /** The longest side a photo keeps when it is posted or saved. */
    private static final int MAX_SIDE = 1280;

    /** The area, in pixels, of ImageTransform's 512 x 384 feed image. */
    private static final double FEED_AREA = 512 * 384;

    /** For Picasso: fits the image into the feed image's area and recycles the source it replaces. */
    public static Bitmap resize(Bitmap source) {
        Bitmap result = scale(source, Math.sqrt(FEED_AREA / ((double) source.getWidth() * source.getHeight())));
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap) {
        return scale(bitmap, (double) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
    }

    /** Null when there is no bitmap to process. */
    public static Bitmap processBitmap(Bitmap bitmap) {
        return bitmap == null ? null : scaleBitmap(bitmap);
    }

    private static Bitmap scale(Bitmap bitmap, double factor) {
        if (factor >= 1) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * factor)),
                Math.max(1, (int) (bitmap.getHeight() * factor)), true);
    }
}
