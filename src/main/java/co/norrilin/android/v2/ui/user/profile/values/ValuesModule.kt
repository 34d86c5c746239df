/*
 * Dagger module that supplies a ValuesViewModel built from DataManager and SchedulerProvider, plus
 * the two values adapters. These are the objects ValuesFragment receives through injection. No
 * scope annotation is used, so each injection builds a new instance.
 */
package co.norrilin.android.v2.ui.user.profile.values

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.user.profile.values.adapter.ParentValuesV2Adapter
import co.norrilin.android.v2.ui.user.profile.values.adapter.ValuesAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ValuesModule {
    @Provides
    fun provideValuesViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ValuesViewModel {
        return ValuesViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideValuesAdapter(): ValuesAdapter {
        return ValuesAdapter()
    }

    @Provides
    fun provideParentValuesAdapter(): ParentValuesV2Adapter {
        return ParentValuesV2Adapter()
    }
}
