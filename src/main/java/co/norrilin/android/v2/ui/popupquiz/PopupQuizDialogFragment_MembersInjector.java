/*
 * Assigns the given view model to the dialog fragment's viewModel field, overwriting whatever was
 * there.
 */
package co.norrilin.android.v2.ui.popupquiz;

public final class PopupQuizDialogFragment_MembersInjector {
  public static void injectViewModel(
      PopupQuizDialogFragment instance,
      PopupQuizDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
