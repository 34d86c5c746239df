/*
 * Supplies a LinearLayoutManager by passing the SelectValueV2Activity from its provider to the
 * module's provideLayoutManager. The get() path and the static proxy share the checkNotNull rule.
 * A null from the module becomes a NullPointerException rather than a null layout manager.
 */
package co.norrilin.android.v2.ui.recognition.value;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectValueActivityModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
    implements Factory<LinearLayoutManager> {
  private SelectValueActivityModule module;

  private Provider<SelectValueV2Activity> activityProvider;

  public SelectValueActivityModule_ProvideLinearLayoutManager$app_lifeReleaseFactory(
      SelectValueActivityModule module, Provider<SelectValueV2Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The activity is looked up from its provider on every get() call.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link SelectValueActivityModule#provideLayoutManager(SelectValueV2Activity)}. */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      SelectValueActivityModule instance,
      SelectValueV2Activity activity) {
    // Same check, with the activity handed in directly.
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
