/*
 * Dagger module that builds this screen's view model, list adapter and layout manager. None of the
 * providers is scoped, so each injection gets a new instance. The layout manager is built with the
 * ConversationActivity taken from the graph as its context.
 */
package co.norrilin.android.v2.ui.conversation

import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.conversation.adapter.ConversationAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ConversationModule {

    @Provides
    fun provideConversationViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): ConversationViewModel {
        return ConversationViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideConversationAdapter() = ConversationAdapter()

    @Provides
    fun provideLinearLayoutManager(activity: ConversationActivity): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }

}
