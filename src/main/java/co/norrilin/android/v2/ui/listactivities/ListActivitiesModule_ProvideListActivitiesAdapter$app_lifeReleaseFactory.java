/*
 * Obtains a ListActivitiesAdapter from ListActivitiesModule.provideAdapter, either through get()
 * on a factory holding the module or through the static method given a module, and throws
 * NullPointerException if the module returns null.
 */
package co.norrilin.android.v2.ui.listactivities;

import co.norrilin.android.v2.ui.listactivities.adapter.ListActivitiesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListActivitiesModule_ProvideListActivitiesAdapter$app_lifeReleaseFactory implements Factory<ListActivitiesAdapter> {
  private ListActivitiesModule module;

  public ListActivitiesModule_ProvideListActivitiesAdapter$app_lifeReleaseFactory(
      ListActivitiesModule module) {
    this.module = module;
  }

  @Override
  public ListActivitiesAdapter get() {
      // No inputs are needed, so each call simply asks the stored module for an adapter again.
      return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

  public static ListActivitiesAdapter provideListActivitiesAdapter(
      ListActivitiesModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
