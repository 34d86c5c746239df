/*
 * Stand-in for the NoCropper library (com.fenchtose.nocropper), which no registry here serves:
 * what a crop gave. The one-letter name is the one this app's callers use.
 */
package com.fenchtose.nocropper;

import android.graphics.Bitmap;

public class CropResult {

    private final Bitmap bitmap;

    CropResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The cropped picture, or null when nothing was cropped. */
    public Bitmap a() {
        return bitmap;
    }
}
