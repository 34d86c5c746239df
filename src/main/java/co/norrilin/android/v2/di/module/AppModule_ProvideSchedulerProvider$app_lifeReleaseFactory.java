/*
 * Yields the AppModule's SchedulerProvider. The null check is applied in both the instance get()
 * and the static create. The three other static methods forward to create, so every static path
 * returns exactly what the module method gives, after the same check.
 */
package co.norrilin.android.v2.di.module;

import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory implements Factory<SchedulerProvider> {
  private AppModule module;

  @Override
  public SchedulerProvider get() {
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider$app_lifeRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This create builds no factory, unlike the factories above. It calls the module method at once
   * and returns its checked result.
   */
  public static SchedulerProvider create(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider$app_lifeRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as create(module) under another name.
   */
  public static SchedulerProvider provideSchedulerProvider(AppModule module) {
    return create(module);
  }

  public static SchedulerProvider proxyProvideSchedulerProvider(AppModule module) {
    return create(module);
  }

  public static SchedulerProvider proxyProvideSchedulerProvider$app_lifeRelease(AppModule module) {
    return create(module);
  }
}
