/*
 * Builds a SkillsViewModel for Dagger from SkillsModule, using a DataManager and a
 * SchedulerProvider. The constructor only stores the module and the two providers. get() asks each
 * provider for its value on every call and passes both to the module through createViewModel.
 */
package co.norrilin.android.v2.ui.user.profile.skills;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkillsModule_ProvideSkillsViewModelFactory implements Factory<SkillsViewModel> {
  private final SkillsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SkillsModule_ProvideSkillsViewModelFactory(SkillsModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SkillsViewModel get() {
    // Both providers are asked again on every get(); whether the same objects come back depends on
    // how they are bound.
    return createViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static SkillsViewModel createViewModel(SkillsModule module, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from provideSkillsViewModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSkillsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
