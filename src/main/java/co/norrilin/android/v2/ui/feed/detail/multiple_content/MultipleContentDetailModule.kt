/*
 * Dagger module that builds the view model and the list adapters for the multiple-content detail
 * screen. The view model gets the data manager and scheduler provider from the graph, while each
 * adapter is created with no arguments.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.feed.composer.HashtagMentionAdapter
import co.norrilin.android.v2.ui.feed.composer.UserMentionAdapter
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module()
class MultipleContentDetailModule {

    /**
     * None of these providers is scoped, so each injection point receives a fresh instance rather
     * than a shared one.
     */
    @Provides
    internal fun provideViewModel(dataManager:DataManager,
                                  schedulerProvider: SchedulerProvider):MultipleContentDetailViewModel =
                            MultipleContentDetailViewModel(dataManager,schedulerProvider)
    @Provides
    fun provideCommentAdapter() = CommentV2Adapter()

    @Provides
    fun provideMultipleFilesAdapter() = MultipleFilesAdapter()

    @Provides
    fun provideUserMentionAdapter() = UserMentionAdapter()

    @Provides
    fun provideHashtagMentionAdapter() = HashtagMentionAdapter()
}
