/*
 * Produces a LearningPageViewModel for Dagger from LearningModule.provideLearningPageViewModel,
 * fed with a DataManager and a SchedulerProvider. The constructor stores the module and both
 * providers. get then calls createLearningPageViewModel, which resolves both providers on every
 * call and rejects a null result. The static method runs the same module call with the
 * dependencies passed in.
 */
package co.norrilin.android.v2.ui.learning;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearningModule_ProvideLearningViewModel$app_lifeReleaseFactory implements Factory {

    private LearningModule module;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    /**
     * Keeps providers rather than resolved values, so the dependencies are looked up only when an
     * instance is requested through get.
     */
    public LearningModule_ProvideLearningViewModel$app_lifeReleaseFactory(LearningModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return createLearningPageViewModel();
    }

    public LearningPageViewModel createLearningPageViewModel() {
        return Preconditions.checkNotNull(module.provideLearningPageViewModel(dataManagerProvider.get(), schedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LearningPageViewModel provideLearningPageViewModel(LearningModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(module.provideLearningPageViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
