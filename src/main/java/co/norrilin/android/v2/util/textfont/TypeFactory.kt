/*
 * Loads four font files from the app's assets once, at construction, and exposes them as ready
 * typefaces; a missing asset makes construction throw.
 */
package co.norrilin.android.v2.util.textfont

import android.content.Context
import android.graphics.Typeface

class TypeFactory(context: Context) {

    private val boldFontPath = "fonts/Roboto-Bold.ttf"
    private val italicFontPath = "fonts/Roboto-Italic.ttf"
    private val mediumFontPath = "fonts/Roboto-Medium.ttf"
    private val regularFontPath = "fonts/Roboto-Regular.ttf"

    /**
     * The path fields are declared above these so they are already set when these initializers
     * run, because properties initialize in declaration order.
     */
    val boldTypeface: Typeface = Typeface.createFromAsset(context.assets, boldFontPath)
    val italicTypeface: Typeface = Typeface.createFromAsset(context.assets, italicFontPath)
    val mediumTypeface: Typeface = Typeface.createFromAsset(context.assets, mediumFontPath)
    val regularTypeface: Typeface = Typeface.createFromAsset(context.assets, regularFontPath)

}
