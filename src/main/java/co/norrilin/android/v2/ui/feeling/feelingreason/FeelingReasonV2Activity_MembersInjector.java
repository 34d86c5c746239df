/*
 * Sets the two injected fields of a FeelingReasonV2Activity, its FeelingReasonAdapter and its
 * FeelingReasonViewModel, through two independent setters.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason;

public final class FeelingReasonV2Activity_MembersInjector {
  public static void injectAdapter(FeelingReasonV2Activity instance, FeelingReasonAdapter adapter) {
    instance.feelingReasonAdapter = adapter;
  }

  public static void injectViewModel(FeelingReasonV2Activity instance,
      FeelingReasonViewModel viewModel) {
    instance.feelingReasonViewModel = viewModel;
  }
}
