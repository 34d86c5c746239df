package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.onboard.OnBoardActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindOnBoardActivity {
    /**
     * Injector for OnBoardActivity, built per activity instance through the nested Builder.
     */
    public interface OnBoardActivitySubcomponent extends AndroidInjector<OnBoardActivity> {
        abstract class Builder extends AndroidInjector.Builder<OnBoardActivity> {
        }
    }
}
