/*
 * Stand-in for the NoCropper library (com.fenchtose.nocropper), which no registry here serves:
 * the zoom and offset of the picture in a CropperView, to restore a crop later.
 */
package com.fenchtose.nocropper;

public class CropMatrix {

    private final float scale;
    private final float translateX;
    private final float translateY;

    public CropMatrix(float scale, float translateX, float translateY) {
        this.scale = scale;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    public float getScale() {
        return scale;
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getTranslateY() {
        return translateY;
    }
}
