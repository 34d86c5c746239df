/*
 * Lets a MultiAutoCompleteTextView suggest hashtags. A token runs from just after the nearest '#'
 * before the cursor to the next space. A chosen completion gets a trailing space. One shared
 * instance is created lazily.
 */
package co.norrilin.android.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

public class HashtagTokenizer implements MultiAutoCompleteTextView.Tokenizer {

    private static HashtagTokenizer instance = null;

    /**
     * Searches back for '#', not for spaces. For "#a b" with the cursor at 4, the search stops
     * after index 0 and returns 1. With no '#', it returns the cursor, which gives an empty token.
     */
    public int findTokenStart(CharSequence text, int cursor) {
        int i = cursor;

        while (i > 0 && text.charAt(i - 1) != '#') {
            i--;
        }

        if (i < 1 || text.charAt(i - 1) != '#') {
            return cursor;
        }

        return i;
    }

    public int findTokenEnd(CharSequence text, int cursor) {
        int i = cursor;
        int len = text.length();

        while (i < len) {
            if (text.charAt(i) == ' ') {
                return i;
            } else {
                i++;
            }
        }

        return len;
    }

    /**
     * Text that already ends in a space is returned unchanged. Otherwise any spans are copied onto
     * the version with the added space.
     */
    public CharSequence terminateToken(CharSequence text) {
        int i = text.length();

        while (i > 0 && text.charAt(i - 1) == ' ') {
            i--;
        }

        if (i < text.length()) {
            return text;
        } else {
            if (text instanceof Spanned) {
                SpannableString sp = new SpannableString(text + " ");
                TextUtils.copySpansFrom((Spanned) text, 0, text.length(),
                        Object.class, sp, 0);
                return sp;
            } else {
                return text + " ";
            }
        }
    }

    public static HashtagTokenizer getInstance() {
        if (instance == null) {
            instance = new HashtagTokenizer();
        }
        return instance;
    }
}
