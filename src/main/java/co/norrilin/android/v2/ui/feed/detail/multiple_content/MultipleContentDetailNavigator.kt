package co.norrilin.android.v2.ui.feed.detail.multiple_content

import co.norrilin.android.v2.ui.base.BaseFeedDetailNavigator

/**
 * What the multiple-content post detail screen does for its view model: the detail screen actions only.
 */
interface MultipleContentDetailNavigator : BaseFeedDetailNavigator
