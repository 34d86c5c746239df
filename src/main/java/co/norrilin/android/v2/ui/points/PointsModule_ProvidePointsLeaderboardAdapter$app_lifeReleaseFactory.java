/*
 * Returns a PointsLeaderboardAdapter from PointsModule.providePointsLeaderboardAdapter. That
 * method needs no other dependencies, so only the module is stored. If the module returns null,
 * get and the static proxy both throw NullPointerException with the message.
 */
package co.norrilin.android.v2.ui.points;

import co.norrilin.android.v2.ui.points.adapter.PointsLeaderboardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsModule_ProvidePointsLeaderboardAdapter$app_lifeReleaseFactory implements Factory<PointsLeaderboardAdapter> {
  private final PointsModule module;

  public PointsModule_ProvidePointsLeaderboardAdapter$app_lifeReleaseFactory(PointsModule module) {
    this.module = module;
  }

  @Override
  public PointsLeaderboardAdapter get() {
    // Every call asks the module again, so whether callers share one adapter depends on the
    // module.
    return Preconditions.checkNotNull(module.providePointsLeaderboardAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PointsLeaderboardAdapter proxyProvidePointsLeaderboardAdapter(PointsModule instance) {
    return Preconditions.checkNotNull(instance.providePointsLeaderboardAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
