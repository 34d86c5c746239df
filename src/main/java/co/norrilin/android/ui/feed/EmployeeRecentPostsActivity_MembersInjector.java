/*
 * Sets the DispatchingAndroidInjector on EmployeeRecentPostsActivity's package-private field
 * during Dagger member injection.
 */
package co.norrilin.android.ui.feed;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class EmployeeRecentPostsActivity_MembersInjector {
    /**
     * Plain field assignment, which is why the field cannot be private.
     */
    public static void injectFragmentInjector(EmployeeRecentPostsActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
