/*
 * Writes the given GroupNameViewModel into GroupNameV2Activity's field with no check.
 */
package co.norrilin.android.v2.ui.group.name;

public final class GroupNameV2Activity_MembersInjector {

  public static void injectViewModel(
      GroupNameV2Activity instance, GroupNameViewModel viewModel) {
    instance.groupNameViewModel = viewModel;
  }
}
