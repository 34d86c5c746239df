/*
 * Stand-in for the NoCropper library (com.fenchtose.nocropper), which no registry here serves.
 * Shows a picture that the user moves with one finger and zooms with two; the crop is the part of
 * the picture inside the view. Its members carry the library's names.
 */
package com.fenchtose.nocropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * One Matrix maps picture pixels to view pixels. resetMatrix rebuilds it for each new bitmap, mode
 * or size; drags and pinches post moves and scales onto it; getCroppedBitmap inverts it to find
 * the picture rectangle under the view. Pinch zoom stays between the fit scale and the larger of
 * maxZoom and the base scale: for a 1000x500 picture in a 500x500 view, that is 0.5 to 4. Drags
 * are never clamped, so a picture dragged wholly out of view gives a CropResult with a null
 * bitmap.
 */
public class CropperView extends View {

    /** Asked whether to show the grid: when a gesture starts and when it ends. */
    public interface GridCallback {
        boolean onGestureStarted();

        boolean onGestureCompleted();
    }

    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private boolean makeSquare = true;
    private boolean debug;
    private boolean showGrid;
    private boolean fillMode = true;
    private float maxZoom = 4f;
    private GridCallback gridCallback;
    private float lastX;
    private float lastY;

    public CropperView(Context context) {
        this(context, null);
    }

    public CropperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.argb(160, 255, 255, 255));
        linePaint.setStrokeWidth(2f);
        linePaint.setStyle(Paint.Style.STROKE);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /** Whether the view keeps itself square (its height follows its width). */
    public void setMakeSquare(boolean makeSquare) {
        this.makeSquare = makeSquare;
        requestLayout();
    }

    /** Draws the crop's outline. */
    public void setDebug(boolean debug) {
        this.debug = debug;
        invalidate();
    }

    public void setGridCallback(GridCallback gridCallback) {
        this.gridCallback = gridCallback;
    }

    /** Largest zoom, in view pixels per picture pixel. */
    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetMatrix();
    }

    /** Crop mode: the picture fills the view, cut at its longer side. */
    public void cropToCenter() {
        fillMode = true;
        resetMatrix();
    }

    /** Fit mode: the whole picture shows inside the view. */
    public void fitToCenter() {
        fillMode = false;
        resetMatrix();
    }

    public CropMatrix getCropMatrix() {
        float[] values = new float[9];
        matrix.getValues(values);
        return new CropMatrix(values[Matrix.MSCALE_X], values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }

    /** Puts the picture back where the matrix says; animate is accepted and the move is immediate. */
    public void setCropMatrix(CropMatrix cropMatrix, boolean animate) {
        if (cropMatrix == null) {
            return;
        }
        matrix.setScale(cropMatrix.getScale(), cropMatrix.getScale());
        matrix.postTranslate(cropMatrix.getTranslateX(), cropMatrix.getTranslateY());
        invalidate();
    }

    /** The part of the picture inside the view. */
    public CropResult getCroppedBitmap() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return new CropResult(null);
        }
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF area = new RectF(0, 0, getWidth(), getHeight());
        inverse.mapRect(area);
        Rect source = new Rect();
        area.round(source);
        if (!source.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return new CropResult(null);
        }
        return new CropResult(Bitmap.createBitmap(bitmap, source.left, source.top, source.width(), source.height()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (makeSquare) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    private float baseScale() {
        float sx = getWidth() / (float) bitmap.getWidth();
        float sy = getHeight() / (float) bitmap.getHeight();
        return fillMode ? Math.max(sx, sy) : Math.min(sx, sy);
    }

    private void resetMatrix() {
        matrix.reset();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            float scale = baseScale();
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                    (getHeight() - bitmap.getHeight() * scale) / 2f);
        }
        invalidate();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        if (bitmap == null) {
            return;
        }
        float[] values = new float[9];
        matrix.getValues(values);
        float current = values[Matrix.MSCALE_X];
        float min = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float max = Math.max(maxZoom, baseScale());
        float target = Math.max(min, Math.min(max, current * factor));
        matrix.postScale(target / current, target / current, focusX, focusY);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                showGrid = gridCallback != null && gridCallback.onGestureStarted();
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                showGrid = gridCallback != null && gridCallback.onGestureCompleted();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        }
        if (showGrid) {
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(getWidth() * i / 3f, 0, getWidth() * i / 3f, getHeight(), linePaint);
                canvas.drawLine(0, getHeight() * i / 3f, getWidth(), getHeight() * i / 3f, linePaint);
            }
        }
        if (debug) {
            canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, linePaint);
        }
    }
}
