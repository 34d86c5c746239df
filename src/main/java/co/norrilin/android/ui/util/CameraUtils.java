package co.norrilin.android.ui.util;

import android.hardware.Camera;

/**
 * Opens the device camera for the image chooser's live preview cell.
 */
public class CameraUtils {

    private CameraUtils() {
    }

    /**
     * The first back-facing camera, or null when the device has none or it is in use.
     */
    public static Camera openCamera() {
        try {
            return Camera.open();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
