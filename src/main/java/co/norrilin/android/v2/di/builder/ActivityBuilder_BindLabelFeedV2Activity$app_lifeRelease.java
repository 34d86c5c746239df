/*
 * Subcomponent type for LabelFeedV2Activity. Dagger Android seeds its abstract Builder with the
 * activity, builds the subcomponent and calls inject on it.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindLabelFeedV2Activity$app_lifeRelease {
    public interface LabelFeedV2ActivitySubcomponent extends AndroidInjector<LabelFeedV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<LabelFeedV2Activity> {
        }
    }
}
