/*
 * Supplies the FeelingTypeAdapter from FeelingTypeActivityModule.createAdapter and throws a
 * NullPointerException with the message below if that returns null.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeelingTypeActivityModule_ProvideFeelingSelectionAdapter$app_lifeReleaseFactory
    implements Factory {
  private FeelingTypeActivityModule module;

  public FeelingTypeActivityModule_ProvideFeelingSelectionAdapter$app_lifeReleaseFactory(
      FeelingTypeActivityModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideFeelingSelectionAdapter();
  }

  /**
   * Calls createAdapter on every call, so repeated get() calls yield whatever that method returns
   * each time, whether new or shared.
   */
  public FeelingTypeAdapter provideFeelingSelectionAdapter() {
    return Preconditions.checkNotNull(module.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeelingTypeAdapter provideFeelingSelectionAdapter(
      FeelingTypeActivityModule module) {
    return Preconditions.checkNotNull(module.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
