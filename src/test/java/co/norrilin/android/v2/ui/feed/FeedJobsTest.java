/*
 * Drives the feed screens end to end under Robolectric against the backend whose data Jobs.store()
 * exposes, with alice signed in before each test. The helpers chain: feed() uses until() to wait
 * for the visible AbstractFeedFragment's adapter to hold more than its leading row, card() scrolls
 * to a post and returns its laid-out view, more() scrolls to the end for the next page, and menu()
 * opens a card's "..." dialog fragment. Tests click real views, then poll the store with until()
 * and assert on both the stored JSON and the screen. Adapter position 0 is never a post, so every
 * post lookup starts at 1.
 */
package co.norrilin.android.v2.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.databinding.V2ActivityGeneralFeedBinding;
import co.norrilin.android.databinding.V2ItemGroupBinding;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.feed.AbstractFeedFragment;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.feed.FeedListAdapter;
import co.norrilin.android.ui.feed.HashtagFeedActivity;
import co.norrilin.android.v2.DownloadService;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedV2Activity;
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedV2Activity;
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedV2Activity.Companion.ProfileFeedType;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity;
import co.norrilin.life.android.R;

/** Jobs J15 to J19b: the feeds and a post's option menu, against the backend stand-in. */
@RunWith(BackendTestRunner.class)
public class FeedJobsTest {

    /**
     * Every test opens its screens with a signed-in session; j19b signs in a second time after
     * changing alice's role.
     */
    @Before
    public void signIn() {
        Jobs.signIn("alice@acme.example", "Password1", "acme");
    }

    /** Settles until the condition holds (the stand-in answers on other threads), a few seconds at most. */
    private static void until(BooleanSupplier condition) {
        // Runs at most 12 rounds of settleFrames and stops early once the condition holds. It
        // never fails by itself: a timeout just returns, and the caller's next assertion reports
        // it.
        for (int i = 0; i < 12 && !condition.getAsBoolean(); i++) Jobs.settleFrames();
    }

    /** The feed fragment that the screen shows, once its first page has come. */
    private static AbstractFeedFragment feed(FragmentActivity activity) {
        // More than 1 item means at least one post besides the leading row at index 0. If no page
        // comes in time, this falls through to the null check below.
        until(() -> shownFeed(activity) != null && adapter(shownFeed(activity)).getItems().size() > 1);
        AbstractFeedFragment feed = shownFeed(activity);
        // Lists the fragments that are present so a missing feed can be diagnosed.
        if (feed == null) throw new AssertionError("no feed shown: " + activity.getSupportFragmentManager().getFragments());
        return feed;
    }

