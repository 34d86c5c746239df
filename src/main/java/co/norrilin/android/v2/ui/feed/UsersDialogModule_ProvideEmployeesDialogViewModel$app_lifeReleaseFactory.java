/*
 * Produces a UsersDialogViewModel by calling UsersDialogModule's provideViewModel with a
 * DataManager and a SchedulerProvider. The instance method pulls both from their providers afresh
 * on each call, DataManager first. The static method receives them ready-made. Both wrap the
 * module's result in a null check, so a null view model ends in a NullPointerException with the
 * message shown.
 */
package co.norrilin.android.v2.ui.feed;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory implements Factory {
  private UsersDialogModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  @Override
  public Object get() {
    return provideEmployeesDialogViewModel();
  }

  public UsersDialogViewModel provideEmployeesDialogViewModel() {
    return Preconditions.checkNotNull(
        module.provideViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UsersDialogViewModel provideEmployeesDialogViewModel(UsersDialogModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.provideViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
