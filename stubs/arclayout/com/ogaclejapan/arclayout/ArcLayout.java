/*
 * Stand-in for the ArcLayout library (com.ogaclejapan.arclayout), which no registry here serves.
 * Lays its children out evenly on a quarter arc around one corner of the view (android:gravity
 * picks the corner; bottom|right by default, as for a menu opened from a floating button there).
 */
package com.ogaclejapan.arclayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class ArcLayout extends ViewGroup {

    private final int originGravity;

    public ArcLayout(Context context) {
        this(context, null);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.gravity});
        originGravity = a.getInt(0, Gravity.BOTTOM | Gravity.RIGHT);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int largest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childSpec, childSpec);
                largest = Math.max(largest, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
            }
        }
        // Wrapped, the view is big enough for an arc with room for about three children along it.
        int wanted = largest * 4;
        setMeasuredDimension(resolveSize(wanted + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(wanted + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        int gravity = Gravity.getAbsoluteGravity(originGravity, getLayoutDirection());
        boolean right = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) != Gravity.LEFT;
        boolean bottom = (gravity & Gravity.VERTICAL_GRAVITY_MASK) != Gravity.TOP;
        int count = 0;
        int largest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                count++;
                largest = Math.max(largest, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
            }
        }
        // The arc's centre sits half a child in from the corner, so every child stays inside.
        float originX = right ? getPaddingLeft() + width - largest / 2f : getPaddingLeft() + largest / 2f;
        float originY = bottom ? getPaddingTop() + height - largest / 2f : getPaddingTop() + largest / 2f;
        float radius = Math.max(0, Math.min(width, height) - largest);

        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // From along the edge (0) to straight away from it (90 degrees), evenly.
            double degrees = count == 1 ? 45 : 90.0 * index / (count - 1);
            double radians = Math.toRadians(degrees);
            float dx = (float) (radius * Math.cos(radians)) * (right ? -1 : 1);
            float dy = (float) (radius * Math.sin(radians)) * (bottom ? -1 : 1);
            int cx = Math.round(originX + dx);
            int cy = Math.round(originY + dy);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
            index++;
        }
    }
}
