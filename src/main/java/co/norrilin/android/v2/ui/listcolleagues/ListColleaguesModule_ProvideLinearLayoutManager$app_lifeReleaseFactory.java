/*
 * Yields a LinearLayoutManager for a ListColleaguesFragment through
 * ListColleaguesModule.provideLayoutManager, turning a null result into a NullPointerException.
 * get() reads the module and the fragment Provider from its fields, while the static method takes
 * the module and fragment as arguments.
 */
package co.norrilin.android.v2.ui.listcolleagues;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListColleaguesModule_ProvideLinearLayoutManager$app_lifeReleaseFactory implements Factory<LinearLayoutManager> {
  private ListColleaguesModule module;
  private Provider<ListColleaguesFragment> fragmentProvider;

  @Override
  public LinearLayoutManager get() {
      // The fragment is looked up from the provider on every call.
      return Preconditions.checkNotNull(module.provideLayoutManager(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

  public static LinearLayoutManager provideLinearLayoutManager(ListColleaguesModule instance,
      ListColleaguesFragment fragment) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
