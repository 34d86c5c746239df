package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease {
    /**
     * Injector for RemindOrgNameActivity, built per activity instance through the nested Builder.
     */
    public interface RemindOrgNameActivitySubcomponent extends AndroidInjector<RemindOrgNameActivity> {
        abstract class Builder extends AndroidInjector.Builder<RemindOrgNameActivity> {
        }
    }
}
