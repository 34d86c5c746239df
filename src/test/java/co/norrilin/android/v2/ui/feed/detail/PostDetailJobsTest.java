package co.norrilin.android.v2.ui.feed.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.databinding.V2ActivityThoughtDetailBinding;
import co.norrilin.android.v2.ui.feed.UsersDialog;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;

/** Jobs J20 (thought, file and multiple-content posts), J21 and J25: the v2 detail screens, their comments, and who loved or viewed a post. */
@RunWith(BackendTestRunner.class)
public class PostDetailJobsTest {

    /** Frames come with the clock, as on a device: a binding that failed once asks for a frame again each frame. */
    @Before
    public void signIn() {
        Jobs.signIn("alice@acme.example", "Password1", "acme");
        ShadowChoreographer.setPaused(true);
    }

    /** Waits, frame by frame, until the screen shows {@code text}. */
    private static <T extends Activity> T showing(T detail, String text) {
        for (int i = 0; i < 20 && !Jobs.shown(detail).contains(text); i++) Jobs.settleFrames();
        return detail;
    }

    private static ThoughtDetailV2Activity thought(int postId, String text) {
        return showing(Jobs.open(ThoughtDetailV2Activity.class, ThoughtDetailV2Activity.Companion.createIntent(
                Robolectric.setupActivity(Activity.class), postId, 0, false, false)), text);
    }

    /** J20 (v2): a thought opens in its detail screen, which loads it and shows its text. */
    @Test
    public void j20_thoughtDetailShowsThePost() {
        ThoughtDetailV2Activity detail = thought(2, "Finished the new workbench");
        assertEquals(2, detail.getThoughtDetailViewModel().getFeedData().get().getId());
        assertTrue(Jobs.shown(detail), Jobs.shown(detail).contains("Finished the new workbench"));
    }

    /** J21: a comment typed in the box and sent is stored under the post and the box empties. */
    @Test
    public void j21_commentIsSent() {
        ThoughtDetailV2Activity detail = thought(2, "Finished the new workbench");
        detail.postEditText.setText("Nice build, j21");
        detail.submitCommentButton.performClick();
        Jobs.settleFrames();
        boolean stored = false;
        for (JsonObject c : Jobs.store().all("comments")) {
            stored |= c.get("post_id").getAsInt() == 2 && "Nice build, j21".equals(c.get("content").getAsString());
        }
        assertTrue(stored);
        assertEquals("", detail.postEditText.getText().toString());
    }

    /** J25: tapping the loves total lists the people who loved the post. */
    @Test
    public void j25_likersAreListed() {
        ThoughtDetailV2Activity detail = thought(1, "Welcome to Acme Life");
        ((V2ActivityThoughtDetailBinding) detail.getViewDataBinding()).lovesCommentsTotalBar.likesText.performClick();
        Jobs.settleFrames();
        UsersDialog dialog = (UsersDialog) detail.getSupportFragmentManager().findFragmentByTag("UsersDialog");
        assertEquals(1, dialog.viewModel.getUsers().size());
    }
}
