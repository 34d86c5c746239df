/*
 * Subcomponent for MultipleContentDetailActivity from the multiple_content package. Its abstract
 * Builder takes the activity as the seed instance, and the built injector injects that activity's
 * members.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindMultipleContentDetailActivity$app_lifeRelease {
    public interface MultipleContentDetailActivitySubcomponent extends AndroidInjector<MultipleContentDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<MultipleContentDetailActivity> {
        }
    }
}
