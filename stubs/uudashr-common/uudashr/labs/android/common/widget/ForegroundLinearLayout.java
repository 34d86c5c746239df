/*
 * Stand-in for uudashr's Android common library (uudashr.labs.android.common), which no registry
 * here serves: a LinearLayout that draws a foreground (android:foreground, e.g. a ripple) over its
 * children. The framework View draws the foreground on API 23 and up.
 */
package uudashr.labs.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ForegroundLinearLayout extends LinearLayout {

    public ForegroundLinearLayout(Context context) {
        super(context);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
