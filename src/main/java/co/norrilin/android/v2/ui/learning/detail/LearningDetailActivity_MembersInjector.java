/*
 * Sets the injected members of a LearningDetailActivity by writing its fields directly: its view
 * model, a DispatchingAndroidInjector that dispatches injection to Fragment instances, the
 * MissionAdapter and the LinearLayoutManager. The four setters are independent of each other and
 * perform no null checks.
 */
package co.norrilin.android.v2.ui.learning.detail;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.learning.adapter.MissionAdapter;

import dagger.android.DispatchingAndroidInjector;

public final class LearningDetailActivity_MembersInjector {

    public static void setViewModel(LearningDetailActivity activity, LearningDetailViewModel viewModel) {
        activity.viewModel = viewModel;
    }

    public static void setFragmentInjector(LearningDetailActivity activity, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        activity.fragmentDispatchingAndroidInjector = fragmentInjector;
    }

    public static void setAdapter(LearningDetailActivity activity, MissionAdapter adapter) {
        activity.missionAdapter = adapter;
    }

    public static void setLayoutManager(LearningDetailActivity activity, LinearLayoutManager layoutManager) {
        activity.linearLayoutManager = layoutManager;
    }

}
