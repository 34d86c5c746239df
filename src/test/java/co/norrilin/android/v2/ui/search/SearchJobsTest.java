package co.norrilin.android.v2.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.ui.search.SearchEmployeesFragment;
import co.norrilin.android.ui.search.SearchHashtagsFragment;
import co.norrilin.android.ui.search.SearchPostGroupActivity;
import co.norrilin.android.ui.search.SearchThroughFragment;
import co.norrilin.android.v2.ui.group.SelectGroupV2Fragment;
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

    /** The texts a fragment's view shows now, one per line. */
    private static String shown(androidx.fragment.app.FragmentActivity screen, Class<?> tab) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                StringBuilder out = new StringBuilder();
                collect(f.getView(), out);
                return out.toString();
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private static void collect(android.view.View view, StringBuilder out) {
        if (view.getVisibility() != android.view.View.VISIBLE) return;
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    /** J51: one search box feeds the four tabs: posts and hashtags, groups, and people. */
    @Test
    public void j51_searchPostsGroupsHashtagsPeople() {
        SearchV2Activity search = Jobs.open(SearchV2Activity.class, SearchV2Activity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        Jobs.settleFrames();
        type(search, "welcome");
        String posts = shown(search, SearchThroughFragment.class);
        assertTrue(posts, posts.contains("\"welcome\"\n2\n") && posts.contains("Daily note 2 from the team"));
        assertTrue(shown(search, SearchHashtagsFragment.class).contains("welcome"));
        type(search, "teamwork"); // a feeling post among the results
        assertTrue(shown(search, SearchThroughFragment.class), shown(search, SearchThroughFragment.class).contains("HAPPY"));
        type(search, "makers");
        assertTrue(shown(search, SelectGroupV2Fragment.class), shown(search, SelectGroupV2Fragment.class).contains("Makers Club"));
        type(search, "tariq");
        assertTrue(shown(search, SearchEmployeesFragment.class), shown(search, SearchEmployeesFragment.class).contains("Tariq Bell"));
    }

    private static SearchV2Activity openSearch() {
        SearchV2Activity search = Jobs.open(SearchV2Activity.class, SearchV2Activity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        Jobs.settleFrames();
        return search;
    }

    /** The rows of a tab's list, without its header and footer. */
    private static android.widget.ListAdapter rows(android.widget.ListView list) {
        return ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** The list a tab shows its results in. */
    private static android.widget.ListView list(androidx.fragment.app.FragmentActivity screen, Class<?> tab) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(android.R.id.list);
        }
        throw new AssertionError("no tab " + tab);
    }

    /** Rules: posts come a page at a time by cursor while the list is scrolled down, each once, until an empty page. */
    @Test
    public void rules_postsPageByCursorToTheEnd() {
        SearchV2Activity search = openSearch();
        type(search, "daily note");
        android.widget.ListView posts = list(search, SearchThroughFragment.class);
        for (int page = 0; page < 3; page++) {
            for (int i = 0; i < posts.getCount(); i++) posts.scrollListBy(posts.getHeight());
            Jobs.settleFrames();
        }
        java.util.Set<Long> ids = new java.util.HashSet<>();
        for (int i = 0; i < rows(posts).getCount(); i++) ids.add(rows(posts).getItemId(i));
        assertEquals(12, rows(posts).getCount());
        assertEquals(12, ids.size());
    }

    /**
     * Rules: a word typed while the posts of the word before still had pages to come shows its own posts. The list's
     * next frame comes before the answer to the new word is handled (a busy phone): the emptied list asks for no page.
     */
    @Test
    public void rules_nextWordShowsItsOwnPosts() throws InterruptedException {
        SearchV2Activity search = openSearch();
        type(search, "daily note");
        assertEquals(10, rows(list(search, SearchThroughFragment.class)).getCount()); // of 12: a page to come
        ShadowChoreographer.setPaused(true); // a frame waits for its time
        Jobs.first(search, EditText.class).setText("welcome");
        Thread.sleep(700); // the half-second pause hands the word to the main thread
        shadowOf(Looper.getMainLooper()).idle(); // the posts tab clears its rows and asks for the word's first page
        ShadowSystemClock.advanceBy(Duration.ofMillis(100)); // the list's next frame falls due before the answer
        Thread.sleep(1000);
        Jobs.settleFrames();
        assertEquals(2, rows(list(search, SearchThroughFragment.class)).getCount());
    }

    /** Rules: an emptied box searches for nothing: the posts found before go. */
    @Test
    public void rules_emptyQueryFindsNoPosts() {
        SearchV2Activity search = openSearch();
        type(search, "welcome");
        assertEquals(2, rows(list(search, SearchThroughFragment.class)).getCount());
        type(search, "");
        assertEquals(0, rows(list(search, SearchThroughFragment.class)).getCount());
    }
}
