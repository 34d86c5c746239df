/*
 * Dagger module that builds a new ProfileFeedViewModel from the injected data manager and
 * scheduler provider on each request, and includes the ProfileFragmentBindingModule bindings.
 */
package co.norrilin.android.v2.ui.feed.profile

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module(includes = arrayOf(ProfileFragmentBindingModule::class))
class ProfileFeedModule {

    @Provides
    fun provideViewModel(dataManager: DataManager,
                         schedulerProvider: SchedulerProvider): ProfileFeedViewModel {
        return ProfileFeedViewModel(dataManager, schedulerProvider)
    }
}
