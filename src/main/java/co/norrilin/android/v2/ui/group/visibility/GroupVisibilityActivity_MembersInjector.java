/*
 * Assigns the given GroupVisibilityViewModel to GroupVisibilityActivity's field as a plain write
 * with no check.
 */
package co.norrilin.android.v2.ui.group.visibility;

public final class GroupVisibilityActivity_MembersInjector {

  public static void injectViewModel(
      GroupVisibilityActivity instance, GroupVisibilityViewModel viewModel) {
    instance.groupVisibilityViewModel = viewModel;
  }
}
