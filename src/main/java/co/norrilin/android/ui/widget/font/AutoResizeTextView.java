/*
 * The only constructor takes attributes, the form layout inflation calls.
 */
package co.norrilin.android.ui.widget.font;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * A text view whose text shrinks to fit its bounds.
 */
public class AutoResizeTextView extends AppCompatTextView {

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text size ranges from 8 to 48 sp in 1 sp steps, and the largest size that fits is
        // used.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, 48, 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
