/*
 * Supplies a ListColleaguesAdapter by calling ListColleaguesModule.provideAdapter, through get()
 * on the module field or through the static method with an explicit module; a null adapter throws
 * NullPointerException.
 */
package co.norrilin.android.v2.ui.listcolleagues;

import co.norrilin.android.v2.ui.listcolleagues.adapter.ListColleaguesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListColleaguesModule_ProvideListColleaguesAdapter$app_lifeReleaseFactory implements Factory<ListColleaguesAdapter> {
  private ListColleaguesModule module;

  @Override
  public ListColleaguesAdapter get() {
      return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

  public static ListColleaguesAdapter provideListColleaguesAdapter(
      ListColleaguesModule instance) {
    // Same null check as get(), for callers that already hold the module.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
