package co.norrilin.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.ui.MentionsEditText;

/**
 * A text input that holds mentions. Back pressed while it has the keyboard goes to the dismiss
 * listener, when one is set.
 */
public class MentionEditText extends MentionsEditText {

    public interface OnDismissListener {
        void onDismiss();
    }

    private OnDismissListener onDismissListener;

    public MentionEditText(Context context) {
        super(context);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (onDismissListener != null && keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            onDismissListener.onDismiss();
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Puts the mention at the end of the text, with no query token to replace.
     */
    public void appendMention(Mentionable mention) {
        setSelection(length());
        insertMentionWithoutToken(mention);
    }

    public void addMention(Mentionable mention) {
        appendMention(mention);
    }
}
