/*
 * Supplies a LinearLayoutManager built by the module's provideLinearLayoutManager from the
 * KeyBehaviorV2Activity that the activity provider returns. The get() path and the static proxy
 * both throw a NullPointerException if the module returns null. The activity is resolved anew on
 * each get() call.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyBehaviorActivityModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
    implements Factory<LinearLayoutManager> {
  private KeyBehaviorActivityModule module;

  private Provider<KeyBehaviorV2Activity> activityProvider;

  public KeyBehaviorActivityModule_ProvideLinearLayoutManager$app_lifeReleaseFactory(
      KeyBehaviorActivityModule module,
      Provider<KeyBehaviorV2Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLinearLayoutManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link KeyBehaviorActivityModule#provideLinearLayoutManager(KeyBehaviorV2Activity)}. */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      KeyBehaviorActivityModule instance,
      KeyBehaviorV2Activity activity) {
    // Direct form for a caller that already holds the activity.
    return Preconditions.checkNotNull(
        instance.provideLinearLayoutManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
