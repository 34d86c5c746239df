/*
 * Dagger factory that builds an AppDataManager from six providers, one for each constructor
 * dependency. The providers are kept unresolved until get runs. At that point every provider is
 * asked for a value, and the values are passed in a fixed order to the AppDataManager constructor.
 * The static create method only wraps the constructor.
 */
package co.norrilin.android.v2.data;

import android.content.Context;

import co.norrilin.android.v2.data.hawk.HawkHelper;
import co.norrilin.android.v2.data.preferences.PreferenceHelper;
import co.norrilin.android.v2.data.remote.ApiChatHelper;
import co.norrilin.android.v2.data.remote.ApiHelper;
import co.norrilin.android.v2.data.remote.AwsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
    /**
     * Holding providers rather than the values means each dependency is fetched only when get is
     * called, not when the factory is built.
     */
    private final Provider<Context> contextProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    private final Provider<AwsHelper> awsHelperProvider;

    private final Provider<PreferenceHelper> preferenceHelperProvider;

    private final Provider<HawkHelper> hawkHelperProvider;

    private final Provider<ApiChatHelper> apiChatHelperProvider;

    public AppDataManager_Factory(Provider<Context> provider, Provider<ApiHelper> provider2, Provider<AwsHelper> provider3, Provider<PreferenceHelper> provider4, Provider<HawkHelper> provider5, Provider<ApiChatHelper> provider6) {
        this.contextProvider = provider;
        this.apiHelperProvider = provider2;
        this.awsHelperProvider = provider3;
        this.preferenceHelperProvider = provider4;
        this.hawkHelperProvider = provider5;
        this.apiChatHelperProvider = provider6;
    }

    @Override
    public AppDataManager get() {
        // The argument order must match the AppDataManager constructor: context, API, AWS,
        // preference, Hawk, then chat helper. Nothing is cached here, so each call constructs a
        // new AppDataManager.
        return new AppDataManager(this.contextProvider.get(), this.apiHelperProvider.get(), this.awsHelperProvider.get(), this.preferenceHelperProvider.get(), this.hawkHelperProvider.get(), this.apiChatHelperProvider.get());
    }

    /**
     * Same as calling the constructor, and it returns a new factory on each call, because the
     * factory holds per-graph providers.
     */
    public static AppDataManager_Factory create(Provider<Context> contextProvider, Provider<ApiHelper> apiHelperProvider, Provider<AwsHelper> awsHelperProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<HawkHelper> hawkHelperProvider, Provider<ApiChatHelper> apiChatHelperProvider) {
        AppDataManager_Factory appDataManager_Factory = new AppDataManager_Factory(contextProvider, apiHelperProvider, awsHelperProvider, preferenceHelperProvider, hawkHelperProvider, apiChatHelperProvider);
        return appDataManager_Factory;
    }
}
