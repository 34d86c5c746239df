package co.norrilin.android.v2.ui.points.adapter

import androidx.databinding.ObservableField

/**
 * The "View all" row closing the points screen's mission list. Its title counts the running
 * missions that the list leaves out (the response's see_more), e.g. 4 gives "+4".
 */
class ItemLearningViewAllViewModel(moreCount: Int) {
    val listTitle = ObservableField("+$moreCount")
}
