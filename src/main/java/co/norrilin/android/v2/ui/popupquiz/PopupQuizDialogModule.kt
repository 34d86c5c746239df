/*
 * Supplies PopupQuizDialogViewModel to Dagger. Having no scope, it builds a new instance from the
 * data manager and scheduler provider on every request.
 */
package co.norrilin.android.v2.ui.popupquiz

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class PopupQuizDialogModule {

    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : PopupQuizDialogViewModel = PopupQuizDialogViewModel(dataManager, schedulerProvider)

}
