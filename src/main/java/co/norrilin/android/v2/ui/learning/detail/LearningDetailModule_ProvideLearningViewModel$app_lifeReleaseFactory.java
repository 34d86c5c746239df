/*
 * Supplies a LearningDetailViewModel to Dagger from
 * LearningDetailModule.provideLearningDetailViewModel$app_lifeRelease, given a DataManager and a
 * SchedulerProvider. get goes through createLearningDetailViewModel, which resolves both providers
 * on each call. The static method accepts the dependencies directly. Either path throws from
 * Preconditions.checkNotNull if the module returns null.
 */
package co.norrilin.android.v2.ui.learning.detail;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearningDetailModule_ProvideLearningViewModel$app_lifeReleaseFactory implements Factory {

    private LearningDetailModule module;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    @Override
    public Object get() {
        return createLearningDetailViewModel();
    }

    public LearningDetailViewModel createLearningDetailViewModel() {
        // The module method's name carries the $app_lifeRelease suffix, so a rename there must be
        // mirrored here and in the static method below.
        return Preconditions.checkNotNull(module.provideLearningDetailViewModel$app_lifeRelease(dataManagerProvider.get(), schedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LearningDetailViewModel provideLearningDetailViewModel(LearningDetailModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(module.provideLearningDetailViewModel$app_lifeRelease(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
