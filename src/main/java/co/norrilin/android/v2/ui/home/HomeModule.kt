/*
 * Supplies the home screen's Dagger bindings: a HomeViewModel built from the data manager and
 * scheduler provider, layout managers tied to the fragment's activity, and new adapters. None of
 * the providers is scoped, so each injection gets its own instance.
 */
package co.norrilin.android.v2.ui.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter
import co.norrilin.android.v2.ui.home.adapter.HomeAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class HomeModule {

    @Provides
    fun provideHomeViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): HomeViewModel {
        return HomeViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideLinearLayoutManager(fragment: HomeFragment): LinearLayoutManager {
        return LinearLayoutManager(fragment.activity)
    }

    @Provides
    fun provideGridLayoutManager(fragment: HomeFragment): GridLayoutManager {
        // Three spans per row for the home grid.
        return GridLayoutManager(fragment.activity, 3)
    }

    @Provides
    fun provideHomeAdapter(): HomeAdapter {
        return HomeAdapter()
    }

    @Provides
    fun provideHighlightAdapter(): HighlightAdapter {
        return HighlightAdapter()
    }
}
