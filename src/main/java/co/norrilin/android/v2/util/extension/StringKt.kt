/*
 * String helpers that turn HTML into styled text by API level and do checks for email format,
 * digits and uppercase letters; each check returns false for null input.
 */
@file:JvmName("StringKt")

package co.norrilin.android.v2.util.extension

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Patterns

import java.util.regex.Pattern

fun String.toSpanned(): Spanned {
    return if (Build.VERSION.SDK_INT >= 24)
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    else
        Html.fromHtml(this)
}

fun isValidEmail(email: String?) =
    if (email == null)
        false
    else
        Patterns.EMAIL_ADDRESS.matcher(email).matches()

fun containsDigit(text: String?) =
    if (text == null)
        false
    else
        Pattern.compile("\\d").matcher(text).find()


fun containsUppercase(text: String?) =
    if (text == null)
        false
    else
        Pattern.compile("[A-Z]").matcher(text).find()
