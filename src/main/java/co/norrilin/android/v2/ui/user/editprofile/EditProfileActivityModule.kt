/*
 * Dagger module that builds EditProfileViewModel from the injected DataManager and
 * SchedulerProvider, returning a new instance per request since it is unscoped.
 */
package co.norrilin.android.v2.ui.user.editprofile

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class EditProfileActivityModule {
    @Provides
    fun provideViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): EditProfileViewModel {
        return EditProfileViewModel(dataManager, schedulerProvider)
    }
}
