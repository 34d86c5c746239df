/*
 * Inflates the load-more row and drives its generated binding by hand, and calls the love-button
 * binder directly; the plain Application in @Config replaces the manifest's one, so only these
 * views and binders run.
 */
package co.norrilin.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel;
import co.norrilin.android.v2.util.binding.LoveButtonBinding;
import co.norrilin.life.android.R;

/** The shared list rows and binders every list screen and post footer relies on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedRowBindingsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loadMoreRowSwapsSpinnerForRetryOnLoadingAndRetryAsksForMore() {
        View root = LayoutInflater.from(context).inflate(R.layout.v2_item_load_more, null, false);
        V2ItemLoadMoreBindingImpl binding = new V2ItemLoadMoreBindingImpl(null, root);
        // A one-element array lets the lambda count retry requests, because a captured local must
        // be effectively final; one click must leave it at 1.
        int[] asked = new int[1];
        ItemLoadMoreViewModel viewModel = new ItemLoadMoreViewModel(() -> asked[0]++);
        binding.setViewModel(viewModel);
        // Applies the view model's values to the views at once; otherwise they would still show
        // the layout's own defaults when checked.
        binding.executePendingBindings();

        // The spinner and retry button are taken by position, child 0 and child 1 of the row's
        // root, so reordering the layout breaks these lookups.
        View progress = ((ViewGroup) root).getChildAt(0);
        View retry = ((ViewGroup) root).getChildAt(1);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, retry.getVisibility());

        // The row's flag set by the list swaps the spinner for the retry button.
        viewModel.getLoading().set(true);
        binding.executePendingBindings();
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, retry.getVisibility());

        retry.performClick();
        assertEquals(1, asked[0]);
    }

    @Test
    public void lovedBinderSetsTheStateAndNullKeepsIt() {
        NewLoveButton button = new NewLoveButton(context);
        // The order true, null, false checks that null leaves the loved state as it was and that
        // false still clears it.
        LoveButtonBinding.bindLoved(button, true);
        assertTrue(button.isLoved());
        LoveButtonBinding.bindLoved(button, null);
        assertTrue(button.isLoved());
        LoveButtonBinding.bindLoved(button, false);
        assertFalse(button.isLoved());
    }
}
