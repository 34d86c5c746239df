/*
 * Stand-in for the TextDrawable library's ColorGenerator (com.amulyakhare.textdrawable), which no
 * registry here serves: picks a colour from a palette, the same colour for the same key.
 */
package com.amulyakhare.textdrawable.util;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

public class ColorGenerator {

    /** A palette of material colours, dark enough for white text. */
    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            Color.rgb(229, 57, 53), Color.rgb(216, 27, 96), Color.rgb(142, 36, 170),
            Color.rgb(94, 53, 177), Color.rgb(57, 73, 171), Color.rgb(30, 136, 229),
            Color.rgb(0, 137, 123), Color.rgb(67, 160, 71), Color.rgb(244, 81, 30),
            Color.rgb(109, 76, 65), Color.rgb(84, 110, 122)));

    private final List<Integer> colors;

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    /** The palette colour for the key; a null key gets the first colour. */
    public int getColor(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        return colors.get(Math.abs(hash % colors.size()));
    }
}
