package co.norrilin.android.v2.util

import android.text.Spanned
import co.norrilin.android.util.StringHtmlUtil

/**
 * Styled text from the HTML snippets that screens and dialogs show; StringHtmlUtil does the work.
 */
object ResourcesUtil {

    @JvmStatic
    fun fromHtml(html: String?): Spanned = StringHtmlUtil.fromHtml(html)

    @JvmStatic
    fun getText(html: String?): Spanned = StringHtmlUtil.fromHtml(html)
}
