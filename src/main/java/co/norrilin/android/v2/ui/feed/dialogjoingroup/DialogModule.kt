/*
 * Dagger module that supplies the dialog's view model, built from the injected data manager and
 * scheduler provider each time it is injected.
 */
package co.norrilin.android.v2.ui.feed.dialogjoingroup

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module()
class DialogModule {

    @Provides
    internal fun provideViewModel(dataManager: DataManager,
                                  schedulerProvider: SchedulerProvider): DialogViewModel =
            DialogViewModel(dataManager, schedulerProvider)
}
