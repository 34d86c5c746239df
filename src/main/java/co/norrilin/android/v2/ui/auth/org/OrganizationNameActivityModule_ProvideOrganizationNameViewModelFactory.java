/*
 * Dagger factory for the organization-name screen's view model. It keeps the module together with
 * providers for DataManager and SchedulerProvider. Every get() runs provideViewModel(), which
 * reads one value from each provider and passes them in that order to
 * provideOrganizationNameViewModel. The static variant accepts the two dependencies directly.
 * Either path turns a null result from the module into a NullPointerException with the stated
 * message.
 */
package co.norrilin.android.v2.ui.auth.org;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationNameActivityModule_ProvideOrganizationNameViewModelFactory implements Factory {
    private OrganizationNameActivityModule module;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;

    public OrganizationNameActivityModule_ProvideOrganizationNameViewModelFactory(
            OrganizationNameActivityModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public Object get() {
        // Widened to Object because the class implements Factory without a type argument.
        return provideViewModel();
    }

    public OrganizationNameViewModel provideViewModel() {
        // Providers are consulted on each call, so this factory caches no view model of its own.
        return Preconditions.checkNotNull(
                module.provideOrganizationNameViewModel(dataManagerProvider.get(), schedulerProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    // Builds the view model from the given dependencies instead of this factory's providers.
    public static OrganizationNameViewModel provideViewModelFromModule(
            OrganizationNameActivityModule module,
            DataManager manager,
            SchedulerProvider provider) {
        return Preconditions.checkNotNull(
                module.provideOrganizationNameViewModel(manager, provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
