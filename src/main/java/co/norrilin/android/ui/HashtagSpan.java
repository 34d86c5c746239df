package co.norrilin.android.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A tappable hashtag in a text. The tap hands the hashtag text to the listener.
 */
public class HashtagSpan extends ClickableSpan {

    /**
     * Callers implement either method; each one by default forwards to the other.
     */
    public interface OnClickListener {
        default void onClick(View widget, String hashtag) {
            onHashtagClick(widget, hashtag);
        }

        default void onHashtagClick(View widget, String hashtag) {
            onClick(widget, hashtag);
        }
    }

    private final String hashtag;
    private final OnClickListener listener;

    public HashtagSpan(String hashtag, OnClickListener listener) {
        this.hashtag = hashtag;
        this.listener = listener;
    }

    public String getHashtag() {
        return hashtag;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onHashtagClick(widget, hashtag);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setFakeBoldText(true);
    }
}
