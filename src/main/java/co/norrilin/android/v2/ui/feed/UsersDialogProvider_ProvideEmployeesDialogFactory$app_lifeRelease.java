/*
 * Declares the AndroidInjector type for UsersDialog, together with an abstract Builder based on
 * AndroidInjector.Builder that creates it.
 */
package co.norrilin.android.v2.ui.feed;

import dagger.android.AndroidInjector;

public abstract class UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease {

    public interface UsersDialogSubcomponent extends AndroidInjector<UsersDialog> {
        abstract class Builder extends AndroidInjector.Builder<UsersDialog> { }
    }
}
