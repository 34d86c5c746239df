package co.norrilin.android.ui.widget.font;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A web link in a text, drawn without an underline.
 */
public class HappyUrlSpan extends URLSpan {

    public HappyUrlSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
