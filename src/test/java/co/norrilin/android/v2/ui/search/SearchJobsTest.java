package co.norrilin.android.v2.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.ui.search.SearchPostGroupActivity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.life.android.R;

/** Job J52: searching, against the backend stand-in. */
@RunWith(BackendTestRunner.class)
public class SearchJobsTest {

    @Before
    public void signIn() {
        Jobs.signIn("alice@acme.example", "Password1", "acme");
    }

    /** Types into the screen's search field and waits out its half-second pause before it searches. */
    private static void type(Activity screen, String query) {
        Jobs.first(screen, EditText.class).setText(query);
        try {
            Thread.sleep(700);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Jobs.settleFrames();
    }

    /** J52: the group screen's search opens the group's post search, which finds the group's posts only. */
    @Test
    public void j52_searchInsideGroup() {
        GroupDetailV2Activity detail = Jobs.open(GroupDetailV2Activity.class,
                GroupDetailV2Activity.Companion.createIntent(RuntimeEnvironment.getApplication(), 1, false, null));
        Jobs.settleFrames();
        detail.findViewById(R.id.actionImage).performClick();
        Intent next = Jobs.started(detail);
        assertEquals(SearchPostGroupActivity.class.getName(), next.getComponent().getClassName());

        SearchPostGroupActivity search = Jobs.open(SearchPostGroupActivity.class, next);
        Jobs.settleFrames();
        type(search, "workbench");
        assertTrue(Jobs.shown(search), Jobs.shown(search).contains("\"workbench\"\n1\n"));
        assertTrue(Jobs.shown(search), Jobs.shown(search).contains("Makers Club"));
    }
}
