/*
 * Assigns the adapter, view model and SpannableLinearLayoutManager to FeelingTypeActivity's
 * fields, one setter per field. The setters are independent and do no checks, so they can run in
 * any order.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype;

import co.norrilin.android.v2.widget.SpannableLinearLayoutManager;

public final class FeelingTypeActivity_MembersInjector {

  public static void injectAdapter(FeelingTypeActivity instance, FeelingTypeAdapter adapter) {
    instance.feelingTypeAdapter = adapter;
  }

  public static void injectViewModel(
      FeelingTypeActivity instance, FeelingTypeViewModel viewModel) {
    instance.feelingTypeViewModel = viewModel;
  }

  public static void injectLayoutManager(
      FeelingTypeActivity instance, SpannableLinearLayoutManager layoutManager) {
    instance.spannableLinearLayoutManager = layoutManager;
  }
}
