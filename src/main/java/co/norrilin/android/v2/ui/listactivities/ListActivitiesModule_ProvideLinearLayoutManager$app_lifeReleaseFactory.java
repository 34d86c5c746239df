/*
 * Builds a LinearLayoutManager for a ListActivitiesFragment by asking ListActivitiesModule, and
 * refuses a null result. The instance form get() pulls the fragment from a Provider on each call,
 * while the static form takes the module and fragment directly; both run the same null check.
 */
package co.norrilin.android.v2.ui.listactivities;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListActivitiesModule_ProvideLinearLayoutManager$app_lifeReleaseFactory implements Factory<LinearLayoutManager> {
  private ListActivitiesModule module;
  private Provider<ListActivitiesFragment> fragmentProvider;

  public ListActivitiesModule_ProvideLinearLayoutManager$app_lifeReleaseFactory(
      ListActivitiesModule module,
      Provider<ListActivitiesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
      // A null from provideLinearLayoutManager makes checkNotNull throw NullPointerException with
      // this message rather than reaching the fragment.
      return Preconditions.checkNotNull(module.provideLinearLayoutManager(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

  public static LinearLayoutManager provideLinearLayoutManager(ListActivitiesModule instance,
      ListActivitiesFragment fragment) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
