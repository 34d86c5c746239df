/*
 * Provides the values adapter for Dagger. Each get() calls ValuesModule.provideValuesAdapter
 * through createAdapter and rejects a null result.
 */
package co.norrilin.android.v2.ui.user.profile.values;

import co.norrilin.android.v2.ui.user.profile.values.adapter.ValuesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValuesModule_ProvideValuesAdapter$app_lifeReleaseFactory implements Factory<ValuesAdapter> {
  private final ValuesModule module;

  public ValuesModule_ProvideValuesAdapter$app_lifeReleaseFactory(ValuesModule module) {
    this.module = module;
  }

  @Override
  public ValuesAdapter get() {
    // Shares its path with the static createAdapter.
    return createAdapter(module);
  }

  public static ValuesAdapter createAdapter(ValuesModule module) {
    // A null from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideValuesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
