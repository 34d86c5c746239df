/*
 * Declares an AndroidInjector subcomponent for PopupQuizDialogFragment, with a nested Builder that
 * produces that injector.
 */
package co.norrilin.android.v2.ui.popupquiz;

import dagger.android.AndroidInjector;

public abstract class PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease {
  public interface PopupQuizDialogFragmentSubcomponent
      extends AndroidInjector<PopupQuizDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<PopupQuizDialogFragment> {
    }
  }
}
