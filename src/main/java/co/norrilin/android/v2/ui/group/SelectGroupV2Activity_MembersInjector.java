/*
 * Fills SelectGroupV2Activity's view model field and stores a DispatchingAndroidInjector that
 * routes injection requests for Fragment instances to their matching injectors. Each setter only
 * assigns.
 */
package co.norrilin.android.v2.ui.group;

import androidx.fragment.app.Fragment;

import co.norrilin.android.v2.ui.auth.group.SelectGroupV2ViewModel;

import dagger.android.DispatchingAndroidInjector;

public final class SelectGroupV2Activity_MembersInjector {

  public static void injectViewModel(
      SelectGroupV2Activity instance, SelectGroupV2ViewModel viewModel) {
    instance.selectGroupViewModel = viewModel;
  }

  public static void injectFragmentInjector(
      SelectGroupV2Activity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentInjector;
  }
}
