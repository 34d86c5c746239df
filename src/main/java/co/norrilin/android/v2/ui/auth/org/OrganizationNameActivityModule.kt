/*
 * Dagger module that builds OrganizationNameViewModel from the provided DataManager and
 * SchedulerProvider, so the activity's injected field can be filled.
 */
package co.norrilin.android.v2.ui.auth.org

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class OrganizationNameActivityModule {

    @Provides
    fun provideOrganizationNameViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): OrganizationNameViewModel = OrganizationNameViewModel(dataManager, schedulerProvider)
}
