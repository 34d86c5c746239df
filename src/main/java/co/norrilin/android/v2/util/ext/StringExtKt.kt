/*
 * Converts an HTML string to styled text, using legacy-mode parsing when
 * AppUtil.isAndroidNougatOrLater holds and the single-argument form otherwise.
 */
@file:JvmName("StringExtKt")

package co.norrilin.android.v2.util.ext

import android.text.Html
import android.text.Spanned

import co.norrilin.android.v2.util.AppUtil

fun String.toSpanned(): Spanned {
    return if (AppUtil.isAndroidNougatOrLater)
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    else
        Html.fromHtml(this)
}
