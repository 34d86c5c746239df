/*
 * Produces a LinearLayoutManager by passing a UsersDialog to UsersDialogModule's
 * provideLayoutManager. The instance path takes the dialog from dialogProvider each time it is
 * called, and the static path takes the dialog as an argument. Either path throws a
 * NullPointerException if the module hands back null.
 */
package co.norrilin.android.v2.ui.feed;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory implements Factory {
  private UsersDialogModule module;

  private Provider<UsersDialog> dialogProvider;

  @Override
  public Object get() {
    return provideLinearLayoutManager();
  }

  public LinearLayoutManager provideLinearLayoutManager() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(dialogProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LinearLayoutManager provideLinearLayoutManager(UsersDialogModule instance, UsersDialog dialog) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(dialog),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
