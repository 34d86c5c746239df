/*
 * Produces a ConversationViewModel through ConversationModule's provideConversationViewModel,
 * which is given a DataManager and a SchedulerProvider. The instance method reads the DataManager
 * first and then the SchedulerProvider from their providers on each call, and only then checks the
 * result. The static method takes both as arguments. In either case, a null from the module raises
 * a NullPointerException rather than being returned.
 */
package co.norrilin.android.v2.ui.conversation;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationModule_ProvideOnBoardViewModel$app_lifeReleaseFactory implements Factory {
  private ConversationModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  @Override
  public Object get() {
    return provideOnBoardViewModel();
  }

  public ConversationViewModel provideOnBoardViewModel() {
    return Preconditions.checkNotNull(
        module.provideConversationViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConversationViewModel provideOnBoardViewModel(ConversationModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.provideConversationViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