    /**
     * Returns the first visible feed fragment in the manager's order, so a screen with tabs yields
     * the shown tab's feed and skips hidden ones.
     */
    private static AbstractFeedFragment shownFeed(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AbstractFeedFragment && f.isVisible()) return (AbstractFeedFragment) f;
        }
        return null;
    }

    /**
     * Reads the fragment's binding field directly and casts, so a feed using another adapter type
     * fails here with a ClassCastException.
     */
    private static FeedListAdapter adapter(AbstractFeedFragment feed) {
        return (FeedListAdapter) feed.binding.feedList.getAdapter();
    }

    /**
     * A bare set-up Activity only serves as the context for createIntent; the false and "test"
     * arguments are passed as given.
     */
    private static GeneralFeedV2Activity general() {
        return Jobs.open(GeneralFeedV2Activity.class,
                GeneralFeedV2Activity.Companion.createIntent(Robolectric.setupActivity(Activity.class), false, "test"));
    }

    /** The card of the post with this id, laid out on screen (scrolled to). */
    private static View card(AbstractFeedFragment feed, int postId) {
        // Each round looks the position up again because pages may still be arriving, then scrolls
        // there so RecyclerView binds a holder; -1 (absent) and 0 (leading row) never count.
        RecyclerView list = feed.binding.feedList;
        until(() -> {
            int position = position(feed, postId);
            if (position > 0) list.scrollToPosition(position);
            return position > 0 && list.findViewHolderForAdapterPosition(position) != null;
        });
        assertTrue("post " + postId + " not in the feed", position(feed, postId) > 0);
        // The position is recomputed instead of reused, since the list can change between the wait
        // and this lookup.
        return list.findViewHolderForAdapterPosition(position(feed, postId)).itemView;
    }

    /**
     * Linear scan from index 1; -1 means the id is not loaded, which card() asserts against.
     */
    private static int position(AbstractFeedFragment feed, int postId) {
        for (int i = 1; i < adapter(feed).getItems().size(); i++) {
            if (adapter(feed).getItem(i).getId() == postId) return i;
        }
        return -1;
    }

    /** J15: General opens with the group's tabs and its recent posts, newest first; scrolling to the end loads the next page. */
    @Test
    public void j15_generalFeedShowsTabsAndPagesOnScroll() {
        // Tabs are checked through the data binding; tab index 1 must read "Popular".
        GeneralFeedV2Activity general = general();
        V2ActivityGeneralFeedBinding binding = (V2ActivityGeneralFeedBinding) general.getViewDataBinding();
        assertEquals(5, binding.tabLayout.getTabCount());
        assertEquals("Popular", String.valueOf(binding.tabLayout.getTabAt(1).getText()));
        AbstractFeedFragment recent = feed(general);
        // One leading row plus a first page of ten posts, the newest being id 17.
        assertEquals(1 + 10, adapter(recent).getItems().size());
        assertEquals(17, adapter(recent).getItem(1).getId());

        // After one scroll to the end the list holds 16 posts; getItems() is the data list while
        // getItemCount() is what RecyclerView shows, so equal sizes mean no row follows the last
        // post.
        more(recent);
        assertEquals(1 + 16, adapter(recent).getItems().size());
        // a short page ends the list: no loading row after the last post
        assertEquals(1 + 16, adapter(recent).getItemCount());
    }

    /** Rule: each post gets the card of its type (thought, poll, recognition, feeling). */
    @Test
    public void cardFollowsPostType() {
        AbstractFeedFragment recent = feed(general());
        more(recent);
        // Each pair is {post id, expected view type}; more() runs first so these posts are loaded
        // even if they sit on the second page.
        int[][] postAndCard = {{17, FeedListAdapter.VIEW_TYPE_POST_LIST}, {5, FeedListAdapter.VIEW_TYPE_HABIT_LIST},
                {4, FeedListAdapter.VIEW_TYPE_AWESOME_LIST}, {3, FeedListAdapter.VIEW_TYPE_POLL_LIST}};
        for (int[] pc : postAndCard) assertEquals(pc[1], adapter(recent).getItemViewType(position(recent, pc[0])));
        // Beyond the view type, the feeling card (post 5) must have the share-feeling button and
        // the thought card (post 17) must not.
        assertTrue(card(recent, 5).findViewById(R.id.tap_to_share_feeling_button) != null);
        assertTrue(card(recent, 17).findViewById(R.id.tap_to_share_feeling_button) == null);
    }

    /** Scrolls the feed to its end, as a user does, and waits for the next page. */
    private static void more(AbstractFeedFragment feed) {
        // Remembers the size so the wait can detect growth; if there is no next page, until()
        // simply gives up after its rounds.
        int before = adapter(feed).getItems().size();
        // Scrolling to the last row, as a user would, is what triggers the feed's paging.
        feed.binding.feedList.smoothScrollToPosition(feed.binding.feedList.getAdapter().getItemCount() - 1);
        until(() -> adapter(feed).getItems().size() > before);
    }

    /** J16: loving a post from its card stores the love and moves its count; a second tap takes it back. */
    @Test
    public void j16_loveAndUnloveFromCard() {
        // With no loves the count view is hidden rather than showing 0.
        AbstractFeedFragment recent = feed(general());
        View card = card(recent, 17);
        TextView love = card.findViewById(R.id.love_button);
        TextView count = card.findViewById(R.id.total_loves);
        assertEquals(View.GONE, count.getVisibility());

        love.performClick();
        // Waits until user 1 (alice) appears in post 17's stored lovers array, showing the click
        // reached the backend.
        until(() -> Jobs.store().find("posts", 17).getAsJsonArray("lovers").contains(new JsonPrimitive(1)));
        assertTrue(Jobs.store().find("posts", 17).getAsJsonArray("lovers").contains(new JsonPrimitive(1)));
        // The card is fetched again because the adapter rebinds after the update and the old view
        // may no longer show post 17.
        card = card(recent, 17);
        assertEquals(View.VISIBLE, ((TextView) card.findViewById(R.id.total_loves)).getVisibility());
        assertTrue(String.valueOf(((TextView) card.findViewById(R.id.total_loves)).getText()).contains("1"));

        // A second tap on the same button toggles the love off; the count is hidden again once the
        // lovers list no longer holds alice.
        card.findViewById(R.id.love_button).performClick();
        until(() -> !Jobs.store().find("posts", 17).getAsJsonArray("lovers").contains(new JsonPrimitive(1)));
        assertFalse(Jobs.store().find("posts", 17).getAsJsonArray("lovers").contains(new JsonPrimitive(1)));
        assertEquals(View.GONE, ((TextView) card(recent, 17).findViewById(R.id.total_loves)).getVisibility());
    }

    /** The ids of the posts a feed shows, in order. */
    private static List<Integer> ids(AbstractFeedFragment feed) {
        // Skips the leading row at index 0, so the result holds post ids only.
        List<Integer> ids = new ArrayList<>();
        for (int i = 1; i < adapter(feed).getItems().size(); i++) ids.add(adapter(feed).getItem(i).getId());
        return ids;
    }

    /** J17: Home's Feeling, Recognition and Survey tiles open feeds of that post type only. */
    @Test
    public void j17_postTypeFeeds() {
        // Each pair is {post type code passed to createIntent, the only post id that feed should
        // show}.
        Activity home = Robolectric.setupActivity(Activity.class);
        int[][] typeAndPost = {{3, 5}, {4, 4}, {5, 3}};
        for (int[] t : typeAndPost) {
            PostTypeFeedV2Activity screen = Jobs.open(PostTypeFeedV2Activity.class,
                    PostTypeFeedV2Activity.Companion.createIntent(home, t[0], "Feed"));
            assertEquals(Arrays.asList(t[1]), ids(feed(screen)));
        }
    }

    /** The card's text that carries a hashtag, or null. */
    private static TextView hashtagged(View view) {
        // Depth-first: the view itself matches if its text is Spanned and carries a HashtagSpan;
        // otherwise the first match among its children in order, and the loop's instanceof test
        // guards the cast.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            if (text.getSpans(0, text.length(), HashtagSpan.class).length > 0) return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = hashtagged(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** J18: a post's label chip opens the label's feed; a hashtag in its text opens the hashtag's feed. */
    @Test
    public void j18_labelAndHashtagFeeds() {
        GeneralFeedV2Activity general = general();
        AbstractFeedFragment recent = feed(general);
        more(recent);
        View card = card(recent, 7);
        ViewGroup labels = card.findViewById(R.id.label_container);
        // Clicks the inner container of the first label chip, which is where the card's click
        // handler sits.
        labels.getChildAt(0).findViewById(R.id.container).performClick();
        Intent label = Jobs.started(general);
        assertEquals(LabelFeedV2Activity.class.getName(), label.getComponent().getClassName());
        assertEquals(Arrays.asList(7), ids(feed(Jobs.open(LabelFeedV2Activity.class, label))));

        // The card is looked up again after the label screen was opened, so the view is freshly
        // bound.
        TextView text = hashtagged(card(recent, 7));
        HashtagSpan tag = ((Spanned) text.getText()).getSpans(0, text.length(), HashtagSpan.class)[0];
        assertEquals("welcome", tag.getHashtag());
        // Calls the span's onClick with its own text view, as a tap on the hashtag would, then
        // reads the started screen.
        tag.onClick(text);
        Intent hashtag = Jobs.started(general);
        assertEquals(HashtagFeedActivity.class.getName(), hashtag.getComponent().getClassName());
        // The hashtag feed lists both posts tagged "welcome", newest first.
        assertEquals(Arrays.asList(7, 1), ids(feed(Jobs.open(HashtagFeedActivity.class, hashtag))));
    }

    /** J19: a person's posts, the recognitions they received, their feelings and the posts saved. */
    @Test
    public void j19_profileFeeds() {
        Activity profile = Robolectric.setupActivity(Activity.class);
        // Adds user 1 to post 9's saved_by so the saved feed has at least one known entry.
        Jobs.store().find("posts", 9).add("saved_by", new Gson().toJsonTree(new int[]{1}));
        List<Integer> saved = new ArrayList<>();
        // Builds the expected saved list from the store itself, scanning ids 17 down to 1 so it
        // comes newest first, keeping posts whose saved_by holds user 1.
        for (int id = 17; id > 0; id--) if (Jobs.store().find("posts", id) != null && has(id, "saved_by")) saved.add(id);
        assertTrue(saved.contains(9));
        // Each case is {profile user id, feed type, expected post ids in order}.
        Object[][] cases = {
                {2, ProfileFeedType.RECENT_POST, Arrays.asList(15, 11, 7, 5, 1)},
                {2, ProfileFeedType.RECOGNITIONS_RECEIVED, Arrays.asList(4)},
                {2, ProfileFeedType.FEELING, Arrays.asList(5)},
                {1, ProfileFeedType.SAVED_POSTS, saved}};
        for (Object[] c : cases) {
            ProfileFeedV2Activity screen = Jobs.open(ProfileFeedV2Activity.class, ProfileFeedV2Activity.Companion
                    .createIntent(profile, (Integer) c[0], null, null, (ProfileFeedType) c[1]));
            // The feed type is the assertion message, so a failure names the case.
            assertEquals(String.valueOf(c[1]), c[2], ids(feed(screen)));
        }
    }

    /** Opens the post's "..." menu from its card; returns the menu's view. */
    private static View menu(GeneralFeedV2Activity screen, AbstractFeedFragment feed, int postId) {
        // The "..." button opens a dialog fragment tagged "DialogFragment"; requireView throws if
        // it has no view yet.
        card(feed, postId).findViewById(R.id.action_more_dialog).performClick();
        Jobs.settleFrames();
        return screen.getSupportFragmentManager().findFragmentByTag("DialogFragment").requireView();
    }

    /**
     * True when the post's array named list contains 1, alice's user id.
     */
    private static boolean has(int postId, String list) {
        return Store.array(Jobs.store().find("posts", postId), list).contains(new JsonPrimitive(1));
    }

    /** Rule: a plain user's menu on a colleague's post offers save and repost but no pin, highlight, pop-up or delete; on their own post, delete. */
    @Test
    public void menuItemsFollowRole() {
        GeneralFeedV2Activity general = general();
        AbstractFeedFragment recent = feed(general);
        // Post 15 belongs to a colleague and post 10 to alice, so the same menu must show
        // different items.
        View menu = menu(general, recent, 15);
        for (int id : new int[]{R.id.llSave, R.id.llRepost}) assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
        for (int id : new int[]{R.id.llPin, R.id.llHighlight, R.id.llTurnOnPopup, R.id.llDelete}) {
            assertEquals(View.GONE, menu.findViewById(id).getVisibility());
        }
        menu.findViewById(R.id.llSave).performClick();
        until(() -> has(15, "saved_by"));
        assertEquals(View.VISIBLE, menu(general, recent, 10).findViewById(R.id.llDelete).getVisibility());
    }

    /** J19b: as an admin, pin, highlight, save, mute, pop up and repost a colleague's post, and delete one's own, from the menu. */
    @Test
    public void j19b_postMenuActions() {
        // Changes alice's stored user in place, then signs in again so the app loads her admin
        // role.
        JsonObject alice = Jobs.store().find("users", 1);
        alice.addProperty("culture_role", "admin");
        alice.addProperty("is_admin", true);
        try {
            Jobs.signIn("alice@acme.example", "Password1", "acme");
            GeneralFeedV2Activity general = general();
            AbstractFeedFragment recent = feed(general);
            JsonObject post = Jobs.store().find("posts", 16);

            // Pin asks for confirmation first; confirm() presses the dialog's positive button
            // before the store is polled.
            menu(general, recent, 16).findViewById(R.id.llPin).performClick();
            confirm();
            until(() -> Store.bool(post, "pinned"));
            assertTrue(Store.bool(post, "pinned"));

            // The menu is reopened for every action and feed() is called anew, since each action
            // closes the dialog.
            menu(general, feed(general), 16).findViewById(R.id.llHighlight).performClick();
            until(() -> Store.bool(post, "highlighted"));
            assertTrue(Store.bool(post, "highlighted"));

            menu(general, feed(general), 16).findViewById(R.id.llSave).performClick();
            until(() -> has(16, "saved_by"));
            assertTrue(has(16, "saved_by"));

            menu(general, feed(general), 16).findViewById(R.id.llUnsubscribe).performClick();
            until(() -> has(16, "muted_by"));
            assertTrue(has(16, "muted_by"));

            menu(general, feed(general), 16).findViewById(R.id.llTurnOnPopup).performClick();
            confirm();
            until(() -> Store.bool(post, "current_pop_up"));
            assertTrue(Store.bool(post, "current_pop_up"));

            menu(general, feed(general), 16).findViewById(R.id.llRepost).performClick();
            Intent select = Jobs.started(general);
            assertEquals(SelectGroupV2Activity.class.getName(), select.getComponent().getClassName());
            SelectGroupV2Activity groups = Jobs.open(SelectGroupV2Activity.class, select);
            RecyclerView list = Jobs.first(groups, RecyclerView.class);
            // Waits for more than one row before clicking, then clicks the row whose bound view
            // model holds group id 1.
            until(() -> list.getChildCount() > 1);
            for (int i = 0; i < list.getChildCount(); i++) {
                V2ItemGroupBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
                // the row's group id: Makers Club
                if (row != null && Integer.valueOf(1).equals(row.getViewModel().getGroupId().get())) list.getChildAt(i).performClick();
            }
            String reposted = StringProvider.getInstance().getString("Success Repost");
            // The success toast is the signal that the repost request finished; an error toast
            // would leave this unequal.
            until(() -> reposted.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(reposted, ShadowToast.getTextOfLatestToast()); // no error shown
            // Exactly one repost of post 16 must exist, so a double submit would fail here.
            assertEquals(1, Jobs.store().all("posts").stream().filter(p -> Store.integer(p, "repost_of", 0) == 16).count());
            assertTrue(Jobs.store().all("posts").stream().anyMatch(p -> Store.integer(p, "repost_of", 0) == 16 && Store.integer(p, "group_id", 0) == 1));

            // Post 14 is alice's own, so delete is offered; it also needs confirmation.
            menu(general, feed(general), 14).findViewById(R.id.llDelete).performClick();
            confirm();
            until(() -> Jobs.store().find("posts", 14) == null);
            assertNull(Jobs.store().find("posts", 14));
        } finally {
            // Restores alice as a plain user even when an assertion fails, so tests that sign her
            // in later see that role.
            alice.addProperty("culture_role", "user");
            alice.addProperty("is_admin", false);
        }
    }

    /** J30 from a feed: the menu's "save video" on a video post starts the download of that post's video. */
    @Test
    public void saveVideoFromMenuDownloadsIt() {
        // Grants storage write up front so the save runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String url = System.getProperty("backend.url") + "uploads/launch.mp4";
        // Adds a video post by user 2 whose media and video both point at the backend's URL; the
        // store's add returns the object carrying its new id.
        int id = Jobs.store().add("posts", JsonParser.parseString("{'team_name':'acme','user_id':2,'group_id':-1,"
                + "'post_type':'media','visibility':'public','media':{'caption':'Launch film','secure_url':'" + url
                + "','resource_type':'video','video':{'secure_url':'" + url + "','resource_type':'video'}},"
                + "'lovers':[],'viewers':[]}").getAsJsonObject()).get("id").getAsInt();
        try {
            GeneralFeedV2Activity general = general();
            menu(general, feed(general), id).findViewById(R.id.llSaveVideo).performClick();
            Jobs.settle();
            Intent service;
            // Skips started services with no component, since only the explicit intent for the
            // download service is asserted.
            do service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            while (service != null && service.getComponent() == null);
            assertTrue("no download started", service != null);
            assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
            assertEquals(id, service.getIntExtra("post_id", 0));
            assertEquals(url, service.getStringExtra("file_url"));
        } finally {
            // Removes the added post even on failure, so other feeds' expected ids stay
            // unaffected.
            Jobs.store().remove("posts", id);
        }
    }

    /** Answers the dialog shown last with its positive button. */
    private static void confirm() {
        // A ProgressDialog can be the latest dialog while a request runs, so the wait requires a
        // showing dialog of another kind.
        until(() -> ShadowDialog.getLatestDialog().isShowing() && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        // Both androidx and framework AlertDialogs are handled, since screens may show either.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
    }
}
