package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * Implement this interface to navigate from this Screen to another Destination
 */
interface GalleryPickerV2Navigator : BaseNavigator {

    /**
     * onClearSelectedVideo is invoked when a ClearSelectedVideoEvent arrives.
     */
    fun toggleCropMode()

    fun onClearSelectedVideo()

    fun onRotate()

    fun toggleMultiSelect()
}
