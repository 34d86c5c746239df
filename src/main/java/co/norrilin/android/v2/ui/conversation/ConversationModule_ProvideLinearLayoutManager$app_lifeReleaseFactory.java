/*
 * Produces a LinearLayoutManager by handing a ConversationActivity to ConversationModule's
 * provideLinearLayoutManager. The instance path asks activityProvider for the activity on every
 * call, so each layout manager is built for whatever activity that provider yields at that moment.
 * The static path takes the activity directly. A null result throws a NullPointerException.
 */
package co.norrilin.android.v2.ui.conversation;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationModule_ProvideLinearLayoutManager$app_lifeReleaseFactory implements Factory {
  private ConversationModule module;

  private Provider<ConversationActivity> activityProvider;

  @Override
  public Object get() {
    return provideLinearLayoutManager();
  }

  public LinearLayoutManager provideLinearLayoutManager() {
    return Preconditions.checkNotNull(
        module.provideLinearLayoutManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LinearLayoutManager provideLinearLayoutManager(ConversationModule instance, ConversationActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideLinearLayoutManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
