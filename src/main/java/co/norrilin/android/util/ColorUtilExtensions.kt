@file:JvmName("ColorUtilExtensions")

package co.norrilin.android.util

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

/**
 * Extension forms of the ColorUtil calls, as the Kotlin screens call them.
 */
fun TextView.setPrimaryTextColor() = ColorUtil.setPrimaryTextColor(this)

fun Button.setPrimaryButtonTextColor() = ColorUtil.setPrimaryButtonTextColor(this)

fun View.setPrimaryStrokeColor() = ColorUtil.setPrimaryStrokeColor(this)

fun View.setStatePrimaryColor() = ColorUtil.setStatePrimaryColor(this)

fun EditText.tintCursorPrimary() = ColorUtil.tintCursorPrimary(this)
