/*
 * Supplies a SpannableLinearLayoutManager for the feeling-type screen by passing a Context to
 * FeelingTypeActivityModule.createLayoutManager and rejecting a null result with a
 * NullPointerException.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype;

import android.content.Context;

import co.norrilin.android.v2.widget.SpannableLinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeelingTypeActivityModule_ProvideSpannableLinearLayoutManager$app_lifeReleaseFactory
    implements Factory {
  private FeelingTypeActivityModule module;

  /**
   * Holds the source of the Context, which is resolved inside the provide method rather than in
   * the constructor.
   */
  private Provider<Context> contextProvider;

  public FeelingTypeActivityModule_ProvideSpannableLinearLayoutManager$app_lifeReleaseFactory(
      FeelingTypeActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Untyped Factory entry point that delegates to the typed method.
   */
  @Override
  public Object get() {
    return provideSpannableLinearLayoutManager();
  }

  public SpannableLinearLayoutManager provideSpannableLinearLayoutManager() {
    return Preconditions.checkNotNull(module.createLayoutManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static path for callers that already hold a Context, so contextProvider is not consulted.
   */
  public static SpannableLinearLayoutManager provideSpannableLinearLayoutManager(
      FeelingTypeActivityModule module, Context context) {
    return Preconditions.checkNotNull(module.createLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
