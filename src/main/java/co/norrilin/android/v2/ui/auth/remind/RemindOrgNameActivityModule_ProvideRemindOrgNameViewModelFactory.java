/*
 * Dagger factory for the remind-organization-name view model. get() delegates to
 * provideViewModel(), which reads a DataManager and a SchedulerProvider from the stored providers
 * and passes them to provideRemindOrgNameViewModel. A null result is rejected. The static variant
 * ignores the stored fields and uses only its arguments.
 */
package co.norrilin.android.v2.ui.auth.remind;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemindOrgNameActivityModule_ProvideRemindOrgNameViewModelFactory implements Factory {
    private RemindOrgNameActivityModule module;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;

    @Override
    public Object get() {
        return provideViewModel();
    }

    public RemindOrgNameViewModel provideViewModel() {
        // Providers are read in argument order on every call, and the module is asked again each
        // time.
        return Preconditions.checkNotNull(
                module.provideRemindOrgNameViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    // Builds the view model from the given dependencies instead of this factory's providers.
    public static RemindOrgNameViewModel provideViewModelFromModule(
            RemindOrgNameActivityModule module,
            DataManager manager,
            SchedulerProvider provider) {
        return Preconditions.checkNotNull(
                module.provideRemindOrgNameViewModel(manager, provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
