/*
 * Draws a supplied camera's live preview on a surface of fixed size, starting it when the surface
 * appears and stopping it when the surface goes away.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the camera's live picture at the given size; the preview runs while the surface exists.
 */
public class CroppedCameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private final Camera camera;
    private final int previewWidth;
    private final int previewHeight;

    public CroppedCameraPreview(Context context, Camera camera, int width, int height) {
        super(context);
        this.camera = camera;
        this.previewWidth = width;
        this.previewHeight = height;
        getHolder().addCallback(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent measure specs are ignored; the view always takes the constructor's size.
        setMeasuredDimension(previewWidth, previewHeight);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // The display must be attached before startPreview, or the preview has no surface to
            // draw on.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        try {
            // The camera is stopped but not released here.
            camera.stopPreview();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
