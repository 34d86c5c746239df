package co.norrilin.android.util;

import android.text.Html;
import android.text.Spanned;

/**
 * Turns an HTML snippet from the backend into styled text. A null input gives empty text.
 */
public class StringHtmlUtil {

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
