/*
 * Dagger Android subcomponent for LinkDetailActivity. Its abstract Builder is seeded with the
 * activity and then builds the injector that is applied to it.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.post.link.LinkDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindLinkBoardDetailActivity$app_lifeRelease {
    public interface LinkDetailActivitySubcomponent extends AndroidInjector<LinkDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<LinkDetailActivity> {
        }
    }
}
