/*
 * Assigns a SelectGroupV2Adapter and a SelectGroupV2ViewModel, both from the auth.group package,
 * to SelectGroupV2Fragment's fields. The two setters are independent plain assignments.
 */
package co.norrilin.android.v2.ui.group;

import co.norrilin.android.v2.ui.auth.group.SelectGroupV2Adapter;
import co.norrilin.android.v2.ui.auth.group.SelectGroupV2ViewModel;

public final class SelectGroupV2Fragment_MembersInjector {

  public static void injectAdapter(
      SelectGroupV2Fragment instance, SelectGroupV2Adapter adapter) {
    instance.selectGroupAdapter = adapter;
  }

  public static void injectViewModel(
      SelectGroupV2Fragment instance, SelectGroupV2ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
