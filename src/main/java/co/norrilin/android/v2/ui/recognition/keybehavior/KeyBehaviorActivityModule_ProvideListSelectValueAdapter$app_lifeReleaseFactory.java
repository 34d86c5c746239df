/*
 * Returns the module's ListKeyBehaviorAdapter. Its only dependency is the module itself, so get()
 * takes no providers. A null adapter from the module raises a NullPointerException in both get()
 * and the static proxy.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior;

import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.ListKeyBehaviorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeyBehaviorActivityModule_ProvideListSelectValueAdapter$app_lifeReleaseFactory
    implements Factory<ListKeyBehaviorAdapter> {
  private KeyBehaviorActivityModule module;

  public KeyBehaviorActivityModule_ProvideListSelectValueAdapter$app_lifeReleaseFactory(
      KeyBehaviorActivityModule module) {
    this.module = module;
  }

  @Override
  public ListKeyBehaviorAdapter get() {
    // Each call invokes createListKeyBehaviorAdapter again, so reuse depends on that method.
    return Preconditions.checkNotNull(
        module.createListKeyBehaviorAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link KeyBehaviorActivityModule#createListKeyBehaviorAdapter()}. */
  public static ListKeyBehaviorAdapter proxyProvideListKeyBehaviorAdapter(
      KeyBehaviorActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.createListKeyBehaviorAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
