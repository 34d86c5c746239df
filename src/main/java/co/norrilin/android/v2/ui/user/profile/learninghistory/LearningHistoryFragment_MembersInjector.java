/*
 * Static helpers that inject a LearningHistoryFragment. The view model goes into the field named
 * viewModel and the adapter into learningHistoryAdapter, both by plain assignment with no null
 * checks.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory;

import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.LearningHistoryAdapter;

public final class LearningHistoryFragment_MembersInjector {
  public static void injectViewModel(LearningHistoryFragment instance,
      LearningHistoryViewModel learningHistoryViewModel) {
    instance.viewModel = learningHistoryViewModel;
  }

  public static void injectAdapter(LearningHistoryFragment instance,
      LearningHistoryAdapter learningHistoryAdapter) {
    instance.learningHistoryAdapter = learningHistoryAdapter;
  }
}
