/*
 * A Button subclass adding no behavior; each constructor forwards to AppCompatButton, so it can be
 * made in code or inflated from layout XML, styled like that class.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's plain button.
 */
public class DefaultButton extends AppCompatButton {

    public DefaultButton(Context context) {
        super(context);
    }

    public DefaultButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
