package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindSelectValueActivity$app_lifeRelease {
    /**
     * Injector for SelectValueV2Activity, built per activity instance through the nested Builder.
     */
    public interface SelectValueV2ActivitySubcomponent extends AndroidInjector<SelectValueV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<SelectValueV2Activity> {
        }
    }
}
