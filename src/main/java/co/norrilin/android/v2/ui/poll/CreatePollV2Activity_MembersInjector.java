/*
 * Stores the given CreatePollViewModel in the activity's createPollViewModel field, replacing any
 * earlier value.
 */
package co.norrilin.android.v2.ui.poll;

public final class CreatePollV2Activity_MembersInjector {
  public static void injectViewModel(
      CreatePollV2Activity instance,
      CreatePollViewModel createPollViewModel) {
    instance.createPollViewModel = createPollViewModel;
  }
}
