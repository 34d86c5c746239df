/*
 * Creates an EditProfileViewModel by passing a DataManager and a SchedulerProvider to the module's
 * provideViewModel method. get forwards to the instance createViewModel, which resolves both
 * dependencies from its providers, and the static createViewModel does the same with dependencies
 * supplied by the caller. A null from the module is turned into a NullPointerException with the
 * fixed message.
 */
package co.norrilin.android.v2.ui.user.editprofile;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileActivityModule_ProvideEditProfileViewModel$app_lifeReleaseFactory implements Factory<EditProfileViewModel> {
  private EditProfileActivityModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public EditProfileActivityModule_ProvideEditProfileViewModel$app_lifeReleaseFactory(
      EditProfileActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EditProfileViewModel get() {
    return createViewModel();
  }

  public EditProfileViewModel createViewModel() {
    // Providers are queried on every call, so repeated get calls build a new view model unless the
    // module itself returns a shared one.
    return Preconditions.checkNotNull(module.provideViewModel(dataManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditProfileViewModel createViewModel(EditProfileActivityModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

}
