/*
 * Dagger factory that makes an AppPreferenceHelper from a Context provider. get delegates to
 * provideInstance, which reads the Context at call time and constructs a new helper on each call.
 */
package co.norrilin.android.v2.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferenceHelper_Factory implements Factory<AppPreferenceHelper> {
    private final Provider<Context> contextProvider;

    public AppPreferenceHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppPreferenceHelper get() {
        return provideInstance();
    }

    public AppPreferenceHelper provideInstance() {
        return new AppPreferenceHelper(contextProvider.get());
    }

    /**
     * Unlike the Hawk factory, this returns a new factory on each call, since the factory holds a
     * caller-supplied provider.
     */
    public static AppPreferenceHelper_Factory create(Provider<Context> contextProvider) {
        return new AppPreferenceHelper_Factory(contextProvider);
    }
}
