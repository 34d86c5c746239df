/*
 * Holds the observable caption, thumbnail URL and video flag that the dialog's layout binds to.
 */
package co.norrilin.android.v2.ui.inappnotification

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class InAppNotificationDialogViewModel() {

    val thumbnailUrl: ObservableField<String> = ObservableField()
    val caption: ObservableField<String> = ObservableField()
    val video: ObservableBoolean = ObservableBoolean()

}
