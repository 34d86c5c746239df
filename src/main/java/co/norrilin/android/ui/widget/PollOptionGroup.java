package co.norrilin.android.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.norrilin.android.R;

import uudashr.labs.android.common.util.ViewUtils;

/**
 * A LinearLayout that keeps at most one PollOptionButton checked and reports the checked id to a
 * listener.
 */
public class PollOptionGroup extends LinearLayout {
    // holds the checked id; the selection is empty by default
    private int checkedId = View.NO_ID;
    // tracks children radio buttons checked state
    private OptionButton.OnCheckedChangeListener buttonCheckedListener;
    // when true, the checked state tracker discards events
    private boolean updatingChecked = false;
    // listener
    private PollOptionGroup.OnCheckedChangeListener checkedChangeListener;

    private OnDrawObserver drawObserver;

    /**
     * {@inheritDoc}
     */
    public PollOptionGroup(Context context) {
        this(context, null);
    }

    /**
     * {@inheritDoc}
     */
    public PollOptionGroup(Context context, AttributeSet attrs) {
        // Falls back to the pollOptionGroupStyle theme attribute.
        this(context, attrs, co.norrilin.life.android.R.attr.pollOptionGroupStyle);
    }

    /**
     * {@inheritDoc}
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public PollOptionGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // retrieve selected radio button as requested by the user in the
        // XML layout file
        TypedArray attributes = context.obtainStyledAttributes(
                attrs, R.styleable.PollOptionGroup, defStyle, 0);

        // Index 0 is the initially checked id. It is applied in onFinishInflate, once the children
        // exist.
        int value = attributes.getResourceId(0, View.NO_ID);

        if (value != View.NO_ID) {
            checkedId = value;
        }

        attributes.recycle();

        setupListeners();
    }


    /**
     * Must run in the constructor, before any child is added, so added buttons get an id and the
     * tracker.
     */
    private void setupListeners() {
        buttonCheckedListener = new PollOptionGroup.CheckedStateTracker();

        // set up a listener to detect when new children PollOptionButtons are added to
        // this view in order to set their id if they don't have one set already
        passThroughListener = new PollOptionGroup.PassThroughHierarchyChangeListener();
        // Calls super because this class's override only stores a delegate.
        super.setOnHierarchyChangeListener(passThroughListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // the user listener is delegated to our pass-through listener
        passThroughListener.delegate = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // checks the appropriate PollOptionButton as requested in the XML file
        if (checkedId != View.NO_ID) {
            // updatingChecked keeps the tracker from reacting, so setCheckedId reports the change
            // exactly once.
            updatingChecked = true;
            setButtonChecked(checkedId, true);
            updatingChecked = false;
            setCheckedId(checkedId);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A button that is already checked when added becomes the selection, and the previous one
        // is unchecked. This runs before super.addView, so before the hierarchy listener attaches
        // the tracker.
        if (child instanceof PollOptionButton) {
            final PollOptionButton button = (PollOptionButton) child;
            if (button.isChecked()) {
                updatingChecked = true;
                if (checkedId != View.NO_ID) {
                    setButtonChecked(checkedId, false);
                }
                updatingChecked = false;
                setCheckedId(button.getId());
            }
        }

        super.addView(child, index, params);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Notifies after every draw pass, not just the first.
        if (drawObserver != null) {
            drawObserver.onDrawn();
        }
    }

    /**
     * Notifies even when the id has not changed.
     */
    private void setCheckedId(int id) {
        checkedId = id;
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChange(this, checkedId);
        }
    }

    private void setButtonChecked(int id, boolean checked) {
        // findViewById searches the whole subtree. Views that are not PollOptionButtons are
        // ignored.
        View view = findViewById(id);
        if (view != null && view instanceof PollOptionButton) {
            ((PollOptionButton) view).setChecked(checked);
        }
    }

    /**
     * <p>Returns the identifier of the selected radio button in this group.
     * Upon empty selection, the returned value is -1.</p>
     *
     * @return the unique id of the selected radio button in this group
     */
    public int getCheckedPollOptionButtonId() {
        return checkedId;
    }


    /**
     * <p>Register a callback to be invoked when the checked radio button
     * changes in this group.</p>
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(PollOptionGroup.OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PollOptionGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new PollOptionGroup.LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any other params type is replaced through generateLayoutParams.
        return p instanceof PollOptionGroup.LayoutParams;
    }

    // override to provide PollOptionGroup specific params
    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new PollOptionGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    /**
     * <p>This set of layout parameters defaults the width and the height of
     * the children to {@link #WRAP_CONTENT} when they are not specified in the
     * XML file. Otherwise, this class use the value read from the XML file.</p>
     *
     */
    public static class LayoutParams extends LinearLayout.LayoutParams {

        /**
         * {@inheritDoc}
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        /**
         * {@inheritDoc}
         */
        public LayoutParams(int w, int h) {
            super(w, h);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {

            // A missing width or height defaults to WRAP_CONTENT. The base LayoutParams would
            // throw for a missing layout_width.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }
    }

    /**
     * <p>Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.</p>
     *
     */
    public interface OnCheckedChangeListener {
        /**
         * <p>Called when the checked radio button has changed.</p>
         *
         * @param group     the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        public void onCheckedChange(PollOptionGroup group, int checkedId);
    }

    private class CheckedStateTracker implements OptionButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(OptionButton button, boolean isChecked) {
            // prevents from infinite recursion
            if (updatingChecked) {
                return;
            }

            // isChecked is not read. Any change reported outside an updatingChecked block unchecks
            // the previous button and makes this one the selection.
            updatingChecked = true;
            if (checkedId != View.NO_ID) {
                setButtonChecked(checkedId, false);
            }
            updatingChecked = false;

            int id = button.getId();
            setCheckedId(id);
        }
    }

    private PassThroughHierarchyChangeListener passThroughListener;

    /**
     * <p>A pass-through listener acts upon the events and dispatches them
     * to another listener. This allows the table layout to set its own internal
     * hierarchy change listener without preventing the user to setup his.</p>
     */
    private class PassThroughHierarchyChangeListener implements
            ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener delegate;

        /**
         * {@inheritDoc}
         */
        @Override
        public void onChildViewAdded(View parent, View child) {
            // Only direct children get an id and the tracker.
            if (parent == PollOptionGroup.this && child instanceof PollOptionButton) {
                int id = child.getId();
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    id = ViewUtils.generateViewId();
                    child.setId(id);
                }
                ((PollOptionButton) child).setOnCheckedChangeWidgetListener(buttonCheckedListener);
            }

            // The user delegate sees every child, not only PollOptionButtons.
            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onChildViewRemoved(View parent, View child) {
            // Detaches the tracker so a removed button can no longer change the selection.
            if (parent == PollOptionGroup.this && child instanceof PollOptionButton) {
                ((PollOptionButton) child).setOnCheckedChangeWidgetListener(null);
            }

            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }

    public static interface OnDrawObserver {
        public void onDrawn();
    }
}
