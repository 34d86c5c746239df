/*
 * Calls the ViewModel makes into the fragment to capture or flip the lens.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2

import co.norrilin.android.v2.ui.base.BaseNavigator

interface PicturePickerV2Navigator: BaseNavigator {

    fun openCamera()

    fun switchCamera()
}
