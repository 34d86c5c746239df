/*
 * Dagger factory for the reset-password view model. get() goes through provideViewModel(), which
 * reads a DataManager and a SchedulerProvider from the stored providers and passes them to
 * provideResetPasswordViewModel. A null result throws a NullPointerException. The static variant
 * uses only the dependencies passed to it.
 */
package co.norrilin.android.v2.ui.auth.reset;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordActivityModule_ProvideResetPasswordViewModel$app_lifeReleaseFactory implements Factory {
    private ResetPasswordActivityModule module;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;

    @Override
    public Object get() {
        return provideViewModel();
    }

    public ResetPasswordViewModel provideViewModel() {
        // Both providers are queried each call, so this factory keeps no view model between calls.
        return Preconditions.checkNotNull(
                module.provideResetPasswordViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    // Builds the view model from the given dependencies instead of this factory's providers.
    public static ResetPasswordViewModel provideViewModelFromModule(
            ResetPasswordActivityModule module,
            DataManager manager,
            SchedulerProvider provider) {
        return Preconditions.checkNotNull(
                module.provideResetPasswordViewModel(manager, provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
