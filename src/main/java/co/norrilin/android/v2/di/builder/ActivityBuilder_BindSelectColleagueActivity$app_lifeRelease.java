package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindSelectColleagueActivity$app_lifeRelease {
    /**
     * Injector for SelectColleagueActivity, built per activity instance through the nested Builder.
     */
    public interface SelectColleagueActivitySubcomponent extends AndroidInjector<SelectColleagueActivity> {
        abstract class Builder extends AndroidInjector.Builder<SelectColleagueActivity> {
        }
    }
}
