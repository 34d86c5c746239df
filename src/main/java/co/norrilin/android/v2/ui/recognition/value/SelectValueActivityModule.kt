/*
 * Builds the select-value screen's collaborators: the view model from the data manager and
 * scheduler provider, a ListSelectValueAdapter, and a LinearLayoutManager tied to the activity.
 * Each call creates a new instance, and nothing is cached here.
 */
package co.norrilin.android.v2.ui.recognition.value

import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.recognition.value.adapter.ListSelectValueAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider

class SelectValueActivityModule {
    fun provideViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): SelectValueViewModel {
        return SelectValueViewModel(dataManager, schedulerProvider)
    }

    fun provideAdapter(): ListSelectValueAdapter {
        return ListSelectValueAdapter()
    }

    fun provideLayoutManager(activity: SelectValueV2Activity): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }
}
