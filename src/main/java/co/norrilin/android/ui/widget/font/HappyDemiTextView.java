/*
 * Every constructor chains to the three-argument one. That one sets the typeface the application
 * returns for style 3 after the superclass applies its attributes, so it wins over the XML.
 */
package co.norrilin.android.ui.widget.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import co.norrilin.android.Happy5Application;

/**
 * A text view in the app's medium face (Happy5Application.getTypeface style 3).
 */
public class HappyDemiTextView extends AppCompatTextView {

    public HappyDemiTextView(Context context) {
        this(context, null);
    }

    public HappyDemiTextView(Context context, AttributeSet attrs) {
        // textViewStyle keeps the theme's usual text view styling.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public HappyDemiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Happy5Application.getInstance().getTypeface(3));
    }
}
