/*
 * Writes dependencies straight into OnBoardActivity's fields, one static method per field. The
 * methods don't depend on each other and check nothing, so a null argument is stored as given.
 */
package co.norrilin.android.v2.ui.onboard;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class OnBoardActivity_MembersInjector  {
  public static void injectViewModel(OnBoardActivity instance, OnBoardViewModel viewModel) {
    instance.onBoardViewModel = viewModel;
  }

  public static void injectPagerAdapter(OnBoardActivity instance, OnBoardPagerAdapter pagerAdapter) {
    instance.onBoardPagerAdapter = pagerAdapter;
  }

  public static void injectFragmentInjector(OnBoardActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentInjector;
  }
}
