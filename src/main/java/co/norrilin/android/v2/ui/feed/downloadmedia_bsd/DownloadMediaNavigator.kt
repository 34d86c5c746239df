/*
 * Callbacks that tell the download sheet which media type the user picked.
 */
package co.norrilin.android.v2.ui.feed.downloadmedia_bsd

import co.norrilin.android.v2.ui.base.BaseNavigator

interface DownloadMediaNavigator : BaseNavigator {
    fun onDownloadPicture()
    fun onDownloadVideo()
}
