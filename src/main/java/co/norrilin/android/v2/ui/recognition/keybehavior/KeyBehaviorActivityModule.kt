/*
 * Dagger module supplying the key-behavior screen's dependencies: a LinearLayoutManager built on
 * the injected activity, a KeyBehaviorViewModel from the data manager and scheduler provider, and
 * a fresh ListKeyBehaviorAdapter. The methods carry no scope, so every injection creates a new
 * instance.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior

import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.ListKeyBehaviorAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class KeyBehaviorActivityModule {

  @Provides
  fun provideLinearLayoutManager(activity: KeyBehaviorV2Activity): LinearLayoutManager {
    return LinearLayoutManager(activity)
  }

  @Provides
  fun createKeyBehaviorViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): KeyBehaviorViewModel {
    return KeyBehaviorViewModel(dataManager, schedulerProvider)
  }

  @Provides
  fun createListKeyBehaviorAdapter(): ListKeyBehaviorAdapter {
    return ListKeyBehaviorAdapter()
  }
}
