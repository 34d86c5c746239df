/*
 * Paints a solid white shape over its children after they are drawn: a full rectangle once state
 * is 2 and transitionStart holds, otherwise a circle of currentRadius around centerX and centerY.
 * setCurrentRadius redraws the view so each new radius shows.
 */
package co.norrilin.android.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

public class RevealBackgroundView extends RelativeLayout {
    // 0 = not started, 2 = finished
    private int state = 0;

    private Paint paint;

    private static final Interpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();

    private int currentRadius;
    private int centerX;
    private int centerY;

    private OnStateChangeListener stateChangeListener;

    /**
     * Defaults to true; when false, the circle is drawn even in state 2.
     */
    private boolean transitionStart = true;

    public RevealBackgroundView(Context context) {
        super(context);
        initPaint();
    }

    public RevealBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public RevealBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RevealBackgroundView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    /**
     * Empty, so the view paints only in dispatchDraw.
     */
    @Override
    protected void onDraw(Canvas canvas) {}

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the white shape covers them.
        super.dispatchDraw(canvas);

        if (state == 2 && transitionStart) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        } else {
            canvas.drawCircle(centerX, centerY, currentRadius, paint);
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    public void setCurrentRadius(int radius) {
        this.currentRadius = radius;
        // invalidate schedules a redraw so each radius step becomes visible.
        invalidate();
    }

    public void setTransitionStart(boolean transitionStart) {
        this.transitionStart = transitionStart;
    }

    public interface OnStateChangeListener {}
}
