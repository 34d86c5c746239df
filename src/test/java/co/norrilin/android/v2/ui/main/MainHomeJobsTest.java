package co.norrilin.android.v2.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.runner.RunWith;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.databinding.HomeDropdownBinding;
import co.norrilin.android.databinding.ItemMainFabBinding;
import co.norrilin.android.databinding.V2ItemHighlightMultipleContentBinding;
import co.norrilin.android.databinding.V2ItemHomeBinding;
import co.norrilin.android.databinding.V2ActivityMainBinding;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.aboutus.AboutUsActivity;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.viewmodel.CoreGroupViewModel;
import co.norrilin.android.v2.data.event.SelectGroupEvent;
import co.norrilin.android.v2.data.model.share.Group;
import co.norrilin.android.v2.data.model.share.Organization;
import co.norrilin.android.v2.data.model.share.Post;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.data.model.share.User;
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity;
import co.norrilin.android.v2.ui.group.SelectGroupV2Fragment;
import co.norrilin.android.v2.ui.home.HomeFragment;
import co.norrilin.android.v2.ui.home.adapter.ItemHomeViewModel;
import co.norrilin.android.v2.ui.learning.LearningPageFragment;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesFragment;
import co.norrilin.life.android.R;

/** Jobs J10 to J14 (main shell, home, about us, switching organization, a shared link) and J50 (picking a group). */
@RunWith(BackendTestRunner.class)
public class MainHomeJobsTest {

    private static MainActivity openMain(String email, String password) {
        return Jobs.open(MainActivity.class, Jobs.signIn(email, password, "acme"));
    }

