/*
 * Assigns the given activity injector directly to the application's package-visible field, which
 * activityInjector() then returns.
 */
package co.norrilin.android;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

public final class Happy5Application_MembersInjector {
  public static void injectActivityInjector(
      Happy5Application instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
