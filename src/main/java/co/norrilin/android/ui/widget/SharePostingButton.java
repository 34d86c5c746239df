package co.norrilin.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * A share-to button of the post composer.
 */
public class SharePostingButton extends AppCompatImageButton {

    public SharePostingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
