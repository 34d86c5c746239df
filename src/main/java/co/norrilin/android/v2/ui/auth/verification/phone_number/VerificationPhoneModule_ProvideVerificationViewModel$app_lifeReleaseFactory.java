/*
 * Dagger factory for the phone-number verification view model. It keeps the module and providers
 * for DataManager and SchedulerProvider. get() calls provideViewModel(), which reads one value
 * from each provider and passes them to the module's createViewModel. The static variant does the
 * same with dependencies given as arguments. A null result on either path becomes a
 * NullPointerException with the message shown.
 */
package co.norrilin.android.v2.ui.auth.verification.phone_number;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationPhoneModule_ProvideVerificationViewModel$app_lifeReleaseFactory implements Factory {
    private VerificationPhoneModule module;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;

    public VerificationPhoneModule_ProvideVerificationViewModel$app_lifeReleaseFactory(
            VerificationPhoneModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public Object get() {
        // Returned as Object because the class implements Factory without a type argument.
        return provideViewModel();
    }

    public VerificationPhoneViewModel provideViewModel() {
        // Both providers are read on each call, so every get() asks the module's createViewModel
        // again.
        return Preconditions.checkNotNull(
                module.createViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    // Builds the view model from the given dependencies instead of this factory's providers.
    public static VerificationPhoneViewModel provideViewModelFromModule(
            VerificationPhoneModule module,
            DataManager manager,
            SchedulerProvider provider) {
        return Preconditions.checkNotNull(
                module.createViewModel(manager, provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
