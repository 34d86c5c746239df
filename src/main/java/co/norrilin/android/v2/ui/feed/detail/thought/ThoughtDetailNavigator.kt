package co.norrilin.android.v2.ui.feed.detail.thought

import co.norrilin.android.v2.ui.base.BaseFeedDetailNavigator

/**
 * What the thought post detail screen does for its view model: the detail screen actions only.
 */
interface ThoughtDetailNavigator : BaseFeedDetailNavigator
