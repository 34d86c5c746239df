/*
 * Produces a UserProfileViewModel by calling the module's provideUserProfileViewModel with a
 * DataManager and a SchedulerProvider. The factory keeps the module and two providers; get routes
 * to createViewModel, which resolves the providers at call time. The static overload skips the
 * providers and takes the dependencies directly. Both reject a null result with a
 * NullPointerException bearing the fixed message.
 */
package co.norrilin.android.v2.ui.user.profile;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileModule_ProvideUserProfileViewModelFactory implements Factory<UserProfileViewModel> {
  private UserProfileModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public UserProfileModule_ProvideUserProfileViewModelFactory(
      UserProfileModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UserProfileViewModel get() {
    return createViewModel();
  }

  public UserProfileViewModel createViewModel() {
    // Each get resolves both providers again before calling the module.
    return Preconditions.checkNotNull(module.provideUserProfileViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserProfileViewModel createViewModel(UserProfileModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(module.provideUserProfileViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

}
