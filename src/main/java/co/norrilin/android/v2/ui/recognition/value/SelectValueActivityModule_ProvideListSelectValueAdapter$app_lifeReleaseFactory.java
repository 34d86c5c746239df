/*
 * Returns the ListSelectValueAdapter built by the module's provideAdapter, which takes no
 * arguments. A null adapter makes both get() and the static proxy throw a NullPointerException
 * carrying the shown message.
 */
package co.norrilin.android.v2.ui.recognition.value;

import co.norrilin.android.v2.ui.recognition.value.adapter.ListSelectValueAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectValueActivityModule_ProvideListSelectValueAdapter$app_lifeReleaseFactory
    implements Factory<ListSelectValueAdapter> {
  private SelectValueActivityModule module;

  public SelectValueActivityModule_ProvideListSelectValueAdapter$app_lifeReleaseFactory(
      SelectValueActivityModule module) {
    this.module = module;
  }

  @Override
  public ListSelectValueAdapter get() {
    // Calls the module on every get(); any reuse must come from the module.
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link SelectValueActivityModule#provideAdapter()}. */
  public static ListSelectValueAdapter proxyProvideListSelectValueAdapter(
      SelectValueActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
