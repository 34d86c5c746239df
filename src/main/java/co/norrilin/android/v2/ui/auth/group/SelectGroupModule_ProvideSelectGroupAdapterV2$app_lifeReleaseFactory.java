/*
 * Dagger factory that hands out the select-group adapter. get() delegates to provideAdapter(),
 * which asks the stored SelectGroupModule for the adapter. Preconditions.checkNotNull throws a
 * NullPointerException with the given message if the module returns null.
 */
package co.norrilin.android.v2.ui.auth.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectGroupModule_ProvideSelectGroupAdapterV2$app_lifeReleaseFactory implements Factory {
    private SelectGroupModule module;

    public SelectGroupModule_ProvideSelectGroupAdapterV2$app_lifeReleaseFactory(SelectGroupModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Returns the adapter typed as Object because the class implements Factory without a type
        // argument.
        return provideAdapter();
    }

    /**
     * Nothing is cached here, so each call goes back to module.provideAdapter().
     */
    public SelectGroupV2Adapter provideAdapter() {
        return Preconditions.checkNotNull(
                module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    // Asks the given module directly instead of this factory's own module.
    public static SelectGroupV2Adapter provideAdapterFromModule(SelectGroupModule module) {
        return Preconditions.checkNotNull(
                module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
