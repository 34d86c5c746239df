/*
 * Handles the Yes button of the post-delete confirmation by calling the callback's onConfirm when
 * there is one, then dismissing the dialog.
 */
package co.norrilin.android.v2.ui.base

import android.content.DialogInterface
import co.norrilin.android.ui.feed.AbstractFeedFragment

internal class DeleteConfirmListener (private val callback: AbstractFeedFragment.DeleteConfirmationCallback?) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        callback?.onConfirm()
        dialog.dismiss()
    }
}
