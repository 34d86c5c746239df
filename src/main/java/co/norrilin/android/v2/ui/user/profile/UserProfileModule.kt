/*
 * Dagger module that builds a UserProfileViewModel from the injected DataManager and
 * SchedulerProvider for each injection request.
 */
package co.norrilin.android.v2.ui.user.profile

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class UserProfileModule {
    @Provides
    fun provideUserProfileViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider):UserProfileViewModel{
        return UserProfileViewModel(dataManager, schedulerProvider)
    }

}
