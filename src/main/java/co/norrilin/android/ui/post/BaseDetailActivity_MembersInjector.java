/*
 * Sets the Fragment dispatching injector on a BaseDetailActivity; it writes one field, injector,
 * and nothing else.
 */
package co.norrilin.android.ui.post;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class BaseDetailActivity_MembersInjector {
  public static void injectAndroidInjector(BaseDetailActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjection) {
    instance.injector = androidInjection;
  }
}
