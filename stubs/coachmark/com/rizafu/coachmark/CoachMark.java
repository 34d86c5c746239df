/*
 * Stand-in for the CoachMark library (com.rizafu.coachmark), which no registry here serves.
 * Covers the activity with a coloured backdrop that leaves a circle around a target view clear,
 * and shows a content view beside the target. A tap on the target goes to the click listener; a
 * tap elsewhere dismisses. Its members carry the library's names where its documentation shows
 * them, else names that say what they do.
 */
package com.rizafu.coachmark;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CoachMark {

    /** Told when the user taps the target. */
    public interface OnClickTarget {
        void onClick(CoachMark coachMark);
    }

    private final Builder builder;
    private final ViewGroup decor;
    private final Backdrop backdrop;
    private boolean showing;

    private CoachMark(Builder builder) {
        this.builder = builder;
        this.decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        this.backdrop = new Backdrop(builder.activity);
    }

    /** Whether it is on screen. */
    public boolean isShow() {
        return showing;
    }

    /** Fades out and removes it, then runs afterDismiss when given. */
    public void dismiss(Runnable afterDismiss) {
        if (!showing) {
            return;
        }
        showing = false;
        backdrop.animate().alpha(0f).setDuration(builder.hideTenths * 100).withEndAction(() -> {
            decor.removeView(backdrop);
            if (afterDismiss != null) {
                afterDismiss.run();
            }
        }).start();
    }

    private void show() {
        showing = true;
        if (builder.content != null) {
            backdrop.addView(builder.content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        decor.addView(backdrop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backdrop.setAlpha(0f);
        backdrop.animate().alpha(1f).setDuration(builder.showTenths * 100).start();
    }

    /** The backdrop: draws the colour around the clear circle and places the content. */
    private class Backdrop extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] location = new int[2];
        private float cx;
        private float cy;
        private float radius;

        Backdrop(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setColor(builder.color);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            View target = builder.target;
            if (target != null) {
                int[] own = new int[2];
                getLocationInWindow(own);
                target.getLocationInWindow(location);
                cx = location[0] - own[0] + target.getWidth() / 2f;
                cy = location[1] - own[1] + target.getHeight() / 2f;
                radius = Math.max(target.getWidth(), target.getHeight()) / 2f + dp(builder.paddingDp);
            } else {
                cx = getWidth() / 2f;
                cy = getHeight() / 2f;
                radius = 0;
            }
            View content = builder.content;
            if (content != null) {
                int w = content.getMeasuredWidth();
                int h = content.getMeasuredHeight();
                float gap = radius + dp(builder.offsetDp);
                int left = Math.round(Math.max(0, Math.min(getWidth() - w, cx - w / 2f)));
                int top = Math.round(builder.above ? cy - gap - h : cy + gap);
                top = Math.max(0, Math.min(getHeight() - h, top));
                content.layout(left, top, left + w, top + h);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (radius > 0) {
                path.addCircle(cx, cy, radius, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                float dx = event.getX() - cx;
                float dy = event.getY() - cy;
                if (dx * dx + dy * dy <= radius * radius && builder.onClickTarget != null) {
                    builder.onClickTarget.onClick(CoachMark.this);
                } else {
                    dismiss(null);
                }
            }
            return true;
        }

        private float dp(int value) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        }
    }

    /** Sets up a coach mark; show() shows it. */
    public static class Builder {
        private final Activity activity;
        private View content;
        private View target;
        private boolean above;
        private int offsetDp;
        private int paddingDp;
        private long showTenths = 3;
        private long hideTenths = 3;
        private int color = Color.argb(221, 0, 0, 0);
        private OnClickTarget onClickTarget;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** The view shown beside the target. */
        public Builder addTooltipChild(View content) {
            this.content = content;
            return this;
        }

        /** Puts the content above the target rather than below it. */
        public Builder setTooltipAbove() {
            this.above = true;
            return this;
        }

        /** Extra gap, in dp, between the clear circle and the content (negative brings it closer). */
        public Builder setTooltipMargin(int offsetDp) {
            this.offsetDp = offsetDp;
            return this;
        }

        /** Room, in dp, between the target and the edge of the clear circle. */
        public Builder setMarkerPadding(int paddingDp) {
            this.paddingDp = paddingDp;
            return this;
        }

        /** Fade-in time, in tenths of a second. */
        public Builder setShowDuration(long tenths) {
            this.showTenths = tenths;
            return this;
        }

        /** Fade-out time, in tenths of a second. */
        public Builder setDismissDuration(long tenths) {
            this.hideTenths = tenths;
            return this;
        }

        /** Backdrop colour, as "#RRGGBB" (drawn slightly see-through) or "#AARRGGBB". */
        public Builder setBackgroundColor(String color) {
            int parsed = Color.parseColor(color);
            this.color = color.length() == 7 ? (parsed & 0x00FFFFFF) | 0xDD000000 : parsed;
            return this;
        }

        public Builder setOnClickTarget(OnClickTarget onClickTarget) {
            this.onClickTarget = onClickTarget;
            return this;
        }

        /** The view to leave clear. */
        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        /** Shows the coach mark over the activity and returns it. */
        public CoachMark show() {
            CoachMark coachMark = new CoachMark(this);
            coachMark.show();
            return coachMark;
        }
    }
}
