/*
 * Produces a ConversationAdapter from ConversationModule's provideConversationAdapter and calls it
 * again on every get(). The instance method uses the stored module, and the static one takes the
 * module as an argument. Both throw a NullPointerException with the message shown if the module
 * returns null, instead of passing null on.
 */
package co.norrilin.android.v2.ui.conversation;

import co.norrilin.android.v2.ui.conversation.adapter.ConversationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationModule_ProvideConversationsAdapter$app_lifeReleaseFactory implements Factory {
  private ConversationModule module;

  @Override
  public Object get() {
    return provideConversationsAdapter();
  }

  public ConversationAdapter provideConversationsAdapter() {
    return Preconditions.checkNotNull(
        module.provideConversationAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConversationAdapter provideConversationsAdapter(ConversationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConversationAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
