/*
 * Builds a LinearLayoutManager for a ListConversationsActivity through
 * ListConversationsModule.provideLayoutManager. The constructor stores the module and an activity
 * Provider; get() resolves the activity on each call, while the static method takes module and
 * activity directly. Both reject a null result.
 */
package co.norrilin.android.v2.ui.listconversations;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListConversationsModule_ProvideLinearLayoutManager$app_lifeReleaseFactory implements Factory<LinearLayoutManager> {
  private ListConversationsModule module;
  private Provider<ListConversationsActivity> activityProvider;

  public ListConversationsModule_ProvideLinearLayoutManager$app_lifeReleaseFactory(
      ListConversationsModule module, Provider<ListConversationsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
      // If provideLayoutManager returns null, checkNotNull throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(module.provideLayoutManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

  public static LinearLayoutManager provideLinearLayoutManager(ListConversationsModule instance,
      ListConversationsActivity activity) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
