package co.norrilin.android.v2.ui.onboard.contentonboard;

import androidx.lifecycle.ViewModelProvider;

/**
 * Injects required dependencies into the provided {@link ContentOnBoardFragment}
 */
public final class ContentOnBoardFragment_MembersInjector  {
  /**
   * Stores the factory exactly as given. No null check is made here.
   */
  public static void injectViewModelFactory(ContentOnBoardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.mViewModelFactory = viewModelFactory;
  }
}
