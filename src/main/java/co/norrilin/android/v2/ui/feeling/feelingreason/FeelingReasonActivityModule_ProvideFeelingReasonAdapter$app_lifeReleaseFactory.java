package co.norrilin.android.v2.ui.feeling.feelingreason;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a FeelingReasonAdapter to Dagger by calling the module's provideFeelingReasonAdapter,
 * which takes no arguments. This factory therefore holds only the module and no providers. Both
 * get() and the static proxy reject a null result.
 */
public final class FeelingReasonActivityModule_ProvideFeelingReasonAdapter$app_lifeReleaseFactory implements Factory<FeelingReasonAdapter> {
  private FeelingReasonActivityModule module;

  public FeelingReasonActivityModule_ProvideFeelingReasonAdapter$app_lifeReleaseFactory(
      FeelingReasonActivityModule module) {
    this.module = module;
  }

  @Override
  public FeelingReasonAdapter get() {
    // The module method runs again on every call, so whether a new adapter is made each time is up
    // to the module; a null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideFeelingReasonAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link FeelingReasonActivityModule#provideFeelingReasonAdapter()}. */
  public static FeelingReasonAdapter proxyProvideAdapter(FeelingReasonActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideFeelingReasonAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
