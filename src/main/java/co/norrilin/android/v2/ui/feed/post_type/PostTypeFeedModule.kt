/*
 * Dagger module that builds the feed screen's view model by passing the injected data manager and
 * scheduler provider straight to its constructor.
 */
package co.norrilin.android.v2.ui.feed.post_type

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class PostTypeFeedModule {

  @Provides
  fun createViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
  ): PostTypeFeedViewModel {
    return PostTypeFeedViewModel(dataManager, schedulerProvider)
  }
}
