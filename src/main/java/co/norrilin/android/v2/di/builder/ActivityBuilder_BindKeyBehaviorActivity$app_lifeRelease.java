/*
 * Dagger Android subcomponent for KeyBehaviorV2Activity in the recognition package. The nested
 * Builder binds the activity instance before building the injector that injects it.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindKeyBehaviorActivity$app_lifeRelease {
    public interface KeyBehaviorV2ActivitySubcomponent extends AndroidInjector<KeyBehaviorV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<KeyBehaviorV2Activity> {
        }
    }
}
