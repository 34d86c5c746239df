/*
 * Injector subcomponent for MultipleMediaPickerV2Activity. Dagger Android seeds the nested Builder
 * with the activity, builds the subcomponent and uses the inherited inject to fill its members.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindMultipleMediaPickerActivity$app_lifeRelease {
    public interface MultipleMediaPickerV2ActivitySubcomponent extends AndroidInjector<MultipleMediaPickerV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<MultipleMediaPickerV2Activity> {
        }
    }
}
