/*
 * Dagger module that supplies the conversations screen with its view model, adapter and layout
 * manager. None of the providers is scoped, so each injection gets a new instance.
 */
package co.norrilin.android.v2.ui.listconversations

import androidx.recyclerview.widget.LinearLayoutManager

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.listconversations.adapter.ListConversationsAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class ListConversationsModule {
    @Provides
    fun provideViewModel(
        dataManager: DataManager, schedulerProvider: SchedulerProvider
    ): ListConversationsViewModel {
        return ListConversationsViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideAdapter(): ListConversationsAdapter {
        return ListConversationsAdapter()
    }

    @Provides
    fun provideLayoutManager(activity: ListConversationsActivity): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }
}
