/*
 * A FrameLayout that acts as a checkbox. performClick flips the checked flag through toggle and
 * setChecked, and only setChecked refreshes the drawable state and notifies the single widget
 * listener.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * A checkable container: a tap toggles it and each change of the checked state is reported to
 * the widget listener (the group that holds it).
 */
public class OptionButton extends FrameLayout implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(OptionButton button, boolean isChecked);
    }

    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeWidgetListener;

    public OptionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Made clickable so that taps are handled and end in performClick.
        setClickable(true);
    }

    public void setOnCheckedChangeWidgetListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeWidgetListener = listener;
    }

    @Override
    public boolean performClick() {
        // The state flips before the click listeners run, so a listener called from
        // super.performClick already sees the new checked value.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing: no drawable refresh and no callback. A
        // listener that sets this button again from inside its callback therefore stops here.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            if (onCheckedChangeWidgetListener != null) {
                onCheckedChangeWidgetListener.onCheckedChanged(this, checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
