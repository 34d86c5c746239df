/*
 * Keeps both thumb values in one array, and both touch handling and setThumbValue pass every new
 * value through clamp, so values[0] ≤ values[1] holds after each change. Touches report through
 * onRangeSeekStart, Move and Stop, while setThumbValue reports through onRangeSeekEnd, so
 * listeners can tell a drag from a value set in code. Percentages become pixels only when drawing
 * or reading a touch, so the values survive a change of width.
 */
package co.norrilin.android.v2.util.videotrimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import co.norrilin.android.v2.util.videotrimmer.interfaces.OnRangeSeekBarListener;
import co.norrilin.life.android.R;

/**
 * A bar with two thumbs, 0 the start and 1 the end of a range. Values are percentages (0 to 100) of
 * the width; the start thumb never passes the end thumb. A touch moves the thumb nearest to it.
 */
public class RangeSeekBarView extends View {

    private final float[] values = {0f, 100f};
    private final List<OnRangeSeekBarListener> listeners = new ArrayList<>();
    private final Paint thumbPaint = new Paint();
    private final Paint shadowPaint = new Paint();
    private final int thumbWidth;
    /**
     * Index of the thumb being dragged, or -1 when no touch is in progress; move and up events are
     * ignored while it is -1.
     */
    private int currentThumb = -1;

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8dp converted to pixels with the screen density.
        thumbWidth = Math.round(8 * context.getResources().getDisplayMetrics().density);
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(ContextCompat.getColor(context, R.color.progress_color));
        shadowPaint.setColor(ContextCompat.getColor(context, R.color.background_progress_color));
        // 160 of 255, so the shading outside the range is partly transparent.
        shadowPaint.setAlpha(160);
    }

    public void addOnRangeSeekBarListener(OnRangeSeekBarListener listener) {
        listeners.add(listener);
    }

    public float getThumbValue(int index) {
        return values[index];
    }

    /**
     * Sets a thumb from code, kept inside 0 to 100 and on its side of the other thumb, and tells the
     * listeners through onRangeSeekEnd.
     */
    public void setThumbValue(int index, float value) {
        values[index] = clamp(index, value);
        invalidate();
        for (OnRangeSeekBarListener listener : listeners) {
            listener.onRangeSeekEnd(this, index, values[index]);
        }
    }

    private float clamp(int index, float value) {
        // The start thumb is bounded by 0 and the end thumb, and the end thumb by the start thumb
        // and 100: with the start at 30, asking the end thumb for 20 gives 30.
        float min = index == 0 ? 0f : values[0];
        float max = index == 0 ? values[1] : 100f;
        return Math.max(min, Math.min(max, value));
    }

    private float toPercent(float x) {
        int width = getWidth();
        // A view not yet laid out has width 0, which reads as 0 instead of dividing by zero;
        // otherwise x 150 on a 300px bar gives 50.
        return width == 0 ? 0f : x * 100f / width;
    }

    private float toPx(float percent) {
        return getWidth() * percent / 100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float start = toPx(values[0]);
        float end = toPx(values[1]);
        // The parts outside the range are shaded; the thumbs are drawn inside the range's edges.
        canvas.drawRect(0, 0, start, getHeight(), shadowPaint);
        canvas.drawRect(end, 0, getWidth(), getHeight(), shadowPaint);
        // The min and max keep each thumb inside the range when the range is narrower than a
        // thumb, so neither rectangle crosses the range's edges.
        canvas.drawRect(start, 0, Math.min(start + thumbWidth, end), getHeight(), thumbPaint);
        canvas.drawRect(Math.max(end - thumbWidth, start), 0, end, getHeight(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = toPercent(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float startDistance = Math.abs(value - values[0]);
                float endDistance = Math.abs(value - values[1]);
                // The nearer thumb wins. On a tie the start thumb is taken unless the touch is
                // past the end thumb. With both thumbs at 50, a touch at 40 takes the start thumb,
                // which can move left, and a touch at 60 takes the end thumb, which can move
                // right.
                currentThumb = startDistance < endDistance
                        || (startDistance == endDistance && value <= values[1]) ? 0 : 1;
                // The chosen thumb jumps to the touch point at once, before any move.
                values[currentThumb] = clamp(currentThumb, value);
                for (OnRangeSeekBarListener listener : listeners) {
                    listener.onRangeSeekStart(this, currentThumb, values[currentThumb]);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentThumb == -1) return false;
                values[currentThumb] = clamp(currentThumb, value);
                for (OnRangeSeekBarListener listener : listeners) {
                    listener.onRangeSeekMove(this, currentThumb, values[currentThumb]);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentThumb == -1) return false;
                for (OnRangeSeekBarListener listener : listeners) {
                    listener.onRangeSeekStop(this, currentThumb, values[currentThumb]);
                }
                currentThumb = -1;
                break;
            default:
                // Other actions return false without redrawing.
                return false;
        }
        invalidate();
        // Returning true for the down event keeps the following move and up events coming to this
        // view.
        return true;
    }
}
