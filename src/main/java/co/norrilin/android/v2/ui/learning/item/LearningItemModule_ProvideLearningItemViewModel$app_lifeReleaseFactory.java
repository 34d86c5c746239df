/*
 * Builds a LearningViewModel for Dagger by passing a DataManager and a SchedulerProvider to
 * LearningItemModule.provideLearningViewModel. The constructor keeps the module and both
 * providers. get calls createLearningViewModel, which resolves the providers on each call. The
 * static method takes already resolved dependencies instead. A null from the module fails at
 * Preconditions.checkNotNull with the shown message.
 */
package co.norrilin.android.v2.ui.learning.item;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearningItemModule_ProvideLearningItemViewModel$app_lifeReleaseFactory implements Factory {

    private LearningItemModule module;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    /**
     * Stores providers rather than instances, so DataManager and SchedulerProvider are looked up
     * only when a view model is requested.
     */
    public LearningItemModule_ProvideLearningItemViewModel$app_lifeReleaseFactory(
            LearningItemModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return createLearningViewModel();
    }

    public LearningViewModel createLearningViewModel() {
        return Preconditions.checkNotNull(module.provideLearningViewModel(dataManagerProvider.get(), schedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LearningViewModel provideLearningViewModel(LearningItemModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(module.provideLearningViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
