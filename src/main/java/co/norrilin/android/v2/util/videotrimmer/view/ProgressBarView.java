/*
 * Draws a thin horizontal bar for a video trimmer: a background strip over the selected range and
 * a progress strip drawn on top of it. Range seek bar callbacks move the background strip's edges,
 * and each move resets progress to zero. Playback progress callbacks then stretch the progress
 * strip from the range's left edge. Both strips are sized as percentages of the width saved in
 * onMeasure, and onProgressUpdated reads the background rectangle, so a measure pass and a range
 * callback must come before progress updates.
 */
package co.norrilin.android.v2.util.videotrimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import co.norrilin.android.v2.util.videotrimmer.interfaces.OnProgressVideoListener;
import co.norrilin.android.v2.util.videotrimmer.interfaces.OnRangeSeekBarListener;
import co.norrilin.life.android.R;

public class ProgressBarView extends View implements OnProgressVideoListener, OnRangeSeekBarListener {

    /**
     * Both paints are set up once by initPaints from color resources and reused on every draw.
     */
    private final Paint backgroundPaint = new Paint();
    private final Paint progressPaint = new Paint();
    /**
     * Width from the last onMeasure, used to turn percentages into pixels; it is 0 until the view
     * has been measured.
     */
    private int measuredWidth;
    /**
     * Strip thickness in pixels from a dimension resource; it sets the minimum measured height and
     * the height of both rectangles.
     */
    private int lineHeight;
    /**
     * Both rectangles stay null until the first range callback, and the draw methods skip a null
     * one, so nothing shows before then.
     */
    private Rect backgroundRect;
    private Rect progressRect;

    public ProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Runs in the constructor, before any measure pass, because onMeasure needs lineHeight.
     */
    private void initPaints() {
        int progressColor = ContextCompat.getColor(getContext(), R.color.progress_color);
        int backgroundColor = ContextCompat.getColor(getContext(), R.color.background_progress_color);
        lineHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.progress_video_line_height);

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);

        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int minW = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        measuredWidth = resolveSizeAndState(minW, widthMeasureSpec, 1);

        // Minimum height is vertical padding plus one line height; the height spec may still grant
        // more or less.
        int minH = getPaddingBottom() + getPaddingTop() + lineHeight;
        int measuredHeight = resolveSizeAndState(minH, heightMeasureSpec, 1);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Background is drawn first so the progress strip paints over it.
        drawBackground(canvas);
        drawProgress(canvas);
    }

    private void drawBackground(Canvas canvas) {
        if (backgroundRect != null) {
            canvas.drawRect(backgroundRect, backgroundPaint);
        }
    }

    private void drawProgress(Canvas canvas) {
        if (progressRect != null) {
            canvas.drawRect(progressRect, progressPaint);
        }
    }

    @Override
    public void onRangeSeekStart(RangeSeekBarView rangeSeekBarView, int currentThumb, float currentValue) {
        updateBackgroundRect(currentThumb, currentValue);
    }

    @Override
    public void onRangeSeekMove(RangeSeekBarView rangeSeekBarView, int currentThumb, float currentValue) {
        updateBackgroundRect(currentThumb, currentValue);
    }

    @Override
    public void onRangeSeekStop(RangeSeekBarView rangeSeekBarView, int currentThumb, float currentValue) {
        updateBackgroundRect(currentThumb, currentValue);
    }

    @Override
    public void onRangeSeekEnd(RangeSeekBarView rangeSeekBarView, int currentThumb, float currentValue) {
        updateBackgroundRect(currentThumb, currentValue);
    }

    /**
     * Moves one edge of the background strip and keeps the other edge and the height as they were.
     */
    private void updateBackgroundRect(int currentThumb, float currentValue) {
        // The first call starts from a strip covering the full measured width at the top of the
        // view.
        if (backgroundRect == null) {
            backgroundRect = new Rect(0, 0, measuredWidth, lineHeight);
        }
        // Percentage of the full width: a width of 1000 and a value of 25 give 250, so thumb 0
        // moves the left edge to 250 and any other thumb moves the right edge there.
        int px = (int) ((measuredWidth * currentValue) / 100);
        // thumb 0 moves the left edge, any other thumb moves the right edge
        if (currentThumb == 0) {
            backgroundRect = new Rect(px, backgroundRect.top, backgroundRect.right, backgroundRect.bottom);
        } else {
            backgroundRect = new Rect(backgroundRect.left, backgroundRect.top, px, backgroundRect.bottom);
        }
        // Any range change clears the progress strip to zero width and triggers a redraw.
        onProgressUpdated(0, 0, 0f);
    }

    @Override
    public void onProgressUpdated(int currentThumb, int timeMillis, float progress) {
        // Zero progress gives an empty rectangle at x 0 rather than at the range's left edge.
        if (progress == 0f) {
            progressRect = new Rect(0, backgroundRect.top, 0, backgroundRect.bottom);
        } else {
            // Progress is a percentage of the full width, not of the range: a width of 800 and a
            // progress of 50 put the right edge at 400, while the left edge stays at the range's
            // left.
            int px = (int) ((measuredWidth * progress) / 100);
            progressRect = new Rect(backgroundRect.left, backgroundRect.top, px, backgroundRect.bottom);
        }
        // Schedules onDraw so the new rectangles appear.
        invalidate();
    }
}
