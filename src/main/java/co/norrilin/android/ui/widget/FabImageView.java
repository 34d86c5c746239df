package co.norrilin.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The floating "create" button. A tap toggles it: the icon turns 45 degrees while toggled and the
 * listener hears each change.
 */
public class FabImageView extends AppCompatImageView {

    public interface OnToggleListener {
        void onToggle(boolean toggled);
    }

    private boolean toggled;
    private OnToggleListener onToggleListener;

    public FabImageView(Context context) {
        this(context, null);
    }

    public FabImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FabImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> toggle(true));
    }

    public void setOnToggleListener(OnToggleListener onToggleListener) {
        this.onToggleListener = onToggleListener;
    }

    public boolean isToggled() {
        return toggled;
    }

    /**
     * Flips the state; animate turns the icon smoothly instead of at once.
     */
    public void toggle(boolean animate) {
        toggled = !toggled;
        float rotation = toggled ? 45f : 0f;
        if (animate) {
            animate().rotation(rotation).start();
        } else {
            setRotation(rotation);
        }
        if (onToggleListener != null) {
            onToggleListener.onToggle(toggled);
        }
    }
}
