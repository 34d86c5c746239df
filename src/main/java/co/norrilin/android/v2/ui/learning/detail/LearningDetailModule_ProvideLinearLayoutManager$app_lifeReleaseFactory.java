/*
 * Supplies the LinearLayoutManager for LearningDetailActivity by passing the activity to
 * LearningDetailModule.provideLinearLayoutManager. Through get, the activity comes from
 * activityProvider at call time, so it must already be bound when the manager is requested. The
 * static method takes the activity as an argument. Both paths reject a null manager through
 * Preconditions.checkNotNull.
 */
package co.norrilin.android.v2.ui.learning.detail;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearningDetailModule_ProvideLinearLayoutManager$app_lifeReleaseFactory implements Factory {

    private LearningDetailModule module;
    private Provider<LearningDetailActivity> activityProvider;

    @Override
    public Object get() {
        return createLinearLayoutManager();
    }

    public LinearLayoutManager createLinearLayoutManager() {
        return Preconditions.checkNotNull(module.provideLinearLayoutManager(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LinearLayoutManager provideLinearLayoutManager(LearningDetailModule module, LearningDetailActivity activity) {
        return Preconditions.checkNotNull(module.provideLinearLayoutManager(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
