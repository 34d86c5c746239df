/*
 * Supplies a LearningAdapter to Dagger from LearningItemModule.provideLearningAdapter, which takes
 * no dependencies. The constructor stores the module. get then calls createLearningAdapter, which
 * invokes the module each time and throws through Preconditions.checkNotNull on a null result. The
 * static method performs the same call on a module passed in.
 */
package co.norrilin.android.v2.ui.learning.item;

import co.norrilin.android.v2.ui.learning.adapter.LearningAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningItemModule_ProvideLearningAdapter$app_lifeReleaseFactory implements Factory {

    private LearningItemModule module;

    public LearningItemModule_ProvideLearningAdapter$app_lifeReleaseFactory(LearningItemModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return createLearningAdapter();
    }

    public LearningAdapter createLearningAdapter() {
        return Preconditions.checkNotNull(module.provideLearningAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LearningAdapter provideLearningAdapter(LearningItemModule module) {
        return Preconditions.checkNotNull(module.provideLearningAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
