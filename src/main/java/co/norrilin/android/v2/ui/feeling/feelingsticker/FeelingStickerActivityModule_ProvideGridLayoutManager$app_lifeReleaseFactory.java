/*
 * Hands out a GridLayoutManager for the sticker screen by passing a Context from contextProvider
 * to FeelingStickerActivityModule and refusing a null result.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeelingStickerActivityModule_ProvideGridLayoutManager$app_lifeReleaseFactory
    implements Factory {
  private FeelingStickerActivityModule module;

  private Provider<Context> contextProvider;

  @Override
  public Object get() {
    return provideGridLayoutManager();
  }

  public GridLayoutManager provideGridLayoutManager() {
    // The Context is fetched from its provider on each call rather than kept here.
    return Preconditions.checkNotNull(module.provideGridLayoutManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static variant that takes the module and Context directly, so neither stored field is read.
   */
  public static GridLayoutManager provideGridLayoutManager(
      FeelingStickerActivityModule module, Context context) {
    return Preconditions.checkNotNull(module.provideGridLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
