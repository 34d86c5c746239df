/*
 * Static helpers that inject an ActivitiesFragment by assigning its view model and adapter fields
 * directly. The two calls are independent and work in either order.
 */
package co.norrilin.android.v2.ui.user.profile.activities;

import co.norrilin.android.v2.ui.user.profile.activities.adapter.ActivitiesAdapter;

public final class ActivitiesFragment_MembersInjector {
  public static void injectViewModel(ActivitiesFragment instance,
      ActivitiesViewModel activitiesViewModel) {
    instance.activitiesViewModel = activitiesViewModel;
  }

  public static void injectAdapter(ActivitiesFragment instance,
      ActivitiesAdapter activitiesAdapter) {
    instance.activitiesAdapter = activitiesAdapter;
  }
}
