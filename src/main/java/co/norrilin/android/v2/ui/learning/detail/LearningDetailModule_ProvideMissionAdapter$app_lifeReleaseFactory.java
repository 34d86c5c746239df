/*
 * Supplies a MissionAdapter to Dagger from LearningDetailModule.provideMissionAdapter, which needs
 * no inputs. get delegates to createMissionAdapter on the held module, and the static method makes
 * the same call on a given module. Both throw if the result is null.
 */
package co.norrilin.android.v2.ui.learning.detail;

import co.norrilin.android.v2.ui.learning.adapter.MissionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningDetailModule_ProvideMissionAdapter$app_lifeReleaseFactory implements Factory {

    private LearningDetailModule module;

    @Override
    public Object get() {
        return createMissionAdapter();
    }

    public MissionAdapter createMissionAdapter() {
        return Preconditions.checkNotNull(module.provideMissionAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MissionAdapter provideMissionAdapter(LearningDetailModule module) {
        return Preconditions.checkNotNull(module.provideMissionAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
