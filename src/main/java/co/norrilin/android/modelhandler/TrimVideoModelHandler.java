/*
 * Reports the current user's trim limits for video editing.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

public class TrimVideoModelHandler extends BaseModelHandler {

    public TrimVideoModelHandler(Context context) {
        super(context);
    }

    /**
     * isFrom true returns the user's from-limit and false the to-limit; both come from
     * getCurrentUser().
     */
    public int getTrimLimit(boolean isFrom) {
        if (isFrom) {
            return getCurrentUser().getFromTrimLimit();
        } else {
            return getCurrentUser().getToTrimLimit();
        }
    }
}
