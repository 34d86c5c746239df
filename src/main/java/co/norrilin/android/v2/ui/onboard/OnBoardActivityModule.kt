/*
 * Tells Dagger how to build the onboarding view model and a pager adapter tied to the activity's
 * support fragment manager.
 */
package co.norrilin.android.v2.ui.onboard

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class OnBoardActivityModule {
    @Provides
    fun provideOnBoardViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = OnBoardViewModel(dataManager, schedulerProvider)

    @Provides
    fun provideOnBoardPagerAdapter(activity: OnBoardActivity) = OnBoardPagerAdapter(activity.supportFragmentManager)
}
