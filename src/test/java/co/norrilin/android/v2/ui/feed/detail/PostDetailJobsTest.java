package co.norrilin.android.v2.ui.feed.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.databinding.V2ActivityThoughtDetailBinding;
import co.norrilin.android.databinding.V2RowCommentBinding;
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

    /** A new thought in General by alice with one comment by tariq; returns the post id. */
    private static int postWithComment(String caption, String comment) {
        JsonObject p = JsonParser.parseString("{'post_type':'thought','team_name':'acme','user_id':1,'group_id':-1,"
                + "'visibility':'public','lovers':[],'viewers':[]}").getAsJsonObject();
        p.add("thought", new JsonObject());
        p.getAsJsonObject("thought").addProperty("caption", caption);
        int id = Jobs.store().add("posts", p).get("id").getAsInt();
        JsonObject c = new JsonObject();
        c.addProperty("post_id", id);
        c.addProperty("user_id", 2);
        c.addProperty("content", comment);
        Jobs.store().add("comments", c);
        return id;
    }

    /** The comment row whose text is {@code text}. */
    private static V2RowCommentBinding row(ThoughtDetailV2Activity detail, String text) {
        RecyclerView list = detail.commentRecyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            V2RowCommentBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row != null && text.contentEquals(row.content.getText())) return row;
        }
        throw new AssertionError("no row " + text + " in\n" + Jobs.shown(detail));
    }

    /** J21: Reply on a comment sends the reply under it; the reply is stored with its parent and shown under it. */
    @Test
    public void j21_replyIsStoredAndShownUnderItsComment() {
        int id = postWithComment("Reply thread j21", "Which wood, j21?");
        ThoughtDetailV2Activity detail = thought(id, "Which wood, j21?");
        row(detail, "Which wood, j21?").replyButton.performClick();
        detail.postEditText.append("Oak, j21");
        detail.submitCommentButton.performClick();
        Jobs.settleFrames();
        JsonObject reply = null;
        for (JsonObject c : Jobs.store().all("comments")) if (c.get("content").getAsString().endsWith("Oak, j21")) reply = c;
        assertNotNull(reply);
        assertEquals(Jobs.store().all("comments").stream().filter(c -> "Which wood, j21?".equals(c.get("content").getAsString()))
                .findFirst().get().get("id").getAsInt(), reply.get("parent_id").getAsInt());
        assertTrue(Jobs.texts(row(detail, "Which wood, j21?").subComments), Jobs.texts(row(detail, "Which wood, j21?").subComments).contains("Oak, j21"));
    }

    /** Types at the end of the comment box and lets the suggestions come. */
    private static void type(ThoughtDetailV2Activity detail, String text) {
        detail.postEditText.setSelection(detail.postEditText.length());
        detail.postEditText.getText().insert(detail.postEditText.getSelectionEnd(), text);
        Jobs.settle();
        Jobs.settleFrames();
    }

    /**
     * J21: a colleague picked from the "@" suggestions and a hashtag from the "#" ones; the comment is stored with its text
     * and one mention span, the colleague's, where the name stands (user_id, start_index, length), none for the hashtag.
     */
    @Test
    public void j21_commentWithMentionAndHashtag() {
        int id = postWithComment("Mention thread j21", "First, j21");
        ThoughtDetailV2Activity detail = thought(id, "First, j21");
        type(detail, "Thanks @Tar");
        detail.suggestionList.getChildAt(0).performClick();
        type(detail, " for #ship");
        detail.suggestionList.getChildAt(0).performClick();
        detail.submitCommentButton.performClick();
        Jobs.settleFrames();
        JsonObject sent = null;
        for (JsonObject c : Jobs.store().all("comments")) if (c.get("post_id").getAsInt() == id && c.get("content").getAsString().startsWith("Thanks")) sent = c;
        assertNotNull(sent);
        String content = sent.get("content").getAsString();
        assertTrue(content, content.contains("#shipit"));
        assertEquals(1, sent.getAsJsonArray("meta_mentions").size());
        JsonObject mention = sent.getAsJsonArray("meta_mentions").get(0).getAsJsonObject();
        assertEquals(2, mention.get("user_id").getAsInt());
        int start = mention.get("start_index").getAsInt();
        assertEquals("Tariq Bell", content.substring(start, start + mention.get("length").getAsInt()));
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
