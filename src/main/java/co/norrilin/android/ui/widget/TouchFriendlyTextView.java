/*
 * A TextView that takes the typeface held by HappyUi when it is built. When its movement method is
 * a LinkClickMovementMethod, each touch runs inside a link-suppression window: suppression is
 * switched on before the superclass handles the event, the result comes from isLinkSuppressed(),
 * and suppression is cleared afterwards.
 */
package co.norrilin.android.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import co.norrilin.android.ui.HappyUi;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.Utils;

public class TouchFriendlyTextView extends TextView {
    public TouchFriendlyTextView(Context context) {
        super(context);
        applyCustomTypeface();
    }

    public TouchFriendlyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomTypeface();
    }

    public TouchFriendlyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomTypeface();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TouchFriendlyTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyCustomTypeface();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getMovementMethod() instanceof LinkClickMovementMethod) {
            Utils.disableInteraction(this);
            LinkClickMovementMethod.suppressLinkClicks();
            try {
                super.onTouchEvent(event);
                // The value returned here comes from the suppression flag, not from
                // super.onTouchEvent, whose own result is discarded in this branch.
                return LinkClickMovementMethod.isLinkSuppressed();
            } finally {
                // Clearing in finally resets suppression even if the superclass throws, so the
                // next touch does not start out suppressed.
                LinkClickMovementMethod.clearLinkSuppression();
            }
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Returns true only when HappyUi holds a non-null typeface and it was applied; otherwise the
     * view keeps its default typeface.
     */
    public boolean applyCustomTypeface() {
        if (HappyUi.getInstance().getTypeface() != null) {
            this.setTypeface(HappyUi.getInstance().getTypeface());
            return true;
        }

        return false;
    }
}
