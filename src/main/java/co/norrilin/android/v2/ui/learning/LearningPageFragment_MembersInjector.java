/*
 * Assigns the injected LearningPageViewModel directly to a LearningPageFragment's viewModel field.
 */
package co.norrilin.android.v2.ui.learning;

public final class LearningPageFragment_MembersInjector {

    public static void setViewModel(LearningPageFragment fragment, LearningPageViewModel viewModel) {
        fragment.viewModel = viewModel;
    }

}
