/*
 * Holds a nullable observable list of item view models that callers can read but only this class
 * can set, and ignores every event passed to handleEvent. The protected constructor limits who can
 * create it directly.
 */
package co.norrilin.android.v2.ui.learning.item

import androidx.databinding.ObservableArrayList
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class LearningItemViewModel protected constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<Any?>(dataManager, schedulerProvider) {

    var items: ObservableArrayList<ItemLearningViewModel>? = null
        private set

    public override fun handleEvent(event: Any) {}
}
