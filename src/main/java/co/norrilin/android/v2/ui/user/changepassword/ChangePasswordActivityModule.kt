/*
 * Dagger module that builds the change-password view model from the data manager and scheduler
 * provider. With no scope, each request gets a new instance.
 */
package co.norrilin.android.v2.ui.user.changepassword

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class ChangePasswordActivityModule {
    @Provides
    fun provideChangePasswordViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): ChangePasswordViewModel{
        return ChangePasswordViewModel(dataManager, schedulerProvider)
    }
}
