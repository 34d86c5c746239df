/*
 * Collects a free-text reason and, when the toolbar's "Next" action is tapped with non-blank text,
 * posts it on the RxBus as a FeelingReasonCustomEvent. The injected CustomReasonViewModel holds
 * the typed text and is returned through getViewModel, and onCreate registers this activity as its
 * navigator. The "Next" action is not a normal menu click: onCreateOptionsMenu takes the item's
 * action view as a TextView and sets its text, color and click listener directly.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.TextView

import androidx.core.content.ContextCompat

import co.norrilin.android.R
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.FeelingReasonCustomEvent
import co.norrilin.android.v2.ui.base.BaseActivity

import kotlinx.android.synthetic.main.v2_activity_custom_reason.*

class CustomReasonV2Activity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), CustomReasonNavigator {

    // Must be assigned before onCreate runs, since both getViewModel and onCreate read it; reading
    // it earlier throws UninitializedPropertyAccessException.
    lateinit var customReasonViewModel: CustomReasonViewModel

    override fun getViewModel(): CustomReasonViewModel {
        return customReasonViewModel
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.v2_activity_custom_reason
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpToolbar(stringProvider.getString("Other Reason"), true)
        customReasonViewModel!!.setNavigator(this)

        // Tints the input's cursor with the primary color.
        ColorUtil.tintCursorPrimary(text_input)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(co.norrilin.life.android.R.menu.menu_textview, menu)
        val item = menu?.findItem(R.id.action_textview)
        val actionView = item?.actionView
        val textView = actionView as TextView
        textView.setTextColor(ContextCompat.getColor(this, co.norrilin.life.android.R.color.primaryPink))
        textView.text = stringProvider.getString("Next")
        // A null or whitespace-only reason such as "   " only sets an error on the input and posts
        // nothing; any other text is sent as the event's reason.
        textView.setOnClickListener {
            val reason = customReasonViewModel!!.reason.get()
            if (reason.isNullOrBlank()) {
                text_input.error = stringProvider.getString("Reason should not be empty")
            } else {
                RxBus.getInstance().post(FeelingReasonCustomEvent(customReasonViewModel!!.reason.get()))
            }
        }

        // Runs after the pink color was applied, so a set theme color replaces it; when the field
        // holds null the pink stays.
        val themeColor = customReasonViewModel?.themeColor?.get()
        themeColor?.let { textView.setTextColor(it) }

        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        /**
         * Plain explicit intent with no extras, so the screen needs no input to start.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, CustomReasonV2Activity::class.java)
        }
    }
}
