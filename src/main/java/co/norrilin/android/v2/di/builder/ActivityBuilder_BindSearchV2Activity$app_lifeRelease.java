package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.search.SearchV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindSearchV2Activity$app_lifeRelease {
    /**
     * Injector for SearchV2Activity, built per activity instance through the nested Builder.
     */
    public interface SearchV2ActivitySubcomponent extends AndroidInjector<SearchV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<SearchV2Activity> {
        }
    }
}
