/*
 * Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper), which no
 * registry here serves. Shows a picture fitted in the view with a crop window over it; the user
 * drags the window to move it, or its corners to resize it (keeping the aspect ratio when that is
 * fixed). The picture can be turned in steps of 90 degrees.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends View {

    /** Shape of the crop window. */
    public enum CropShape {
        RECTANGLE
    }

    /** Told when getCroppedImageAsync has its result. */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** A finished crop: the picture, or null when there was nothing to crop. */
    public static class CropResult {
        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    /** Longest side, in pixels, of a loaded picture. */
    private static final int MAX_SIDE = 2048;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF window = new RectF();
    private final RectF imageRect = new RectF();
    private final float touchSlop;
    private Bitmap original;
    private Bitmap shown;
    private int rotatedDegrees;
    private boolean fixedAspectRatio;
    private int aspectX = 1;
    private int aspectY = 1;
    private OnCropImageCompleteListener listener;
    /** What a touch drags: -1 nothing, 0 the whole window, 1..4 the corners clockwise from top left. */
    private int dragging = -1;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(Color.argb(140, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
        touchSlop = 24 * getResources().getDisplayMetrics().density;
    }

    public void setFixedAspectRatio(boolean fixed) {
        this.fixedAspectRatio = fixed;
        resetWindow();
    }

    /** Fixes the crop window to aspectX:aspectY. */
    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.fixedAspectRatio = true;
        resetWindow();
    }

    public void setCropShape(CropShape shape) {
        // Only the rectangle is offered.
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    public void setImageBitmap(Bitmap bitmap) {
        original = bitmap;
        applyRotation();
    }

    /** Loads the picture off the main thread, then shows it. */
    public void setImageUriAsync(Uri uri) {
        Context context = getContext();
        new Thread(() -> {
            Bitmap bitmap = decode(context, uri);
            mainHandler.post(() -> setImageBitmap(bitmap));
        }).start();
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    /** Turns the picture to the given angle (a multiple of 90 degrees). */
    public void setRotatedDegrees(int degrees) {
        rotatedDegrees = ((degrees % 360) + 360) % 360;
        applyRotation();
    }

    /** The part of the picture inside the crop window, or null while there is no picture. */
    public Bitmap getCroppedImage() {
        if (shown == null || imageRect.isEmpty()) {
            return null;
        }
        float scale = shown.getWidth() / imageRect.width();
        Rect source = new Rect(
                Math.round((window.left - imageRect.left) * scale),
                Math.round((window.top - imageRect.top) * scale),
                Math.round((window.right - imageRect.left) * scale),
                Math.round((window.bottom - imageRect.top) * scale));
        if (!source.intersect(0, 0, shown.getWidth(), shown.getHeight()) || source.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(shown, source.left, source.top, source.width(), source.height());
    }

    /** Crops off the main thread and hands the result to the OnCropImageCompleteListener. */
    public void getCroppedImageAsync() {
        new Thread(() -> {
            Bitmap cropped = getCroppedImage();
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onCropImageComplete(this, new CropResult(cropped));
                }
            });
        }).start();
    }

    static Bitmap decode(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private void applyRotation() {
        if (original != null && rotatedDegrees != 0) {
            Matrix m = new Matrix();
            m.postRotate(rotatedDegrees);
            shown = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), m, true);
        } else {
            shown = original;
        }
        resetWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetWindow();
    }

    /** Fits the picture in the view and puts the largest window of the ratio (or 90% of it) in its middle. */
    private void resetWindow() {
        imageRect.setEmpty();
        window.setEmpty();
        if (shown != null && getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(getWidth() / (float) shown.getWidth(), getHeight() / (float) shown.getHeight());
            float w = shown.getWidth() * scale;
            float h = shown.getHeight() * scale;
            imageRect.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
            float ww = w * 0.9f;
            float wh = h * 0.9f;
            if (fixedAspectRatio) {
                float ratio = aspectX / (float) aspectY;
                if (ww / wh > ratio) {
                    ww = wh * ratio;
                } else {
                    wh = ww / ratio;
                }
            }
            window.set(imageRect.centerX() - ww / 2f, imageRect.centerY() - wh / 2f,
                    imageRect.centerX() + ww / 2f, imageRect.centerY() + wh / 2f);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = pick(x, y);
                lastX = x;
                lastY = y;
                return dragging >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) {
                    float dx = Math.max(imageRect.left - window.left, Math.min(imageRect.right - window.right, x - lastX));
                    float dy = Math.max(imageRect.top - window.top, Math.min(imageRect.bottom - window.bottom, y - lastY));
                    window.offset(dx, dy);
                } else if (dragging > 0) {
                    moveCorner(dragging, x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                dragging = -1;
                return true;
        }
    }

    private int pick(float x, float y) {
        float[][] corners = {{window.left, window.top}, {window.right, window.top},
                {window.right, window.bottom}, {window.left, window.bottom}};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - corners[i][0]) < touchSlop && Math.abs(y - corners[i][1]) < touchSlop) {
                return i + 1;
            }
        }
        return window.contains(x, y) ? 0 : -1;
    }

    /** Moves one corner, the opposite one staying put, within the picture and no smaller than the touch slop. */
    private void moveCorner(int corner, float x, float y) {
        boolean left = corner == 1 || corner == 4;
        boolean top = corner == 1 || corner == 2;
        float fixedX = left ? window.right : window.left;
        float fixedY = top ? window.bottom : window.top;
        x = Math.max(imageRect.left, Math.min(imageRect.right, x));
        y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
        float w = Math.max(touchSlop * 2, Math.abs(x - fixedX));
        float h = Math.max(touchSlop * 2, Math.abs(y - fixedY));
        if (fixedAspectRatio) {
            float ratio = aspectX / (float) aspectY;
            float maxW = left ? fixedX - imageRect.left : imageRect.right - fixedX;
            float maxH = top ? fixedY - imageRect.top : imageRect.bottom - fixedY;
            h = Math.min(w / ratio, maxH);
            w = Math.min(h * ratio, maxW);
            h = w / ratio;
        }
        window.set(left ? fixedX - w : fixedX, top ? fixedY - h : fixedY, left ? fixedX : fixedX + w, top ? fixedY : fixedY + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shown == null || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(shown, null, imageRect, bitmapPaint);
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(imageRect, Path.Direction.CW);
        shade.addRect(window, Path.Direction.CW);
        canvas.drawPath(shade, shadePaint);
        canvas.drawRect(window, borderPaint);
    }
}
