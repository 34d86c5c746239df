package co.norrilin.android.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A tappable mention of a user in a text. The tap hands the user's id to the listener.
 */
public class MentionUserSpan extends ClickableSpan {

    /**
     * Callers implement either method; each one by default forwards to the other.
     */
    public interface OnClickListener {
        default void onClick(View widget, String userId) {
            onMentionClick(widget, userId);
        }

        default void onMentionClick(View widget, String userId) {
            onClick(widget, userId);
        }
    }

    private final String userId;
    private final OnClickListener listener;

    public MentionUserSpan(String userId, OnClickListener listener) {
        this.userId = userId;
        this.listener = listener;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onMentionClick(widget, userId);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setFakeBoldText(true);
    }
}
