package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.search.SearchActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindSearchActivity$app_lifeRelease {
    /**
     * Injector for SearchActivity, built per activity instance through the nested Builder.
     */
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
        }
    }
}
