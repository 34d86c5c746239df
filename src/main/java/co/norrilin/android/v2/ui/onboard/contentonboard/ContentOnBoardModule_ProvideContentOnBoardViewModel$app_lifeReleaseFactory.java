/*
 * Wraps a ContentOnBoardViewModel in a ViewModelProvider.Factory using
 * ContentOnBoardModule.provideViewModelFactory. get first takes the view model from
 * viewModelProvider and then hands it to the module. The static proxy does the same with a view
 * model the caller supplies. A null factory from the module throws NullPointerException.
 */
package co.norrilin.android.v2.ui.onboard.contentonboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for providing instances of a {@link androidx.lifecycle.ViewModelProvider.Factory}.
 */
public final class ContentOnBoardModule_ProvideContentOnBoardViewModel$app_lifeReleaseFactory implements Factory<ViewModelProvider.Factory> {
  private final ContentOnBoardModule module;

  private final Provider<ContentOnBoardViewModel> viewModelProvider;

  public ContentOnBoardModule_ProvideContentOnBoardViewModel$app_lifeReleaseFactory(ContentOnBoardModule module, Provider<ContentOnBoardViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // viewModelProvider.get() runs on each call, so each returned factory wraps whatever view
    // model the provider yields at that moment.
    return Preconditions.checkNotNull(module.provideViewModelFactory(viewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls provideViewModelFactory, the same module method that get uses, with a view model the
   * caller already has.
   */
  public static ViewModelProvider.Factory proxyProvideContentOnBoardViewModelFactory(
      ContentOnBoardModule instance, ContentOnBoardViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
