/*
 * Dagger module that builds the colleagues screen's view model, adapter and layout manager. None
 * of the @Provides methods is scoped, so each injection gets a new instance. The layout manager
 * takes its context from the fragment's activity at injection time.
 */
package co.norrilin.android.v2.ui.listcolleagues

import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.listcolleagues.adapter.ListColleaguesAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ListColleaguesModule {
    @Provides
    fun provideViewModel(dataManager : DataManager, schedulerProvider: SchedulerProvider): ListColleaguesViewModel =
            ListColleaguesViewModel(dataManager, schedulerProvider)

    @Provides
    fun provideAdapter(): ListColleaguesAdapter = ListColleaguesAdapter()

    @Provides
    fun provideLayoutManager(fragment: ListColleaguesFragment): LinearLayoutManager =
            LinearLayoutManager(fragment.activity)
}
