/*
 * Provides the adapter, view model and layout manager for FeelingTypeActivity, with an unscoped
 * new instance on each injection. The view model receives the injected DataManager and
 * SchedulerProvider, and the layout manager receives the Context.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype

import android.content.Context

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import co.norrilin.android.v2.widget.SpannableLinearLayoutManager

import dagger.Module
import dagger.Provides

@Module
class FeelingTypeActivityModule {
    @Provides
    fun createAdapter(): FeelingTypeAdapter {
        return FeelingTypeAdapter()
    }

    @Provides
    fun createViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): FeelingTypeViewModel {
        return FeelingTypeViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun createLayoutManager(context: Context): SpannableLinearLayoutManager {
        return SpannableLinearLayoutManager(context)
    }
}
