/*
 * Sets the DispatchingAndroidInjector on EmployeeRecognitionActivity's package-private field
 * during Dagger member injection.
 */
package co.norrilin.android.ui.feed;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class EmployeeRecognitionActivity_MembersInjector {
    /**
     * Plain field assignment, which is why the field cannot be private.
     */
    public static void injectFragmentInjector(EmployeeRecognitionActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
