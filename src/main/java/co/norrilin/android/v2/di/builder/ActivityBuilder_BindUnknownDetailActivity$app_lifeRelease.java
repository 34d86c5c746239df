package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.post.unknown.UnknownDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindUnknownDetailActivity$app_lifeRelease {
    /**
     * Injector for UnknownDetailActivity, built per activity instance through the nested Builder.
     */
    public interface UnknownDetailActivitySubcomponent extends AndroidInjector<UnknownDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<UnknownDetailActivity> {
        }
    }
}
