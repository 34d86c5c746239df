/*
 * Supplies a ListConversationsAdapter from ListConversationsModule.provideAdapter: the constructor
 * keeps the module, get() asks it for an adapter each time, and the static method does the same
 * for a module passed in. A null adapter throws NullPointerException.
 */
package co.norrilin.android.v2.ui.listconversations;

import co.norrilin.android.v2.ui.listconversations.adapter.ListConversationsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListConversationsModule_ProvideListConversationsAdapter$app_lifeReleaseFactory implements Factory<ListConversationsAdapter> {
  private ListConversationsModule module;

  public ListConversationsModule_ProvideListConversationsAdapter$app_lifeReleaseFactory(
      ListConversationsModule module) {
    this.module = module;
  }

  @Override
  public ListConversationsAdapter get() {
      // The module needs no other inputs to build the adapter.
      return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

  public static ListConversationsAdapter provideListConversationsAdapter(
      ListConversationsModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
