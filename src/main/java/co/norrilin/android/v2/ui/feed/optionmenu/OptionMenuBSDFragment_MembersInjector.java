/*
 * Stores the given OptionMenuViewModel in the fragment's viewModel field, overwriting any earlier
 * value.
 */
package co.norrilin.android.v2.ui.feed.optionmenu;

public final class OptionMenuBSDFragment_MembersInjector {
  public static void injectViewModel(OptionMenuBSDFragment instance, OptionMenuViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
