/*
 * Keeps the onboarding page index in an observable field that the layout can bind to; it holds 0
 * until the fragment writes its argument in onCreate.
 */
package co.norrilin.android.v2.ui.onboard.contentonboard

import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class ContentOnBoardViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<ContentOnBoardNavigator>(dataManager, schedulerProvider) {

    private val position: ObservableField<Int> = ObservableField(0)
    override fun handleEvent(event: Any) {
        TODO("not implemented")
    }

    fun getPosition(): ObservableField<Int> {
        return position
    }
}
