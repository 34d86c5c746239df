/*
 * Stores the given CustomReasonViewModel in the activity's customReasonViewModel field,
 * overwriting any earlier value.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason;

public final class CustomReasonV2Activity_MembersInjector {
  public static void injectCustomReasonViewModel(CustomReasonV2Activity instance,
      CustomReasonViewModel customReasonViewModel) {
    instance.customReasonViewModel = customReasonViewModel;
  }
}
