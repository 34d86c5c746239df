package co.norrilin.android.ui.feed;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class HashtagFeedActivity_MembersInjector {
    /**
     * Writes the field directly, so fragmentInjector must stay non-private and in this package.
     */
    public static void injectFragmentInjector(HashtagFeedActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
