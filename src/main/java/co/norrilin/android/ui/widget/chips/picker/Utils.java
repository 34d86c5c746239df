package co.norrilin.android.ui.widget.chips.picker;

import android.content.Context;

public class Utils {

    /**
     * Density-independent pixels to whole screen pixels, rounded.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
