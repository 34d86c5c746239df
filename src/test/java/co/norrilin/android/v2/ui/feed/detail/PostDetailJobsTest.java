package co.norrilin.android.v2.ui.feed.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.databinding.V2ActivityThoughtDetailBinding;
import co.norrilin.android.databinding.V2RowCommentBinding;
import co.norrilin.android.ui.MultipleUserSpan;
import co.norrilin.android.v2.ui.feed.UsersDialog;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity;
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

    /** J20 (v2): a post edited in the composer opened from its detail screen is reported back as edited when the screen closes. */
    @Test
    public void j20_editedPostIsReportedBack() {
        ThoughtDetailV2Activity detail = thought(2, "Finished the new workbench");
        detail.openEditPost();
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(detail);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new android.content.Intent());
        Jobs.settle();
        detail.finish();
        assertTrue(shadow.getResultIntent().getBooleanExtra(co.norrilin.android.v2.ui.base.BaseDetailV2Activity.Companion.getExtraEdited(), false));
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
        return postWithComment(caption, comment, 2);
    }

    /** A new thought in General by alice with one comment by the given user; returns the post id. */
    private static int postWithComment(String caption, String comment, int commenter) {
        JsonObject p = JsonParser.parseString("{'post_type':'thought','team_name':'acme','user_id':1,'group_id':-1,"
                + "'visibility':'public','lovers':[],'viewers':[]}").getAsJsonObject();
        p.add("thought", new JsonObject());
        p.getAsJsonObject("thought").addProperty("caption", caption);
        int id = Jobs.store().add("posts", p).get("id").getAsInt();
        JsonObject c = new JsonObject();
        c.addProperty("post_id", id);
        c.addProperty("user_id", commenter);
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

    /** J21: once "Show more comments" brings the older comments, Show replies on one of them shows its reply under it. */
    @Test
    public void j21_repliesShownAfterMoreComments() {
        int id = postWithComment("Long thread j21", "Comment 0, j21");
        for (int i = 1; i < 7; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("post_id", id);
            c.addProperty("user_id", 2);
            c.addProperty("content", "Comment " + i + ", j21");
            Jobs.store().add("comments", c);
        }
        JsonObject earlier = new JsonObject();
        earlier.addProperty("post_id", id);
        earlier.addProperty("parent_id", stored("Comment 0, j21").get("id").getAsInt());
        earlier.addProperty("user_id", 2);
        earlier.addProperty("content", "Earlier reply, j21");
        Jobs.store().add("comments", earlier);
        ThoughtDetailV2Activity detail = thought(id, "Comment 6, j21");
        View more = detail.findViewById(co.norrilin.android.R.id.comments_info);
        (more.hasOnClickListeners() ? more : (View) more.getParent()).performClick();
        showing(detail, "Comment 0, j21");
        row(detail, "Comment 0, j21").showRepliesButton.performClick();
        Jobs.settleFrames();
        String under = Jobs.texts(row(detail, "Comment 0, j21").subComments);
        assertTrue(under + "\n" + Jobs.shown(detail), under.contains("Earlier reply, j21"));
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

    /** The stored comment whose text is {@code text}. */
    private static JsonObject stored(String text) {
        for (JsonObject c : Jobs.store().all("comments")) if (text.equals(c.get("content").getAsString())) return c;
        return null;
    }

    /** Long-presses the comment row and returns the labels its options dialog offers. */
    private static List<String> options(ThoughtDetailV2Activity detail, String text) {
        row(detail, text).commentRow.performLongClick();
        Jobs.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) labels.add(String.valueOf(dialog.getListView().getAdapter().getItem(i)));
        return labels;
    }

    /** Picks {@code option} in the options dialog that is showing. */
    private static void choose(String option) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        int index = -1;
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) if (option.equals(String.valueOf(dialog.getListView().getAdapter().getItem(i)))) index = i;
        Shadows.shadowOf(dialog).clickOnItem(index);
        Jobs.settleFrames();
    }

    /** J21: your own comment offers Edit and Delete; Edit puts it in the edit box and Send stores the new text; Delete takes it off. */
    @Test
    public void j21_editAndDeleteOwnComment() {
        int id = postWithComment("Edit thread j21", "Typo hre, j21", 1);
        ThoughtDetailV2Activity detail = thought(id, "Typo hre, j21");
        assertEquals(Arrays.asList("Delete", "Edit"), options(detail, "Typo hre, j21"));
        choose("Edit");
        assertEquals(View.VISIBLE, detail.editPostEditText.getVisibility());
        assertEquals("Typo hre, j21", detail.editPostEditText.getText().toString());
        detail.editPostEditText.setText("Typo here, j21");
        detail.submitCommentButton.performClick();
        showing(detail, "Typo here, j21");
        JsonObject comment = stored("Typo here, j21");
        assertTrue(comment.get("edited").getAsBoolean());
        assertEquals(View.VISIBLE, detail.postEditText.getVisibility());
        options(detail, "Typo here, j21");
        choose("Delete");
        Jobs.settleFrames();
        assertTrue(comment.get("deleted").getAsBoolean());
        assertTrue(!Jobs.shown(detail).contains("Typo here, j21"));
    }

    /** Another's comment offers no Edit, and its Delete is refused: it stays stored and shown. */
    @Test
    public void othersCommentCannotBeEditedOrDeleted() {
        int id = postWithComment("Others thread j21", "Not yours, j21", 2);
        ThoughtDetailV2Activity detail = thought(id, "Not yours, j21");
        assertEquals(Arrays.asList("Delete"), options(detail, "Not yours, j21"));
        choose("Delete");
        Jobs.settleFrames();
        assertTrue(!stored("Not yours, j21").has("deleted"));
        assertTrue(Jobs.shown(detail).contains("Not yours, j21"));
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

    /** The names the users dialog lists, once it has loaded. */
    private static String listed(ThoughtDetailV2Activity detail) {
        Jobs.settleFrames();
        UsersDialog dialog = (UsersDialog) detail.getSupportFragmentManager().findFragmentByTag("UsersDialog");
        if (dialog == null) dialog = (UsersDialog) detail.getSupportFragmentManager().findFragmentByTag("profile");
        return Jobs.texts(dialog.requireView());
    }

    /** J25: tapping the views total lists the people who viewed the post, the reader among them once the screen records the view. */
    @Test
    public void j25_viewersAreListed() {
        int id = postWithComment("Viewed post j25", "Seen, j25");
        JsonArray viewers = Jobs.store().find("posts", id).getAsJsonArray("viewers");
        viewers.add(2);
        viewers.add(3);
        ThoughtDetailV2Activity detail = thought(id, "Seen, j25");
        ((V2ActivityThoughtDetailBinding) detail.getViewDataBinding()).lovesCommentsTotalBar.viewsText.performClick();
        String names = listed(detail);
        assertTrue(names, names.contains("Tariq Bell") && names.contains("Nina Cole") && names.contains("Alice Anders"));
    }

    /** J25: a post tagging more than three people names three and links "many more", which lists everyone tagged. */
    @Test
    public void j25_taggedPeopleAreListed() {
        int id = postWithComment("Team photo j25", "Tagged, j25");
        JsonArray tagged = new JsonArray();
        for (int user : new int[]{1, 2, 3, 4}) tagged.add(user);
        Jobs.store().find("posts", id).add("tagged_user_ids", tagged);
        ThoughtDetailV2Activity detail = thought(id, "many more");
        TextView caption = null;
        for (TextView t : textViews(detail.getWindow().getDecorView())) if (t.getText().toString().contains("many more")) caption = t;
        Spanned text = (Spanned) caption.getText();
        MultipleUserSpan[] more = text.getSpans(0, text.length(), MultipleUserSpan.class);
        more[0].onClick(caption);
        String names = listed(detail);
        assertTrue(names, names.contains("Alice Anders") && names.contains("Tariq Bell") && names.contains("Nina Cole") && names.contains("Omar Diaz"));
    }

    private static List<TextView> textViews(View view) {
        List<TextView> out = new ArrayList<>();
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(textViews(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** A new post by tariq in General from JSON, in the shape the API gives it; returns its id. */
    private static int post(String json) {
        JsonObject p = JsonParser.parseString(json).getAsJsonObject();
        p.addProperty("team_name", "acme");
        p.addProperty("user_id", 2);
        p.addProperty("group_id", -1);
        p.addProperty("visibility", "public");
        p.add("lovers", new JsonArray());
        p.add("viewers", new JsonArray());
        return Jobs.store().add("posts", p).get("id").getAsInt();
    }

    /** J20: an attachment post opens in the file detail screen, which shows its caption and its file, name and size. */
    @Test
    public void j20_fileDetailShowsCaptionAndFile() {
        int id = post("{'post_type':'attachment','attachment':{'caption':'Friday agenda j20','meta_mentions':[],"
                + "'files':[{'file_name':'agenda.pdf','url':'" + BackendTestRunner.BACKEND.baseUrl() + "files/agenda.pdf','size':2048}]}}");
        FileDetailV2Activity detail = showing(Jobs.open(FileDetailV2Activity.class, FileDetailV2Activity.Companion.createIntent(
                Robolectric.setupActivity(Activity.class), id, 0, false, false)), "agenda.pdf");
        String shown = Jobs.shown(detail);
        assertTrue(shown, shown.contains("Friday agenda j20") && shown.contains("files/agenda.pdf") && shown.contains("2"));
    }

    /** J20: a multiple-content post opens in its detail screen: its caption, a page per picture and its files. */
    @Test
    public void j20_multipleContentDetailShowsCaptionMediaAndFiles() {
        int id = post("{'post_type':'multiple_content','multiple_content':{'caption':'Site visit j20','meta_mentions':[],"
                + "'resources':[{'secure_url':'" + BackendTestRunner.BACKEND.baseUrl() + "files/a.jpg','resource_type':'image'},"
                + "{'secure_url':'" + BackendTestRunner.BACKEND.baseUrl() + "files/b.jpg','resource_type':'image'}],"
                + "'files':[{'file_name':'report.pdf','url':'" + BackendTestRunner.BACKEND.baseUrl() + "files/report.pdf','size':4096}]}}");
        MultipleContentDetailActivity detail = showing(Jobs.open(MultipleContentDetailActivity.class, MultipleContentDetailActivity.Companion.createIntentBasic(
                Robolectric.setupActivity(Activity.class), id, 0, false, false)), "report.pdf");
        String shown = Jobs.shown(detail);
        assertTrue(shown, shown.contains("Site visit j20") && shown.contains("files/report.pdf") && shown.contains("\n1/2\n"));
        assertEquals(2, Jobs.first(detail, ViewPager.class).getAdapter().getCount());
    }

    /** J20 rule: a multiple-content post of a single picture shows that picture and its 1/1 counter. */
    @Test
    public void j20_singlePictureMultipleContentShowsItsPicture() {
        int id = post("{'post_type':'multiple_content','multiple_content':{'caption':'One photo j20','meta_mentions':[],"
                + "'resources':[{'secure_url':'" + BackendTestRunner.BACKEND.baseUrl() + "files/a.jpg','resource_type':'image'}],'files':[]}}");
        MultipleContentDetailActivity detail = showing(Jobs.open(MultipleContentDetailActivity.class, MultipleContentDetailActivity.Companion.createIntentBasic(
                Robolectric.setupActivity(Activity.class), id, 0, false, false)), "One photo j20");
        String shown = Jobs.shown(detail);
        assertTrue(shown, shown.contains("\n1/1\n") && Jobs.first(detail, ViewPager.class).isShown());
    }
}
