/*
 * Autocomplete text field that reads an integer font attribute from XML, applies the matching
 * application typeface and turns off font padding.
 */
package co.norrilin.android.v2.util.textfont

import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView

import co.norrilin.android.Happy5Application
import co.norrilin.android.R

class AutoCompleteTextFont(context: Context, attrs: AttributeSet) : AutoCompleteTextView(context, attrs) {

    init {

        val attrArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TextFont, 0, 0)
        val font: Int

        try {
            // Defaults to 0 when the attribute is absent; finally recycles the array even if
            // reading throws.
            font = attrArray.getInteger(0, 0)
        } finally {
            attrArray.recycle()
        }

        applyTypeface(font)
        includeFontPadding = false

    }

    /**
     * Returns false and keeps the current typeface when the application has no typeface for this
     * value.
     */
    fun applyTypeface(font: Int): Boolean {
        if (Happy5Application.getInstance().getTypeface(font) != null) {
            typeface = Happy5Application.getInstance().getTypeface(font)
            return true
        }
        return false
    }
}
