/*
 * Dagger module that builds the skills view model from the data manager and scheduler provider,
 * plus a skills adapter; with no scope annotation, each injection gets a fresh instance.
 */
package co.norrilin.android.v2.ui.user.profile.skills

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.user.profile.skills.adapter.SkillsAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class SkillsModule {

    @Provides
    fun provideSkillsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): SkillsViewModel {
        return SkillsViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideSkillsAdapter(): SkillsAdapter {
        return SkillsAdapter()
    }
}
