package co.norrilin.android.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.databinding.V2ItemGroupBinding;
import co.norrilin.android.ui.feed.AbstractFeedFragment;
import co.norrilin.android.ui.feed.FeedListAdapter;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity;
import co.norrilin.android.ui.post.link.LinkDetailActivity;
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity;
import co.norrilin.android.ui.post.photo.PhotoDetailActivity;
import co.norrilin.android.ui.post.unknown.UnknownDetailActivity;
import co.norrilin.android.ui.post.video.VideoDetailActivity;
import co.norrilin.android.ui.report.ReportPostActivity;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;

/** Jobs J20 (photo, video, link, multiple-media, leaderboard, unknown and poll posts), J22, J23 and J24: the v1 detail screens. */
@RunWith(BackendTestRunner.class)
public class PostDetailV1JobsTest {

    /**
     * The v1 detail screens hide the mention list on every layout, which lays the screen out again; frames come
     * with the clock, as on a device, rather than one after another until none is asked for, so the steps move it on.
     */
    @Before
    public void signIn() {
        Jobs.signIn("alice@acme.example", "Password1", "acme");
        ShadowChoreographer.setPaused(true);
    }

    /** A new post in General by user 4, from JSON; returns its id. */
    private static int post(String json) {
        JsonObject p = JsonParser.parseString(json).getAsJsonObject();
        p.addProperty("team_name", "acme");
        p.addProperty("user_id", 4);
        p.addProperty("group_id", -1);
        p.addProperty("visibility", "public");
        return Jobs.store().add("posts", p).get("id").getAsInt();
    }

    /** A new poll post with a poll id of its own, expiring as given. */
    private static int poll(String expiration) {
        int pollId = 100 + Jobs.store().all("posts").size();
        return post("{'post_type':'poll','poll':{'id':" + pollId + ",'question':'Team outing?','expiration':'" + expiration
                + "','type':'poll','poll_options':[{'id':1,'option':'Bowling','voters':[]},{'id':2,'option':'Karting','voters':[]}]},"
                + "'lovers':[],'viewers':[]}");
    }

