/*
 * Dagger factory for the verification-method screen's view model. The constructor keeps the module
 * and providers for DataManager and SchedulerProvider. Each get() passes through
 * provideViewModel(), which pulls one value from each provider and feeds both to
 * provideVerificationMethodViewModel. The static variant takes the dependencies as arguments
 * instead. Both paths throw a NullPointerException, with the message shown, if the module hands
 * back null.
 */
package co.norrilin.android.v2.ui.auth.verification;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationMethodActivityModule_ProvideVerificationViewModel$app_lifeReleaseFactory implements Factory {
    private VerificationMethodActivityModule module;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;

    public VerificationMethodActivityModule_ProvideVerificationViewModel$app_lifeReleaseFactory(
            VerificationMethodActivityModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public Object get() {
        // Same object as provideViewModel(), widened to Object for the untyped Factory interface.
        return provideViewModel();
    }

    public VerificationMethodViewModel provideViewModel() {
        // Providers are read in argument order on every call, data manager first, and no result is
        // cached here.
        return Preconditions.checkNotNull(
                module.provideVerificationMethodViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    // Builds the view model from the given dependencies instead of this factory's providers.
    public static VerificationMethodViewModel provideViewModelFromModule(
            VerificationMethodActivityModule module,
            DataManager manager,
            SchedulerProvider provider) {
        return Preconditions.checkNotNull(
                module.provideVerificationMethodViewModel(manager, provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
