/*
 * Static setters that write a MultipleMediaPickerV2ViewModel and a fragment
 * DispatchingAndroidInjector into a MultipleMediaPickerV2Activity. The view model goes to the
 * field named mediaViewModel, not viewModel, and each setter touches only its own field.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class MultipleMediaPickerV2Activity_MembersInjector {
  public static void injectViewModel(MultipleMediaPickerV2Activity instance,
      MultipleMediaPickerV2ViewModel viewModel) {
    instance.mediaViewModel = viewModel;
  }

  public static void injectFragmentInjector(MultipleMediaPickerV2Activity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentInjector;
  }
}