    /** Lets the menus' and the dropdown's animations end, and what they post afterwards run. */
    private static void animate() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Jobs.settle();
    }

    /** J10: home is tab 0, a tab click swaps the content, the FAB menu holds the organization's post types and opens the composer. */
    @Test
    public void j10_mainShellTabsAndFab() {
        MainActivity main = openMain("alice@acme.example", "Password1");
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flContent) instanceof HomeFragment);

        V2ActivityMainBinding binding = (V2ActivityMainBinding) main.getViewDataBinding();
        binding.bottomNavBinding.layoutTab2.performClick();
        Jobs.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flContent) instanceof ListActivitiesFragment);
        // acme runs missions with the culture switch: alice's unseen notification shows as the profile tab's red dot.
        assertEquals(View.VISIBLE, main.findViewById(R.id.image_view_red_dot_profile).getVisibility());

        ViewGroup arc = main.findViewById(R.id.arc_layout);
        assertEquals(5, arc.getChildCount());
        View thought = null;
        for (int i = 0; i < arc.getChildCount(); i++) {
            ItemMainFabBinding item = DataBindingUtil.getBinding(arc.getChildAt(i));
            if ("thought".equals(item.getFabModel().getKey())) thought = item.fabContainer;
        }
        main.findViewById(R.id.fab).performClick();
        animate();
        thought.performClick();
        animate();
        assertEquals(PostComposerV2Activity.class.getName(), Jobs.started(main).getComponent().getClassName());
    }

    /** The screen a push opens: main on the learning tab for a mission, on the activities tab for a notification. */
    @Test
    public void mainOpensTheTabItsExtrasName() {
        Jobs.signIn("alice@acme.example", "Password1", "acme");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        MainActivity mission = Jobs.open(MainActivity.class, MainActivity.Companion.createIntent(app).putExtra("EXTRA_TO_MISSION", true));
        assertTrue(mission.getSupportFragmentManager().findFragmentById(R.id.flContent) instanceof LearningPageFragment);
        MainActivity notification = Jobs.open(MainActivity.class, MainActivity.Companion.createIntent(app).putExtra("EXTRA_TO_NOTIFICATION", true));
        assertTrue(notification.getSupportFragmentManager().findFragmentById(R.id.flContent) instanceof ListActivitiesFragment);
    }

    /** J11: the home page lists the highlighted posts and the groups, with the group-creation tiles after them, with no progress dialog left over it; a group opens its screen, a highlight its post. */
    @Test
    public void j11_homeShowsHighlightsAndGroups() {
        MainActivity main = openMain("alice@acme.example", "Password1");
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.flContent);
        RecyclerView highlights = home.requireView().findViewById(R.id.rvHighlight);
        RecyclerView groups = home.requireView().findViewById(R.id.rvHome);
        assertTrue(highlights.getAdapter().getItemCount() >= 1);
        assertTrue(groups.getAdapter().getItemCount() >= 3);
        assertFalse(Jobs.progressShown(main));

        Jobs.settleFrames();
        String label = null;
        for (int i = 0; i < groups.getChildCount(); i++) {
            ViewDataBinding tile = DataBindingUtil.getBinding(groups.getChildAt(i));
            if (tile instanceof V2ItemHomeBinding && "Makers Club".equals(((V2ItemHomeBinding) tile).titleView.getText().toString())) {
                label = ((V2ItemHomeBinding) tile).subtitleView.getText().toString();
            }
        }
        assertEquals(StringProvider.getInstance().getString("OpenGroup"), label);
        groups.getChildAt(1).performClick();
        assertEquals(GroupDetailV2Activity.class.getName(), Jobs.started(main).getComponent().getClassName());
        highlights.getChildAt(0).findViewById(R.id.container).performClick();
        assertEquals(ThoughtDetailV2Activity.class.getName(), Jobs.started(main).getComponent().getClassName());
    }

    /** J12: the toolbar title opens the dropdown, whose company name opens About us with the organization, its mission and values. */
    @Test
    public void j12_aboutUsFromTitleDropdown() {
        MainActivity main = openMain("alice@acme.example", "Password1");
        V2ActivityMainBinding binding = (V2ActivityMainBinding) main.getViewDataBinding();
        binding.toolbar.performClick();
        animate();
        HomeDropdownBinding dropdown = DataBindingUtil.getBinding(
                (View) main.findViewById(R.id.home_dropdown_background).getParent());
        dropdown.homeDropdownCompany.performClick();
        animate();
        Intent next = Jobs.started(main);
        assertEquals(AboutUsActivity.class.getName(), next.getComponent().getClassName());
        AboutUsActivity about = Jobs.open(AboutUsActivity.class, next);
        assertEquals("Acme Works", about.getTitle().toString());
        String shown = Jobs.shown(about);
        assertTrue(shown, shown.contains("Make making easy.") && shown.contains("Craft"));
    }

    /** Clicks the home toolbar's switch button; returns the main screen that the switch restarts (neither main screen left under a progress dialog). */
    private static MainActivity switchOrganization(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar_real);
        toolbar.getMenu().findItem(R.id.action_switch).getActionView().performClick();
        Jobs.settle();
        Intent next = Jobs.started(main);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Jobs.progressShown(main));
        MainActivity switched = Jobs.open(MainActivity.class, next);
        assertFalse(Jobs.progressShown(switched));
        return switched;
    }

    /**
     * J13: the switch button on the home toolbar signs in to the partner organization, whose main screen offers only
     * its allowed post types (thought and feeling), and its own switch button leads back.
     */
    @Test
    public void j13_switchToPartnerOrganizationAndBack() {
        MainActivity partner = switchOrganization(openMain("omar@acme.example", "Password4"));
        assertEquals("northwind", partner.getViewModel().getDataManager().getOrgName());
        ViewGroup arc = partner.findViewById(R.id.arc_layout);
        assertEquals(2, arc.getChildCount());
        assertEquals("feeling", ((ItemMainFabBinding) DataBindingUtil.getBinding(arc.getChildAt(1))).getFabModel().getKey());

        MainActivity back = switchOrganization(partner);
        assertEquals("acme", back.getViewModel().getDataManager().getOrgName());
        assertEquals(5, ((ViewGroup) back.findViewById(R.id.arc_layout)).getChildCount());
    }

    /** J14: a shared link to a post in one of the user's groups opens the group and then the post's detail on top (the latest started first). */
    @Test
    public void j14_sharedLinkOpensGroupThenPost() {
        Jobs.signIn("alice@acme.example", "Password1", "acme");
        MainActivity main = Jobs.open(MainActivity.class,
                MainActivity.Companion.createIntentWithToken(org.robolectric.RuntimeEnvironment.getApplication(), "share-post-2"));
        Intent post = Jobs.started(main);
        assertNotNull(post);
        assertEquals(ThoughtDetailV2Activity.class.getName(), post.getComponent().getClassName());
        assertEquals(GroupDetailV2Activity.class.getName(), Jobs.started(main).getComponent().getClassName());
    }

    /** J14: a user outside the post's group is asked to join first; joining adds them and then opens the post. */
    @Test
    public void j14_nonMemberJoinsGroupWhenAsked() {
        Jobs.signIn("omar@acme.example", "Password4", "acme");
        MainActivity main = Jobs.open(MainActivity.class,
                MainActivity.Companion.createIntentWithToken(org.robolectric.RuntimeEnvironment.getApplication(), "share-post-2"));
        assertNull(Jobs.started(main));
        androidx.fragment.app.DialogFragment prompt =
                (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DialogFragment");
        prompt.requireView().findViewById(R.id.tvPositiveAction).performClick();
        Jobs.settle();
        assertTrue(Jobs.store().find("groups", 1).get("members").toString().contains("\"user_id\":4"));
        assertEquals(ThoughtDetailV2Activity.class.getName(), Jobs.started(main).getComponent().getClassName());
    }

    /**
     * J14 after J22: a public link that the app's own share call makes for a poll in Makers Club opens that poll's
     * detail over the group.
     */
    @Test
    public void j14_ownPublicShareLinkOpensThePost() {
        Jobs.signIn("alice@acme.example", "Password1", "acme");
        int id = Jobs.store().add("posts", com.google.gson.JsonParser.parseString("{'post_type':'poll','team_name':'acme',"
                + "'user_id':2,'group_id':1,'visibility':'public','poll':{'id':90,'question':'Which saw?','type':'poll',"
                + "'expiration':'2099-01-31T00:00:00.000+0000','poll_options':[{'id':1,'option':'Band','voters':[]},"
                + "{'id':2,'option':'Table','voters':[]}]}}").getAsJsonObject()).get("id").getAsInt();
        String token = FeedProvider.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).tokenPost(id,
                new SharePayload(new Organization("acme", ""), new Post(id, "poll"), new User("Tariq Bell", ""),
                        new Group(1, "Makers Club"))).blockingFirst().getData().getToken();
        MainActivity main = Jobs.open(MainActivity.class,
                MainActivity.Companion.createIntentWithToken(org.robolectric.RuntimeEnvironment.getApplication(), token));
        Intent post = Jobs.started(main);
        for (int i = 0; i < 10 && post == null; i++) {
            Jobs.settle();
            post = Jobs.started(main);
        }
        assertEquals(PollDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(id, post.getIntExtra("id", 0));
        assertEquals(GroupDetailV2Activity.class.getName(), Jobs.started(main).getComponent().getClassName());
    }

    /** J50: the group picker lists the groups the user may post to; tapping one hands its id and name to the screen that asked. */
    @Test
    public void j50_pickTargetGroup() {
        Intent main = Jobs.signIn("alice@acme.example", "Password1", "acme");
        List<SelectGroupEvent> picked = new ArrayList<>();
        RxBus.getInstance().getSubject().ofType(SelectGroupEvent.class).subscribe(picked::add);
        SelectGroupV2Activity picker = Jobs.open(SelectGroupV2Activity.class,
                SelectGroupV2Activity.Companion.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), 0));
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertTrue("rows: " + list.getAdapter().getItemCount(), list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.containerGroup).performClick();
        assertEquals(1, picked.size());
        assertNotNull(picked.get(0).getGroupName());
    }

    /** J50: searching for a group (the search screen's groups page) lists the groups whose names match; a tap opens the group. */
    @Test
    public void j50_searchGroupsAndOpenOne() {
        Jobs.signIn("alice@acme.example", "Password1", "acme");
        co.norrilin.android.v2.ui.search.SearchV2Activity search = Jobs.open(co.norrilin.android.v2.ui.search.SearchV2Activity.class,
                co.norrilin.android.v2.ui.search.SearchV2Activity.Companion.createIntent(org.robolectric.RuntimeEnvironment.getApplication()));
        Jobs.first(search, android.widget.EditText.class).setText("makers");
        try {
            Thread.sleep(700);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Jobs.settleFrames();
        SelectGroupV2Fragment groups = null;
        for (androidx.fragment.app.Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectGroupV2Fragment) groups = (SelectGroupV2Fragment) f;
        }
        RecyclerView list = groups.requireView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) rows.append(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.nameText)).getText()).append('\n');
        assertEquals("Makers Club\n", rows.toString());
        list.getChildAt(0).findViewById(R.id.containerGroup).performClick();
        assertEquals(GroupDetailV2Activity.class.getName(), Jobs.started(search).getComponent().getClassName());
    }

    /** J10 rule: an organization that allows one post type gets one FAB item, placed at the arc's start. */
    @Test
    public void j10_singlePostTypeFabAtArcStart() {
        JsonObject features = Jobs.store().org("acme").getAsJsonObject("feature_config");
        JsonElement types = features.get("allowed_post_types");
        features.add("allowed_post_types", JsonParser.parseString("['thought']"));
        try {
            ViewGroup arc = openMain("alice@acme.example", "Password1").findViewById(R.id.arc_layout);
            assertEquals(1, arc.getChildCount());
            assertEquals(0f, ((ItemMainFabBinding) DataBindingUtil.getBinding(arc.getChildAt(0))).getFabModel().getAngle(), 0f);
        } finally {
            features.add("allowed_post_types", types);
        }
    }

    /** J11 rule: where the organization turns its General group off, home lists the other groups without it. */
    @Test
    public void j11_homeLeavesOutGeneralWhenTurnedOff() {
        JsonObject features = Jobs.store().org("acme").getAsJsonObject("feature_config");
        features.addProperty("general_group", false);
        try {
            MainActivity main = openMain("alice@acme.example", "Password1");
            Jobs.settle();
            HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.flContent);
            List<Integer> ids = new ArrayList<>();
            for (ItemHomeViewModel item : home.getViewModel().getHomeItems()) {
                if (item.getItem() instanceof CoreGroupViewModel) ids.add(((CoreGroupViewModel) item.getItem()).getGroupId());
            }
            assertTrue(ids.toString(), !ids.isEmpty() && !ids.contains(-1));
        } finally {
            features.addProperty("general_group", true);
        }
    }

    /** J11 rule: a highlighted post of pictures only (no files) shows its cover picture on its home highlight card. */
    @Test
    public void j11_picturesOnlyHighlightShowsItsCover() {
        int id = Jobs.store().add("posts", JsonParser.parseString("{'post_type':'multiple_content','team_name':'acme','user_id':2,"
                + "'group_id':-1,'visibility':'public','highlighted':true,'lovers':[],'viewers':[],'multiple_content':{'caption':'Site walk',"
                + "'meta_mentions':[],'resources':[{'secure_url':'" + BackendTestRunner.BACKEND.baseUrl() + "files/a.jpg',"
                + "'resource_type':'image'}],'files':[]}}").getAsJsonObject()).get("id").getAsInt();
        try {
            MainActivity main = openMain("alice@acme.example", "Password1");
            HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.flContent);
            RecyclerView highlights = home.requireView().findViewById(R.id.rvHighlight);
            Jobs.settleFrames();
            V2ItemHighlightMultipleContentBinding card = null;
            for (int i = 0; i < highlights.getChildCount(); i++) {
                ViewDataBinding row = DataBindingUtil.getBinding(highlights.getChildAt(i));
                if (row instanceof V2ItemHighlightMultipleContentBinding) card = (V2ItemHighlightMultipleContentBinding) row;
            }
            assertEquals(View.VISIBLE, card.coverImage.getVisibility());
        } finally {
            Jobs.store().remove("posts", id);
        }
    }
}
