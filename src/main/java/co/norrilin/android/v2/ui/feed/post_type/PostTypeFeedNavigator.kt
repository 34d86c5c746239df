package co.norrilin.android.v2.ui.feed.post_type

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * What the view model of this screen can ask of it; the common calls of BaseNavigator suffice.
 */
interface PostTypeFeedNavigator : BaseNavigator
