package co.norrilin.android.v2.ui.feed.detail.file

import co.norrilin.android.v2.ui.base.BaseFeedDetailNavigator

/**
 * What the attachment post detail screen does for its view model: the detail screen actions only.
 */
interface FileDetailNavigator : BaseFeedDetailNavigator
