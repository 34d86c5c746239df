/*
 * Dagger module for the thought detail screen that creates the view model from the injected data
 * manager and scheduler provider, plus comment and mention adapters built with no constructor
 * arguments.
 */
package co.norrilin.android.v2.ui.feed.detail.thought

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.feed.composer.HashtagMentionAdapter
import co.norrilin.android.v2.ui.feed.composer.UserMentionAdapter
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module()
class ThoughtDetailModule {

    @Provides
    internal fun provideViewModel(dataManager: DataManager,
                                  schedulerProvider: SchedulerProvider): ThoughtDetailViewModel =
            ThoughtDetailViewModel(dataManager, schedulerProvider)

    /**
     * Unscoped, so each injection builds a new adapter.
     */
    @Provides
    fun provideCommentAdapter() = CommentV2Adapter()

    @Provides
    fun provideUserMentionAdapter() = UserMentionAdapter()

    @Provides
    fun provideHashtagMentionAdapter() = HashtagMentionAdapter()
}
