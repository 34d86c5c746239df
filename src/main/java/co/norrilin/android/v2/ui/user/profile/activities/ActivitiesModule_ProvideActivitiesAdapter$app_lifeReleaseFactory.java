/*
 * Supplies an ActivitiesAdapter from the module's createActivitiesAdapter method, which takes no
 * dependencies, so the factory holds only the module. get routes to createAdapter, and the static
 * overload does the same for a module passed in. Both throw a NullPointerException with the fixed
 * message if the module returns null.
 */
package co.norrilin.android.v2.ui.user.profile.activities;

import co.norrilin.android.v2.ui.user.profile.activities.adapter.ActivitiesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesModule_ProvideActivitiesAdapter$app_lifeReleaseFactory implements Factory<ActivitiesAdapter> {
  private ActivitiesModule module;

  public ActivitiesModule_ProvideActivitiesAdapter$app_lifeReleaseFactory(ActivitiesModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesAdapter get() {
    return createAdapter();
  }

  public ActivitiesAdapter createAdapter() {
    // No caching: each call asks the module again.
    return Preconditions.checkNotNull(module.createActivitiesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivitiesAdapter createAdapter(ActivitiesModule module) {
    return Preconditions.checkNotNull(module.createActivitiesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
