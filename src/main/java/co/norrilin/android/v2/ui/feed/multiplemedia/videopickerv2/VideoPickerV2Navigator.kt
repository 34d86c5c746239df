/*
 * Actions VideoPickerV2ViewModel forwards to the fragment that owns the camera.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2

import co.norrilin.android.v2.ui.base.BaseNavigator

interface VideoPickerV2Navigator: BaseNavigator {

    fun startRecording()

    fun stopRecording()

    fun switchCamera()
}
