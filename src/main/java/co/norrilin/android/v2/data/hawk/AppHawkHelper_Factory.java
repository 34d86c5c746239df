/*
 * Dagger factory for AppHawkHelper, which has no dependencies. One factory instance is shared, but
 * each get builds a new helper.
 */
package co.norrilin.android.v2.data.hawk;

import dagger.internal.Factory;

public final class AppHawkHelper_Factory implements Factory<AppHawkHelper> {
    /**
     * The factory keeps no state, so create can hand out this single instance.
     */
    private static final AppHawkHelper_Factory INSTANCE = new AppHawkHelper_Factory();

    @Override
    public AppHawkHelper get() {
        return provideInstance();
    }

    public AppHawkHelper provideInstance() {
        return new AppHawkHelper();
    }

    public static AppHawkHelper_Factory create() {
        return INSTANCE;
    }
}