    /** Opens a detail screen with the extras the home and feed screens put on it, and waits until it shows {@code text}. */
    private static <T extends Activity> T open(Class<T> type, int postId, String text) {
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), type);
        intent.putExtra("id", postId);
        intent.putExtra("loved", false);
        intent.putExtra("position", 0);
        intent.putExtra("isFromSavedPostList", false);
        T detail = Jobs.open(type, intent);
        for (int i = 0; i < 20 && !Jobs.shown(detail).contains(text); i++) Jobs.settleFrames();
        return detail;
    }

    /** J20 (v1): a photo post opens in its detail screen with its caption, its comments and its loves. */
    @Test
    public void j20_photoDetailShowsPostCommentsAndLoves() {
        int id = post("{'post_type':'media','media':{'caption':'Our new assembly line','secure_url':'" + System.getProperty("backend.url")
                + "none.png','resource_type':'image'},'lovers':[1,2],'viewers':[]}");
        JsonObject comment = JsonParser.parseString("{'post_id':" + id + ",'user_id':2,'content':'Looks great j20'}").getAsJsonObject();
        Jobs.store().add("comments", comment);
        PhotoDetailActivity detail = open(PhotoDetailActivity.class, id, "Looks great j20");
        String shown = Jobs.shown(detail);
        assertTrue(shown, shown.contains("Our new assembly line") && shown.contains("Looks great j20") && shown.contains("2 loves")
                && shown.contains("1 comment"));
    }

    /**
     * J20 (v1): highlighted video, link, multiple-media, leaderboard and unknown posts, each tapped on the home screen's
     * highlights, open their own detail screen, which shows the post (caption, link title, leader, author).
     */
    @Test
    public void j20_eachPostTypeOpensItsDetailScreen() {
        String url = System.getProperty("backend.url");
        Map<Integer, Object[]> expected = new HashMap<>(); // post id -> its detail screen and a text it shows
        expected.put(post("{'post_type':'media','highlighted':true,'media':{'caption':'Demo day clip','secure_url':'" + url
                + "none.png','resource_type':'video','video':{'id':1,'secure_url':'" + url + "none.mp4','resource_type':'video'}}}"),
                new Object[]{VideoDetailActivity.class, "Demo day clip"});
        expected.put(post("{'post_type':'link','highlighted':true,'link':{'caption':'Read before Friday','url_link':"
                + "'https://example.org/plan','url_desc':'Quarterly plan','url_domain':'example.org'}}"),
                new Object[]{LinkDetailActivity.class, "Quarterly plan"});
        expected.put(post("{'post_type':'multiple_media','highlighted':true,'multiple_media':{'caption':'Offsite photos','resources':["
                + "{'secure_url':'" + url + "a.png','resource_type':'image'},{'secure_url':'" + url + "b.png','resource_type':'image'}]}}"),
                new Object[]{MultiplePhotoDetailActivity.class, "Offsite photos"});
        expected.put(post("{'post_type':'leaderboard','highlighted':true,'leaderboard':{'context':'most_awesome','period':'monthly',"
                + "'scores':[{'rank':1,'score':7,'user':" + Jobs.store().userSummary(3) + "}]}}"),
                new Object[]{LeaderboardDetailActivity.class, "The most awesome"});
        expected.put(post("{'post_type':'event','highlighted':true,'thought':{'caption':'An event'}}"),
                new Object[]{UnknownDetailActivity.class, "Omar Diaz"});

        MainActivity main = Jobs.open(MainActivity.class, MainActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        Jobs.settleFrames();
        RecyclerView highlights = main.findViewById(co.norrilin.android.R.id.rvHighlight);
        for (int i = 0; i < expected.size(); i++) {
            highlights.scrollToPosition(i);
            Jobs.settleFrames();
            highlights.findViewHolderForAdapterPosition(i).itemView.findViewById(co.norrilin.android.R.id.container).performClick();
            Intent next = Jobs.started(main);
            Object[] screenAndText = expected.get(next.getIntExtra("id", -1));
            @SuppressWarnings("unchecked") Class<? extends Activity> screen = (Class<? extends Activity>) screenAndText[0];
            assertEquals(screen.getName(), next.getComponent().getClassName());
            Activity detail = Jobs.open(screen, next);
            for (int k = 0; k < 20 && !Jobs.shown(detail).contains((String) screenAndText[1]); k++) Jobs.settleFrames();
            assertTrue(Jobs.shown(detail), Jobs.shown(detail).contains((String) screenAndText[1]));
            if (detail instanceof LeaderboardDetailActivity) assertTrue(Jobs.shown(detail).contains("Nina Cole"));
        }
    }

    /** A post removed before its detail opens: the screen says it is unavailable, and Close leaves it. */
    @Test
    public void removedPostShowsUnavailable() {
        int id = post("{'post_type':'media','media':{'caption':'Gone soon','secure_url':'" + System.getProperty("backend.url")
                + "none.png','resource_type':'video','video':{'id':1,'secure_url':'none.mp4','resource_type':'video'}}}");
        Jobs.store().all("posts").remove(Jobs.store().find("posts", id));
        VideoDetailActivity detail = Jobs.open(VideoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("id", id)); // as a push opens it
        Jobs.settleFrames();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Jobs.texts(dialog.getWindow().getDecorView()).contains("Post Unavailable"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.settleFrames();
        assertTrue(detail.isFinishing());
    }

    /** J20 (v1): a comment and a love on a post, then back: the feed is told the new count and the love, not that the post is gone. */
    @Test
    public void j20_commentAndLoveAreNotReportedAsDeleted() {
        int id = post("{'post_type':'event','thought':{'caption':'Lunch at noon'},'lovers':[],'viewers':[]}");
        UnknownDetailActivity detail = open(UnknownDetailActivity.class, id, "Omar Diaz");
        ((TextView) detail.findViewById(co.norrilin.android.R.id.comment_input)).setText("Count me in");
        detail.findViewById(co.norrilin.android.R.id.submit_comment).performClick();
        Jobs.settleFrames();
        detail.findViewById(co.norrilin.android.R.id.love_button).performClick();
        Jobs.settleFrames();
        assertTrue(Store.array(Jobs.store().find("posts", id), "lovers").contains(new JsonPrimitive(1)));
        detail.finish();
        Intent result = shadowOf(detail).getResultIntent();
        assertNotNull(result);
        assertTrue(result.hasExtra("totalComments") && result.getBooleanExtra("loved", false));
        assertFalse(result.getBooleanExtra("deleted", false));
    }

    /** J22: the share button asks for a public link of the post and hands it to the system's share sheet; the app picked there is recorded as the share. */
    @Test
    public void j22_shareAsPublicLink() {
        int id = poll("2099-01-31T00:00:00.000+0000");
        PollDetailActivity detail = open(PollDetailActivity.class, id, "Team outing?");
        detail.findViewById(co.norrilin.android.R.id.share_button).performClick();
        Jobs.settleFrames();
        String token = null;
        for (JsonObject s : Jobs.store().all("public_shares")) {
            if (s.get("post_id").getAsInt() == id) token = s.get("token").getAsString();
        }
        assertNotNull(token);
        Intent chooser = Jobs.started(detail);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(String.valueOf(send.getExtras()), send.getStringExtra(Intent.EXTRA_TEXT).contains(token));
        // the system's chooser reports the app picked, and the app records the share with it
        android.content.IntentSender picked = chooser.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER);
        try {
            picked.sendIntent(detail, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                    new android.content.ComponentName("com.example.chat", "com.example.chat.Share")), null, null);
        } catch (android.content.IntentSender.SendIntentException e) {
            throw new AssertionError(e);
        }
        Jobs.settleFrames();
        JsonArray shares = Store.array(Jobs.store().find("posts", id), "shares");
        assertEquals(1, shares.size());
        assertEquals("com.example.chat", shares.get(0).getAsJsonObject().get("share_to").getAsString());
    }

    /** J22: sharing a link post to Twitter, with the Twitter app installed, hands its text and link to the tweet composer. */
    @Test
    public void j22_shareToTwitter() {
        int id = post("{'post_type':'link','link':{'caption':'Our release notes','url_link':'https://example.org/notes',"
                + "'url_desc':'Notes','url_domain':'example.org'},'lovers':[],'viewers':[]}");
        LinkDetailActivity detail = open(LinkDetailActivity.class, id, "Our release notes");
        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        twitter.applicationInfo = new ApplicationInfo();
        twitter.applicationInfo.packageName = twitter.packageName;
        shadowOf(detail.getPackageManager()).installPackage(twitter);
        detail.onShareTwitter(id);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.settleFrames();
        Intent tweet = Jobs.started(detail);
        assertEquals("com.twitter.android", tweet.getPackage());
        assertEquals("Our release notes\nhttps://example.org/notes", tweet.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(0, Store.array(Jobs.store().find("posts", id), "shares").size());
        shadowOf(detail).receiveResult(tweet, Activity.RESULT_OK, null); // the tweet was sent
        Jobs.settleFrames();
        JsonArray shares = Store.array(Jobs.store().find("posts", id), "shares");
        assertEquals(1, shares.size());
        assertEquals("twitter", shares.get(0).getAsJsonObject().get("share_to").getAsString());
        assertTrue(Jobs.shown(open(LinkDetailActivity.class, id, "Our release notes")).contains("Our release notes")); // a shared post still loads
    }

    /**
     * J22: sharing a link post to Facebook shows the link in the share dialog and, with the typed text, asks Facebook to
     * sign in; the share is recorded only after Facebook's answer, so a cancelled sign-in records none.
     */
    @Test
    public void j22_shareToFacebook() {
        int id = post("{'post_type':'link','link':{'caption':'Our roadmap','url_link':'https://example.org/roadmap',"
                + "'url_desc':'Roadmap 2027','url_domain':'example.org'}}");
        LinkDetailActivity detail = open(LinkDetailActivity.class, id, "Our roadmap");
        detail.onShareFacebook(id);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.settleFrames();
        View dialog = ((ExternalShareDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog")).requireView();
        assertEquals("Roadmap 2027", ((TextView) dialog.findViewById(co.norrilin.android.R.id.text_view_link_title)).getText().toString());
        ((TextView) dialog.findViewById(co.norrilin.android.R.id.edit_text_status)).setText("Have a look");
        dialog.findViewById(co.norrilin.android.R.id.button_share).performClick();
        Jobs.settleFrames();
        Intent login = Jobs.started(detail);
        assertEquals("com.facebook.FacebookActivity", login.getComponent().getClassName());
        shadowOf(detail).receiveResult(login, Activity.RESULT_CANCELED, null);
        Jobs.settleFrames();
        assertEquals(0, Store.array(Jobs.store().find("posts", id), "shares").size());
    }

    /** J22: in a photo post's Facebook share dialog, inserting the original text puts the photo's caption in the status. */
    @Test
    public void j22_sharePhotoInsertsItsCaption() {
        int id = post("{'post_type':'media','media':{'caption':'Our new lobby','secure_url':'" + System.getProperty("backend.url")
                + "none.png','resource_type':'image'}}");
        PhotoDetailActivity detail = open(PhotoDetailActivity.class, id, "Our new lobby");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        detail.onShareFacebook(id);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.settleFrames();
        View dialog = ((ExternalShareDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog")).requireView();
        dialog.findViewById(co.norrilin.android.R.id.text_view_insert_original_text).performClick();
        assertEquals("Our new lobby", ((TextView) dialog.findViewById(co.norrilin.android.R.id.edit_text_status)).getText().toString());
    }

    /** J22: sharing inside the app reposts the post into a group the user picks; the repost stands in that group. */
    @Test
    public void j22_shareInsideTheAppAsRepost() {
        int id = post("{'post_type':'link','link':{'caption':'Worth a read','url_link':'https://example.org/read',"
                + "'url_desc':'Read','url_domain':'example.org'}}");
        LinkDetailActivity detail = open(LinkDetailActivity.class, id, "Worth a read");
        detail.onRepost(id);
        SelectGroupV2Activity groups = Jobs.open(SelectGroupV2Activity.class, Jobs.started(detail));
        RecyclerView list = Jobs.first(groups, RecyclerView.class);
        for (int i = 0; i < 20 && list.getChildCount() < 2; i++) Jobs.settleFrames();
        for (int i = 0; i < list.getChildCount(); i++) {
            V2ItemGroupBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            // the row's group id: Makers Club
            if (row != null && Integer.valueOf(1).equals(row.getViewModel().getGroupId().get())) list.getChildAt(i).performClick();
        }
        Jobs.settleFrames();
        assertTrue(Jobs.store().all("posts").stream()
                .anyMatch(p -> Store.integer(p, "repost_of", 0) == id && Store.integer(p, "group_id", 0) == 1));
    }

    /** J23: the report screen the detail's menu opens shows its reasons, sends the chosen one and closes. */
    @Test
    public void j23_reportWithReason() {
        int id = poll("2099-01-31T00:00:00.000+0000");
        PollDetailActivity detail = open(PollDetailActivity.class, id, "Team outing?");
        detail.onReport(id);
        ReportPostActivity report = Jobs.open(ReportPostActivity.class, Jobs.started(detail));
        Jobs.settleFrames();
        int[] reasonViews = {co.norrilin.android.R.id.text1, co.norrilin.android.R.id.text2, co.norrilin.android.R.id.text3};
        for (int i = 0; i < 3; i++) {
            assertEquals(ReportPostActivity.reasons[i], ((TextView) report.findViewById(reasonViews[i])).getText().toString());
        }
        report.findViewById(co.norrilin.android.R.id.text2).performClick();
        submit(report.getWindow().getDecorView());
        Jobs.settleFrames();
        boolean stored = false;
        for (JsonObject r : Jobs.store().all("reports")) {
            stored |= r.get("post_id").getAsInt() == id && "offensive".equals(r.get("reason").getAsString());
        }
        assertTrue(stored);
        assertTrue(report.isFinishing());
    }

    /** J23 rule: the report screen, once closed, lets go of the shake sensor it listened to. */
    @Test
    public void j23_closedReportLetsGoOfShakeSensor() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportPostActivity.class).putExtra("postId", "1");
        Robolectric.buildActivity(ReportPostActivity.class, intent).setup().destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    /** Taps the toolbar's Submit action. */
    private static boolean submit(View view) {
        if (view instanceof TextView && "Submit".contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (submit(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /** J24: choosing an option and confirming stores the vote; the poll then shows its results. */
    @Test
    public void j24_voteInPoll() {
        int id = poll("2099-01-31T00:00:00.000+0000");
        PollDetailActivity detail = open(PollDetailActivity.class, id, "Team outing?");
        RadioGroup options = detail.findViewById(co.norrilin.android.R.id.radio_group_poll);
        ((RadioButton) options.getChildAt(1)).performClick();
        detail.findViewById(co.norrilin.android.R.id.button_vote).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.settleFrames();
        JsonArray voters = Jobs.store().find("posts", id).getAsJsonObject("poll").getAsJsonArray("poll_options")
                .get(1).getAsJsonObject().getAsJsonArray("voters");
        assertEquals(1, voters.size());
        assertTrue(voters.contains(new JsonPrimitive(1)));
        assertEquals(View.GONE, options.getVisibility());
    }

    /** J24: a vote and then a comment on a poll, then back: the feed is told the vote and the new comment total, not that the poll was pinned. */
    @Test
    public void j24_voteAndCommentAreNotReportedAsPinned() {
        int id = poll("2099-01-31T00:00:00.000+0000");
        PollDetailActivity detail = open(PollDetailActivity.class, id, "Team outing?");
        ((RadioButton) ((RadioGroup) detail.findViewById(co.norrilin.android.R.id.radio_group_poll)).getChildAt(0)).performClick();
        detail.findViewById(co.norrilin.android.R.id.button_vote).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.settleFrames();
        ((TextView) detail.findViewById(co.norrilin.android.R.id.comment_input)).setText("Bowling it is");
        detail.findViewById(co.norrilin.android.R.id.submit_comment).performClick();
        Jobs.settleFrames();
        detail.finish();
        Intent result = shadowOf(detail).getResultIntent();
        assertNotNull(result);
        assertTrue(result.hasExtra("id") && result.hasExtra("totalComments"));
        assertFalse(result.getBooleanExtra("pin_post", false));
    }

    /** Adds this user's vote for the option at this index to the poll post in the store, as if they had voted. */
    private static void voted(int postId, int option, int userId) {
        Jobs.store().find("posts", postId).getAsJsonObject("poll").getAsJsonArray("poll_options")
                .get(option).getAsJsonObject().getAsJsonArray("voters").add(userId);
    }

    /** J24: the author of a poll reminds the colleagues who have not voted yet; each of them, and no one else, gets a push. */
    @Test
    public void j24_remindNonVoters() {
        int id = poll("2099-01-31T00:00:00.000+0000");
        Jobs.store().find("posts", id).addProperty("user_id", 1); // alice's own poll
        voted(id, 0, 2);
        PollDetailActivity detail = open(PollDetailActivity.class, id, "Team outing?");
        detail.findViewById(co.norrilin.android.R.id.send_notification).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.settleFrames();
        String outbox = String.join("\n", Jobs.store().outbox);
        assertTrue(outbox, outbox.contains("push nina@acme.example: Vote in the poll: Team outing?")
                && outbox.contains("push omar@acme.example: Vote in the poll: Team outing?"));
        assertTrue(outbox, !outbox.contains("push tariq@acme.example: Vote") && !outbox.contains("push alice@acme.example: Vote"));
    }

    /** Only a poll's author may remind: on a colleague's poll the remind is refused, the screen says so and no one is pushed. */
    @Test
    public void remindOnAColleaguesPollIsRefused() {
        int id = poll("2099-01-31T00:00:00.000+0000");
        int sent = Jobs.store().outbox.size();
        PollDetailActivity detail = open(PollDetailActivity.class, id, "Team outing?");
        detail.findViewById(co.norrilin.android.R.id.send_notification).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.settleFrames();
        assertEquals(sent, Jobs.store().outbox.size());
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
    }

    /** J24: a poll the user has voted in shows who voted as results: the total of the colleagues' votes, and no vote offered again. */
    @Test
    public void j24_seeVotesAfterVoting() {
        int id = poll("2099-01-31T00:00:00.000+0000");
        voted(id, 0, 2);
        voted(id, 0, 3);
        voted(id, 1, 1);
        PollDetailActivity detail = open(PollDetailActivity.class, id, "3 votes");
        assertTrue(Jobs.shown(detail), Jobs.shown(detail).contains("3 votes"));
        assertEquals(View.GONE, detail.findViewById(co.norrilin.android.R.id.radio_group_poll).getVisibility());
    }

    /** J24 from the feed: choosing an option on a poll's card in General and voting stores the vote on that poll. */
    @Test
    public void j24_voteFromFeedCard() {
        int id = poll("2099-01-31T00:00:00.000+0000");
        GeneralFeedV2Activity general = Jobs.open(GeneralFeedV2Activity.class,
                GeneralFeedV2Activity.Companion.createIntent(Robolectric.setupActivity(Activity.class), false, "test"));
        View card = null;
        for (int i = 0; i < 20 && card == null; i++) {
            Jobs.settleFrames();
            for (androidx.fragment.app.Fragment f : general.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof AbstractFeedFragment) || !f.isVisible()) continue;
                RecyclerView list = ((AbstractFeedFragment) f).binding.feedList;
                FeedListAdapter adapter = (FeedListAdapter) list.getAdapter();
                for (int k = 1; k < adapter.getItems().size() && card == null; k++) {
                    if (adapter.getItem(k).getId() != id) continue;
                    list.scrollToPosition(k);
                    Jobs.settleFrames();
                    if (list.findViewHolderForAdapterPosition(k) != null) card = list.findViewHolderForAdapterPosition(k).itemView;
                }
            }
        }
        assertNotNull("poll " + id + " not in General", card);
        ((RadioGroup) card.findViewById(co.norrilin.android.R.id.mRadioGroup)).getChildAt(0).performClick();
        card.findViewById(co.norrilin.android.R.id.mVoteButton).performClick();
        Jobs.settleFrames();
        JsonArray voters = Jobs.store().find("posts", id).getAsJsonObject("poll").getAsJsonArray("poll_options")
                .get(0).getAsJsonObject().getAsJsonArray("voters");
        assertTrue(String.valueOf(voters), voters.contains(new JsonPrimitive(1)));
    }

    /** An expired poll offers no vote: its options show as results and it reads as closed. */
    @Test
    public void expiredPollRefusesVotes() {
        int id = poll("2020-01-31T00:00:00.000+0000");
        PollDetailActivity detail = open(PollDetailActivity.class, id, "Team outing?");
        assertEquals(View.GONE, detail.findViewById(co.norrilin.android.R.id.radio_group_poll).getVisibility());
        assertEquals(View.GONE, detail.findViewById(co.norrilin.android.R.id.button_vote).getVisibility());
    }
}
