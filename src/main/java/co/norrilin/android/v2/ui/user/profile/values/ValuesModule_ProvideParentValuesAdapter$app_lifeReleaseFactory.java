/*
 * Provides the parent values adapter for Dagger. Every get() goes through createAdapter, which
 * asks ValuesModule and refuses a null result.
 */
package co.norrilin.android.v2.ui.user.profile.values;

import co.norrilin.android.v2.ui.user.profile.values.adapter.ParentValuesV2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValuesModule_ProvideParentValuesAdapter$app_lifeReleaseFactory implements Factory<ParentValuesV2Adapter> {
  private final ValuesModule module;

  public ValuesModule_ProvideParentValuesAdapter$app_lifeReleaseFactory(ValuesModule module) {
    this.module = module;
  }

  @Override
  public ParentValuesV2Adapter get() {
    // Delegates to the static method, so get() and direct calls behave the same.
    return createAdapter(module);
  }

  public static ParentValuesV2Adapter createAdapter(ValuesModule module) {
    // If provideParentValuesAdapter returns null, this throws a NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(module.provideParentValuesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
