/*
 * Supplies the sticker screen's adapter by asking FeelingStickerActivityModule for one and turning
 * a null result into a NullPointerException with the message below.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeelingStickerActivityModule_ProvideFeelingStickerAdapter$app_lifeReleaseFactory
    implements Factory {
  private FeelingStickerActivityModule module;

  public FeelingStickerActivityModule_ProvideFeelingStickerAdapter$app_lifeReleaseFactory(
      FeelingStickerActivityModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Untyped Factory entry point that delegates to the typed method below.
    return provideFeelingStickerAdapter();
  }

  public FeelingStickerAdapter provideFeelingStickerAdapter() {
    return Preconditions.checkNotNull(module.provideFeelingStickerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form for callers that hold the module directly, with the same null check and no factory
   * instance needed.
   */
  public static FeelingStickerAdapter provideFeelingStickerAdapter(
      FeelingStickerActivityModule module) {
    return Preconditions.checkNotNull(module.provideFeelingStickerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
