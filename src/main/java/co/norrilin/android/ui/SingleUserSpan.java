package co.norrilin.android.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A tappable name of one tagged user. The tap hands the user's id to the listener.
 */
public class SingleUserSpan extends ClickableSpan {

    public interface OnClickListener {
        void onClick(View view, String userId);
    }

    private final String userId;
    private final OnClickListener listener;

    public SingleUserSpan(String userId, OnClickListener listener) {
        this.userId = userId;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget, userId);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
