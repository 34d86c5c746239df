/*
 * Injector subcomponent for FeelingStickerV2Activity. Dagger Android seeds the abstract Builder
 * with the activity, builds the subcomponent and injects the activity with it.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindFeelingStickerActivity$app_lifeRelease {
    public interface FeelingStickerV2ActivitySubcomponent extends AndroidInjector<FeelingStickerV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<FeelingStickerV2Activity> {
        }
    }
}
