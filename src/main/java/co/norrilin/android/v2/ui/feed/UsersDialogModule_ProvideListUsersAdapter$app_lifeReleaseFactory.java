/*
 * Produces a ListUserAdapter from UsersDialogModule's provideAdapter, calling the module again on
 * every get(). Both the instance and static methods throw a NullPointerException with the message
 * shown when the module returns null.
 */
package co.norrilin.android.v2.ui.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory implements Factory {
  private UsersDialogModule module;

  @Override
  public Object get() {
    return provideListUserAdapter();
  }

  public ListUserAdapter provideListUserAdapter() {
    return Preconditions.checkNotNull(
        module.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ListUserAdapter provideListUserAdapter(UsersDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
