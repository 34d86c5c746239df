/*
 * Returns a PointsMissionAdapter from PointsModule.providePointsMissionAdapter, keeping only the
 * module because no other dependency is needed. If the module returns null, get and the static
 * proxy both throw NullPointerException with the message.
 */
package co.norrilin.android.v2.ui.points;

import co.norrilin.android.v2.ui.points.adapter.PointsMissionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsModule_ProvidePointsMissionAdapter$app_lifeReleaseFactory implements Factory<PointsMissionAdapter> {
  private final PointsModule module;

  public PointsModule_ProvidePointsMissionAdapter$app_lifeReleaseFactory(PointsModule module) {
    this.module = module;
  }

  @Override
  public PointsMissionAdapter get() {
    // Each call goes back to the module, so adapter reuse depends on the module.
    return Preconditions.checkNotNull(module.providePointsMissionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PointsMissionAdapter proxyProvidePointsMissionAdapter(PointsModule instance) {
    return Preconditions.checkNotNull(instance.providePointsMissionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
