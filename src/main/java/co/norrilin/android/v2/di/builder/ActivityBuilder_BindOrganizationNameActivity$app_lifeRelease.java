package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindOrganizationNameActivity$app_lifeRelease {
    /**
     * Injector for OrganizationNameActivity, built per activity instance through the nested Builder.
     */
    public interface OrganizationNameActivitySubcomponent extends AndroidInjector<OrganizationNameActivity> {
        abstract class Builder extends AndroidInjector.Builder<OrganizationNameActivity> {
        }
    }
}
