/*
 * A text-style toggle whose text, colour and selected state all follow one loved flag. Every
 * constructor chains down to the three-argument one, which ends in setLoved(false), so a new
 * button starts not loved.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import co.norrilin.life.android.R;

/**
 * The love button of a post. Loved shows "Loved" in the primary pink, not loved "Love" in gray.
 */
public class NewLoveButton extends AppCompatTextView {

    private boolean loved;

    public NewLoveButton(Context context) {
        this(context, null);
    }

    public NewLoveButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewLoveButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setLoved(false);
    }

    public boolean isLoved() {
        return loved;
    }

    /**
     * The selected state is set together with the text, so drawables keyed on the selected state
     * change with it. The old value is never compared, so setting the same state again still
     * redraws.
     */
    public void setLoved(boolean loved) {
        this.loved = loved;
        setSelected(loved);
        setText(loved ? "Loved" : "Love");
        setTextColor(loved ? ContextCompat.getColor(getContext(), R.color.primary_pink) : Color.GRAY);
    }
}
