/*
 * Supplies a LearningHistoryAdapter by calling the module's provideAdapter method, which needs no
 * other dependencies, so only the module is stored. get forwards to createAdapter, and the static
 * overload repeats that call for a given module. Both throw a NullPointerException with the fixed
 * message if provideAdapter returns null.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory;

import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.LearningHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningHistoryModule_ProvideLearningHistoryAdapter$app_lifeReleaseFactory implements Factory<LearningHistoryAdapter> {
  private LearningHistoryModule module;

  public LearningHistoryModule_ProvideLearningHistoryAdapter$app_lifeReleaseFactory(LearningHistoryModule module) {
    this.module = module;
  }

  @Override
  public LearningHistoryAdapter get() {
    return createAdapter();
  }

  public LearningHistoryAdapter createAdapter() {
    // Calls the module afresh on every get, without caching.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LearningHistoryAdapter createAdapter(LearningHistoryModule module) {
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
