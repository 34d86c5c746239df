package co.norrilin.android.v2.ui.feed.videoplayer

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * The video player screen's navigator; its view model calls nothing beyond BaseNavigator.
 */
interface VideoPlayerV2Navigator : BaseNavigator
