/*
 * Sets PointsMissionPageActivity's fragment injector and view model by direct field assignment.
 * The two methods are independent and store null unchanged.
 */
package co.norrilin.android.v2.ui.points;

import androidx.fragment.app.Fragment;

import co.norrilin.android.v2.ui.learning.LearningPageViewModel;

import dagger.android.DispatchingAndroidInjector;

public final class PointsMissionPageActivity_MembersInjector  {
  public static void injectFragmentInjector(PointsMissionPageActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentInjector;
  }

  /**
   * Takes a LearningPageViewModel from the learning package, not PointsViewModel.
   */
  public static void injectViewModel(PointsMissionPageActivity instance,
      LearningPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
