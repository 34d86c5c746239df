/*
 * Stand-in for the NoCropper library (com.fenchtose.nocropper), which no registry here serves:
 * what a crop gave, with the library's name for its picture.
 */
package com.fenchtose.nocropper;

import android.graphics.Bitmap;

public class CropResult {

    private final Bitmap bitmap;

    CropResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The cropped picture, or null when nothing was cropped. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
