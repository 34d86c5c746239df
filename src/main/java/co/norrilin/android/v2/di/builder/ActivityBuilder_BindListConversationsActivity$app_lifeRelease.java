/*
 * Injector subcomponent for ListConversationsActivity. The nested abstract Builder takes the
 * activity as a seed instance and builds the AndroidInjector that injects its members.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.listconversations.ListConversationsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindListConversationsActivity$app_lifeRelease {
    public interface ListConversationsActivitySubcomponent extends AndroidInjector<ListConversationsActivity> {
        abstract class Builder extends AndroidInjector.Builder<ListConversationsActivity> {
        }
    }
}
