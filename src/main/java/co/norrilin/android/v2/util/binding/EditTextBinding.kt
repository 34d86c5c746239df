/*
 * Binding helpers for EditText widgets, which are static via @JvmStatic so binding expressions can
 * call them on the object. They cover an IME Done action, forwarding text changes, showing an
 * error or a localized hint, tinting the selection handle, and driving a comment character
 * counter. The counter logic appears twice. bindCharacterCounter attaches a TextWatcher that
 * re-runs it on every edit. updateCharacterCounter applies the same rules once to a given text, so
 * the views can be set before any typing happens. Both variants share the same views and only
 * touch the submit button's enabled state and alpha when that state actually changes.
 */
package co.norrilin.android.v2.util.binding

import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.widget.MentionEditText
import co.norrilin.life.android.R

import com.nineoldandroids.view.ViewHelper

object EditTextBinding {
    interface OnTextChanged {
        fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int)
    }

    @JvmStatic
    fun setEnterKeyListener(editText: EditText, listener: View.OnClickListener?) {
        // The callback fires the listener only when the text is non-empty and the action is
        // IME_ACTION_DONE, so an empty field or a Next/Go action does nothing.
        editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (editText.text.toString().isNotEmpty()
                    && actionId == EditorInfo.IME_ACTION_DONE
                ) {
                    listener?.onClick(view)
                }
                // Returning false leaves the action unconsumed, so the platform's default handling
                // still runs after the listener.
                return false
            }
        })
    }

    @JvmStatic
    fun setTextChangedListener(editText: EditText, changed: OnTextChanged?) {
        // This adds a watcher rather than replacing one, so each call stacks another watcher on
        // the same EditText. A null callback is tolerated and simply ignored on each change.
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                changed?.onTextChanged(s, start, before, count)
            }
        })
    }

    @JvmStatic
    fun setErrorIfNotBlank(editText: EditText, s: String?) {
        // A null or blank message leaves any error already shown on the field in place; it is
        // never cleared here.
        if (s.isNullOrBlank().not()) {
            editText.error = s
        }
    }

    @JvmStatic
    fun setSelectHandleColor(view: EditText, color: Int) {
        // Reflection reads TextView's private handle resource id and its editor object. It then
        // stores a tinted copy of that drawable as the editor's center handle. Any failure, such
        // as a field missing on a given Android version, is swallowed and the handle keeps its
        // default look.
        try {
            val selectHandleRightField = TextView::class.java.getDeclaredField("mTextSelectHandleRes")
            selectHandleRightField.isAccessible = true
            val res = selectHandleRightField.getInt(view)

            val editorField = TextView::class.java.getDeclaredField("mEditor")
            editorField.isAccessible = true
            val editor = editorField.get(view)

            // mutate() gives this drawable its own state, so the color filter does not tint other
            // users of the same resource.
            val drawable = ContextCompat.getDrawable(view.context, res)!!.mutate()
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)

            val selectHandleCenterField = editor.javaClass.getDeclaredField("mSelectHandleCenter")
            selectHandleCenterField.isAccessible = true
            selectHandleCenterField.set(editor, drawable)
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun setLocalizedHint(editText: EditText, s: String?) {
        if (s.isNullOrBlank().not()) {
            // The incoming value is used as a key for StringProvider, so the hint shows the
            // provider's string rather than the raw argument.
            editText.hint = StringProvider.getInstance().getString(s)
        }
    }

    @JvmStatic
    fun bindCharacterCounter(
        mentionEditText: MentionEditText, submitButton: Button, commentCharacterCounter: TextView,
        commentCharacterCounterBackground: ImageView, minLength: Int
    ) {
        // The button depends only on emptiness, not on minLength. With minLength 10, typing "hi"
        // enables the button even though the counter shows the below-minimum colors.
        val bindButtonState = { character: CharSequence ->
            if (character.isNotEmpty()) {
                if (submitButton.isEnabled.not()) {
                    ViewHelper.setAlpha(submitButton, 1f)
                    submitButton.isEnabled = true
                }
            } else {
                if (submitButton.isEnabled) {
                    ViewHelper.setAlpha(submitButton, 0.5f)
                    submitButton.isEnabled = false
                }
            }
        }

        // At or above minLength the counter uses the g200/g600 colors; below it, the r200/r600
        // colors. Lengths over 999 show the "%d+" pattern from StringProvider formatted with 999.
        // For example, minLength 10 with 4 characters shows "4" in r colors, and 1200 characters
        // shows the capped text.
        val bindCount = { character: CharSequence ->
            if (character.length >= minLength) {
                if (character.length > 999) {
                    var characterCountString = StringProvider.getInstance().getString("%d+")
                    characterCountString = String.format(characterCountString, 999)
                    commentCharacterCounter.text = characterCountString
                } else {
                    commentCharacterCounter.text = Integer.toString(character.length)
                }
                commentCharacterCounterBackground.setColorFilter(
                    ContextCompat.getColor(mentionEditText.context, R.color.g200),
                    PorterDuff.Mode.SRC_IN
                )
                commentCharacterCounter.setTextColor(
                    ContextCompat.getColor(mentionEditText.context, R.color.g600)
                )
            } else {
                commentCharacterCounter.text = java.lang.Integer.toString(character.length)
                commentCharacterCounterBackground.setColorFilter(
                    ContextCompat.getColor(mentionEditText.context, R.color.r200),
                    PorterDuff.Mode.SRC_IN
                )
                commentCharacterCounter.setTextColor(
                    ContextCompat.getColor(mentionEditText.context, R.color.r600)
                )
            }
        }

        // The callbacks run both lambdas in onTextChanged and again in afterTextChanged, so each
        // edit applies the same idempotent update twice.
        mentionEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                bindButtonState(s)
                bindCount(s)
            }

            override fun onTextChanged(character: CharSequence, start: Int, before: Int, count: Int) {
                bindButtonState(character)
                bindCount(character)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
        })
    }

    @JvmStatic
    fun updateCharacterCounter(
        mentionEditText: MentionEditText,
        character: CharSequence, submitButton: Button, commentCharacterCounter: TextView,
        commentCharacterCounterBackground: ImageView, minLength: Int
    ) {
        // mentionEditText is used only for its context to resolve colors; the counted text comes
        // from the character argument.
        if (character.length >= minLength) {
            if (character.length > 999) {
                var characterCountString = StringProvider.getInstance().getString("%d+")
                characterCountString = String.format(characterCountString, 999)
                commentCharacterCounter.text = characterCountString
            } else {
                commentCharacterCounter.text = Integer.toString(character.length)
            }
            commentCharacterCounterBackground.setColorFilter(
                ContextCompat.getColor(mentionEditText.context, R.color.g200),
                PorterDuff.Mode.SRC_IN
            )
            commentCharacterCounter.setTextColor(
                ContextCompat.getColor(mentionEditText.context, R.color.g600)
            )
        } else {
            commentCharacterCounter.text = java.lang.Integer.toString(character.length)
            commentCharacterCounterBackground.setColorFilter(
                ContextCompat.getColor(mentionEditText.context, R.color.r200),
                PorterDuff.Mode.SRC_IN
            )
            commentCharacterCounter.setTextColor(
                ContextCompat.getColor(mentionEditText.context, R.color.r600)
            )
        }

        // The enabled check avoids redundant alpha and enabled writes when the state is unchanged.
        if (character.isNotEmpty()) {
            if (submitButton.isEnabled.not()) {
                ViewHelper.setAlpha(submitButton, 1f)
                submitButton.isEnabled = true
            }
        } else {
            if (submitButton.isEnabled) {
                ViewHelper.setAlpha(submitButton, 0.5f)
                submitButton.isEnabled = false
            }
        }
    }
}
