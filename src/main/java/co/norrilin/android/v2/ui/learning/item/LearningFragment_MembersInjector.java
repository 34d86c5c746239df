/*
 * Writes the injected LearningViewModel and LearningAdapter straight into a LearningFragment's
 * fields. The two setters are independent and check nothing.
 */
package co.norrilin.android.v2.ui.learning.item;

import co.norrilin.android.v2.ui.learning.adapter.LearningAdapter;

public final class LearningFragment_MembersInjector {

    public static void setViewModel(LearningFragment fragment, LearningViewModel viewModel) {
        fragment.viewModel = viewModel;
    }

    public static void setAdapter(LearningFragment fragment, LearningAdapter adapter) {
        fragment.learningAdapter = adapter;
    }

}
