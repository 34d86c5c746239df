/*
 * Injector contract for ConversationActivity. Dagger Android calls the Builder with the activity
 * as a seed, builds this subcomponent, then injects the activity's members.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.conversation.ConversationActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindConversationActivity$app_lifeRelease {
    public interface ConversationActivitySubcomponent extends AndroidInjector<ConversationActivity> {
        abstract class Builder extends AndroidInjector.Builder<ConversationActivity> {
        }
    }
}
