/*
 * The shorter constructors chain to the three-argument one. That one sets the bold typeface after
 * the superclass has applied its attributes, so it replaces any typeface given in XML.
 */
package co.norrilin.android.ui.widget.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import co.norrilin.android.Happy5Application;

/**
 * A text view in the app's bold face.
 */
public class HappyBoldTextView extends AppCompatTextView {

    public HappyBoldTextView(Context context) {
        this(context, null);
    }

    public HappyBoldTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default text view style.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public HappyBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Happy5Application.getInstance().getTypeface(Typeface.BOLD));
    }
}
