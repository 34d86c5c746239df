/*
 * Supplies the Dagger bindings for the file detail screen: a FileDetailViewModel built from the
 * graph's DataManager and SchedulerProvider, plus new comment, files, user mention and hashtag
 * mention adapters. None of these providers has a scope annotation, so Dagger calls them again for
 * each injection.
 */
package co.norrilin.android.v2.ui.feed.detail.file

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.feed.composer.HashtagMentionAdapter
import co.norrilin.android.v2.ui.feed.composer.UserMentionAdapter
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class FileDetailModule {
    /**
     * The view model gets its DataManager and SchedulerProvider from the surrounding Dagger graph.
     */
    @Provides
    fun provideFileDetailViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): FileDetailViewModel {
        return FileDetailViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideCommentAdapter(): CommentV2Adapter = CommentV2Adapter()

    @Provides
    fun provideMultipleFilesAdapter(): MultipleFilesAdapter = MultipleFilesAdapter()

    @Provides
    fun provideUserMentionAdapter(): UserMentionAdapter = UserMentionAdapter()

    @Provides
    fun provideHashtagMentionAdapter(): HashtagMentionAdapter = HashtagMentionAdapter()
}
