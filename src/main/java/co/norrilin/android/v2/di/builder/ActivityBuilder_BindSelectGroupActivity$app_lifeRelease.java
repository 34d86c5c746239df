package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.group.SelectGroupV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindSelectGroupActivity$app_lifeRelease {
    /**
     * Injector for SelectGroupV2Activity, built per activity instance through the nested Builder.
     */
    public interface SelectGroupV2ActivitySubcomponent extends AndroidInjector<SelectGroupV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<SelectGroupV2Activity> {
        }
    }
}
