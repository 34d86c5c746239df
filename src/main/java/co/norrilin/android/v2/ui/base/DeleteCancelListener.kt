/*
 * Handles the No button of the post-delete confirmation by calling the callback's onCancel when
 * there is one, then dismissing the dialog.
 */
package co.norrilin.android.v2.ui.base

import android.content.DialogInterface
import co.norrilin.android.ui.feed.AbstractFeedFragment

internal class DeleteCancelListener (private val callback: AbstractFeedFragment.DeleteConfirmationCallback?) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        callback?.onCancel()
        dialog.dismiss()
    }
}
