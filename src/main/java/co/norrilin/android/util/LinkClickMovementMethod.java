package co.norrilin.android.util;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * {@link android.text.method.LinkMovementMethod LinkMovementMethod} equivalent which allows
 * access to "link click suppression".
 */
public class LinkClickMovementMethod implements MovementMethod {

    private static LinkClickMovementMethod instance = null;

    /**
     * Set on ACTION_DOWN over a link. This one field is shared by every widget that uses the
     * shared instance.
     */
    private ClickableSpan mPressedSpan;

    private LinkClickListener linkListener;

    public LinkClickMovementMethod() {
    }

    public LinkClickMovementMethod(LinkClickListener listener) {
        linkListener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        // Only down and up are handled. Moves and cancels return false and leave mPressedSpan as
        // it is.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch point to layout coordinates: padding is removed and scroll is
            // added.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

            if (links.length != 0) {
                if (action == MotionEvent.ACTION_DOWN) {
                    mPressedSpan = links[0];
                    // Suppression only records that a link was touched; the span's onClick still
                    // runs on up. Callers read isLinkSuppressed to act on it.
                    if (ignoreNextClick.get()) {
                        linkSuppressed.set(true);
                    }
                    return true;
                } else if (action == MotionEvent.ACTION_UP) {
                    // Fires only when up lands on the span that was pressed on down, so sliding
                    // from one link onto another clicks nothing.
                    if (mPressedSpan == links[0]) {
                        links[0].onClick(widget);
                        if (linkListener != null)
                            linkListener.onClick();
                        mPressedSpan = null;
                        if (ignoreNextClick.get()) {
                            linkSuppressed.set(true);
                        }
                        return true;
                    }
                }
            }

            // A touch outside any link, or an up on a different link, clears the press and lets
            // the TextView handle the event.
            mPressedSpan = null;
        }

        return false;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
    }

    @Override
    public boolean onKeyDown(TextView widget, Spannable buffer,
                             int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(TextView widget, Spannable buffer,
                           int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyOther(TextView view, Spannable text, KeyEvent event) {
        return false;
    }

    @Override
    public void onTakeFocus(TextView view, Spannable text, int dir) {
    }

    @Override
    public boolean canSelectArbitrarily() {
        return false;
    }

    @Override
    public boolean onTrackballEvent(TextView widget, Spannable buffer,
                                    MotionEvent event) {
        return false;
    }

    @Override
    public boolean onGenericMotionEvent(TextView widget, Spannable text,
                                        MotionEvent event) {
        return false;
    }

    /**
     * Get an instance of this object. Share the state of this single instance with other interested
     * parties.
     *
     * @return {@link LinkClickMovementMethod}
     */
    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkClickMovementMethod();
        }
        return instance;
    }

    /**
     * Get an instance of this object. Share the state of this single instance with other interested
     * parties. The listener is only used if no instance exists yet.
     *
     * @return {@link LinkClickMovementMethod}
     */
    public static MovementMethod getInstance(LinkClickListener listener) {
        if (instance == null) {
            instance = new LinkClickMovementMethod(listener);
        }
        return instance;
    }

    /**
     * Per-thread flags that start false; remove() brings back false on the next get.
     */
    private static final ThreadLocal<Boolean> ignoreNextClick
            = new ThreadLocal<Boolean>() {
        protected  Boolean initialValue() {
            return defaultValue();
        }

        protected Boolean defaultValue() {
            return Boolean.FALSE;
        }
    };

    private static final ThreadLocal<Boolean> linkSuppressed = new ThreadLocal<Boolean>() {
        protected  Boolean initialValue() {
            return defaultValue();
        }

        protected Boolean defaultValue() {
            return Boolean.FALSE;
        }
    };

    /**
     * Registers interest to suppress link clicks on the current thread: subsequent link clicks
     * mark the click as suppressed, so that {@link #isLinkSuppressed()} returns <code>true</code>.
     */
    public static void suppressLinkClicks() {
        // Drops a stale suppressed mark first, so only touches after this call count.
        // ignoreNextClick stays set until clearLinkSuppression, so every later link touch is
        // marked, not just one.
        linkSuppressed.remove();
        ignoreNextClick.set(true);
    }

    /**
     * Clear any suppression detritus
     */
    public static void clearLinkSuppression() {
        ignoreNextClick.remove();
        linkSuppressed.remove();
    }

    /**
     * <em>NOTE:</em> not a typical 'isSuppressed()' Boolean "flag getter": this is only non-false
     * <em>immediately after</em> a suppressed link click.
     *
     * @return <code>true</code> if there has just been a suppressed link click
     */
    public static boolean isLinkSuppressed() {
        return linkSuppressed.get();
    }

    public interface LinkClickListener {

        public void onClick();
    }
}
