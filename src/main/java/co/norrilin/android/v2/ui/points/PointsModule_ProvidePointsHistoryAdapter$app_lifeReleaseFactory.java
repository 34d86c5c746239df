/*
 * Returns a PointsHistoryAdapter from PointsModule.providePointsHistoryAdapter. That method takes
 * no dependencies, so the factory holds only the module. If the module returns null, get and the
 * static proxy both throw NullPointerException with the message.
 */
package co.norrilin.android.v2.ui.points;

import co.norrilin.android.v2.ui.points.adapter.PointsHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsModule_ProvidePointsHistoryAdapter$app_lifeReleaseFactory implements Factory<PointsHistoryAdapter> {
  private final PointsModule module;

  public PointsModule_ProvidePointsHistoryAdapter$app_lifeReleaseFactory(PointsModule module) {
    this.module = module;
  }

  @Override
  public PointsHistoryAdapter get() {
    // Each call goes back to the module, so any reuse of one adapter depends on the module.
    return Preconditions.checkNotNull(module.providePointsHistoryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PointsHistoryAdapter proxyProvidePointsHistoryAdapter(PointsModule instance) {
    return Preconditions.checkNotNull(instance.providePointsHistoryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
