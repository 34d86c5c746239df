package co.norrilin.android.ui.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A container whose host hears touches going down and up.
 */
public class TouchCallbackLayout extends FrameLayout {

    public interface TouchEventListener {
        boolean onTouchDown(MotionEvent event);

        boolean onTouchUp(MotionEvent event);
    }

    public TouchCallbackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
