/*
 * Uses the matrix scale type and a scale-only matrix, so the image is anchored at the top-left
 * corner and any overflow is cut at the right or the bottom.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Scales the image to fill the view and keeps its top edge, cropping the bottom.
 */
public class TopCropImageView extends AppCompatImageView {

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // The larger ratio makes the image cover both sides. For example, a 1000×500 view over
            // a 500×500 image gives max(2, 1) = 2: the image is drawn 1000×1000 and its lower 500
            // px fall outside the view.
            float scale = Math.max((float) (r - l) / drawable.getIntrinsicWidth(),
                    (float) (b - t) / drawable.getIntrinsicHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            setImageMatrix(matrix);
        }
        return super.setFrame(l, t, r, b);
    }
}
