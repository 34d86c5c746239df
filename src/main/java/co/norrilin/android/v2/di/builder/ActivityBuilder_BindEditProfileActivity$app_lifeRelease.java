/*
 * Dagger Android injector for EditProfileActivity, declared as a subcomponent whose abstract
 * Builder is seeded with the activity and then built.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindEditProfileActivity$app_lifeRelease {
    public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
        abstract class Builder extends AndroidInjector.Builder<EditProfileActivity> {
        }
    }
}
