/*
 * Supplies the post composer's Dagger bindings: the view model, built from the DataManager and
 * SchedulerProvider, and the adapters for user and hashtag suggestions, files and media. None of
 * these providers has a scope, so each injection gets a new instance.
 */
package co.norrilin.android.v2.ui.feed.composer

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class PostComposerActivityModule {

    @Provides
    fun providePostComposerViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): PostComposerViewModel {
        return PostComposerViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideUserMentionAdapter(): UserMentionAdapter {
        return UserMentionAdapter()
    }

    @Provides
    fun provideHashtagMentionAdapter(): HashtagMentionAdapter {
        return HashtagMentionAdapter()
    }

    @Provides
    fun provideMultipleFilesAdapter(): MultipleFilesAdapter {
        return MultipleFilesAdapter()
    }

    @Provides
    fun provideMultipleMediaAdapter(): MultipleMediaAdapter {
        return MultipleMediaAdapter()
    }

}
