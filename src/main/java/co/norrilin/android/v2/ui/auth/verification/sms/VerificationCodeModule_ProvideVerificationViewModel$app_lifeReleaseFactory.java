/*
 * Dagger factory for the SMS code verification view model. The constructor stores the module and
 * providers for DataManager and SchedulerProvider. Each get() runs provideViewModel(), which
 * fetches one value from each provider and passes both to the module's createViewModel. The static
 * variant takes the two dependencies directly. Either path throws a NullPointerException with the
 * given message when the module returns null.
 */
package co.norrilin.android.v2.ui.auth.verification.sms;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationCodeModule_ProvideVerificationViewModel$app_lifeReleaseFactory implements Factory {
    private VerificationCodeModule module;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;

    public VerificationCodeModule_ProvideVerificationViewModel$app_lifeReleaseFactory(
            VerificationCodeModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public Object get() {
        // Same result as provideViewModel(), typed as Object for the untyped Factory.
        return provideViewModel();
    }

    public VerificationCodeViewModel provideViewModel() {
        // Providers are queried in argument order on every call, and this factory keeps no
        // instance of its own.
        return Preconditions.checkNotNull(
                module.createViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    // Builds the view model from the given dependencies instead of this factory's providers.
    public static VerificationCodeViewModel provideViewModelFromModule(
            VerificationCodeModule module,
            DataManager manager,
            SchedulerProvider provider) {
        return Preconditions.checkNotNull(
                module.createViewModel(manager, provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
