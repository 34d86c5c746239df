/*
 * Sets the DispatchingAndroidInjector on EmployeeSavedPostsActivity's package-private field during
 * Dagger member injection.
 */
package co.norrilin.android.ui.feed;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class EmployeeSavedPostsActivity_MembersInjector {
    /**
     * Plain field assignment, which is why the field cannot be private.
     */
    public static void injectFragmentInjector(EmployeeSavedPostsActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
