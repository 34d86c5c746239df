/*
 * Text view that applies an application typeface from its XML font attribute and makes inflated
 * text shaped like an email address open a mail chooser on click.
 */
package co.norrilin.android.v2.util.textfont

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import co.norrilin.android.Happy5Application
import co.norrilin.android.R

import java.util.regex.Pattern

class TextFont(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    init {

        val attrArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TextFont, 0, 0)
        val font: Int

        try {
            // Attribute index 0 defaults to 0; the array is recycled in finally even if reading
            // throws.
            font = attrArray.getInteger(0, 0)
        } finally {
            attrArray.recycle()
        }

        applyTypeface(font)
        includeFontPadding = false

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The text is checked only once, after inflation, so text set later neither adds nor
        // removes the click listener.
        val email = this.text.toString()

        if (isEmailValid(email))
            setOnClickListener(object : OnClickListener {
                override fun onClick(view: View) {
                    val action = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
                    action.putExtra(Intent.EXTRA_SUBJECT, "");
                    action.putExtra(Intent.EXTRA_TEXT, android.R.id.message);
                    context.startActivity(Intent.createChooser(action, ""));
                }
            })
    }

    fun isEmailValid(email: String): Boolean {

        val emailPattern = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$"

        val pattern = Pattern.compile(emailPattern,
            Pattern.CASE_INSENSITIVE)


        val matcher = pattern.matcher(email)
        return matcher.matches()
    }

    /**
     * Returns false without changing the typeface when the application has none for this value.
     */
    fun applyTypeface(font: Int): Boolean {
        if (Happy5Application.getInstance().getTypeface(font) != null) {
            typeface = Happy5Application.getInstance().getTypeface(font)
            return true
        }
        return false
    }

    companion object


}
