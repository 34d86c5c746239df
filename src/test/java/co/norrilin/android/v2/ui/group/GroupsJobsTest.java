package co.norrilin.android.v2.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.databinding.V2ActivityGroupDetailBinding;
import co.norrilin.android.databinding.V2ActivityGroupNameBinding;
import co.norrilin.android.ui.BaseRecyclerAdapter;
import co.norrilin.android.ui.CropImageActivity;
import co.norrilin.android.ui.adapter.GroupItem;
import co.norrilin.android.ui.group.EditGroupInformationActivity;
import co.norrilin.android.ui.group.EditGroupVisibilityActivity;
import co.norrilin.android.ui.group.GroupInformationActivity;
import co.norrilin.android.ui.group.GroupMembersActivity;
import co.norrilin.android.ui.selection.SelectEmployeesForCreateGroupActivity;
import co.norrilin.android.ui.selection.SelectEmployeesForInviteGroupActivity;
import co.norrilin.android.v2.ui.conversation.ConversationActivity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.group.name.GroupNameV2Activity;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

/** Jobs J46 to J49 (groups): opening and joining groups, creating them, managing members and settings, against the backend stand-in. */
@RunWith(BackendTestRunner.class)
public class GroupsJobsTest {

    private MainActivity from;

    @Before
    public void signIn() {
        from = Jobs.open(MainActivity.class, Jobs.signIn("alice@acme.example", "Password1", "acme"));
    }

    /** J46: a closed group Alice isn't in: Join sends a request an admin must accept; Cancel request withdraws it. */
    @Test
    public void j46_joinClosedGroupAndCancelRequest() {
        JsonObject group = group("Robotics", "closed", 2);
        GroupDetailV2Activity detail = Jobs.open(GroupDetailV2Activity.class,
                GroupDetailV2Activity.Companion.createIntent(from, group.get("id").getAsInt(), false, null));
        V2ActivityGroupDetailBinding binding = (V2ActivityGroupDetailBinding) detail.getViewDataBinding();
        assertTrue(Jobs.shown(detail), Jobs.shown(detail).contains("Robotics"));

        assertEquals("Join", binding.filledButton.getText().toString());
        binding.filledButton.performClick();
        Jobs.settle();
        assertEquals("pending", member(group, 1).get("status").getAsString());
        assertEquals("Cancel request", binding.outlineButton.getText().toString());
        binding.outlineButton.performClick();
        Jobs.settle();
        assertNull(member(group, 1));
    }

    /** J46: a closed moderated group opens under its own access label, as a closed group does ("close"). */
    @Test
    public void j46_closedModeratedGroupKeepsItsAccessLabel() {
        JsonObject group = group("Referees", "closed_moderated", 2);
        GroupDetailV2Activity detail = Jobs.open(GroupDetailV2Activity.class,
                GroupDetailV2Activity.Companion.createIntent(from, group.get("id").getAsInt(), false, null));
        assertEquals("close moderated", detail.getViewModel().getAccessLabel());
    }

    /** J47: create a closed group: visibility, then its name and cover (picked and cropped), then Omar as its member; the new group opens, Alice its admin. */
    @Test
    public void j47_createGroup() throws IOException {
        GroupVisibilityActivity visibility = Jobs.open(GroupVisibilityActivity.class, GroupVisibilityActivity.Companion.createIntent(from, false));
        ((ViewGroup) visibility.findViewById(R.id.privateLayout).getParent()).getChildAt(1).performClick();
        GroupNameV2Activity name = Jobs.open(GroupNameV2Activity.class, Jobs.started(visibility));
        ((EditText) name.findViewById(R.id.edit_text_group_name)).setText("Kite Builders");
        shadowOf(name.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((V2ActivityGroupNameBinding) name.getViewDataBinding()).textFont.performClick();
        Jobs.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(name).getNextStartedActivityForResult().intent;
        shadowOf(name).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture(name)));
        Intent crop = shadowOf(name).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Jobs.open(CropImageActivity.class, crop);
        shadowOf(cropper).clickMenuItem(co.norrilin.android.R.id.action_crop);
        Jobs.settle();
        // The crop screen saves the crop and has the system's media scanner index it; its answer (the file) goes back.
        Uri cropped = Uri.fromFile(new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next()));
        shadowOf(name).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(cropped));
        clickText(name, "Next");
        SelectEmployeesForCreateGroupActivity members = Jobs.open(SelectEmployeesForCreateGroupActivity.class, Jobs.started(name));
        pick(members, "Omar Diaz");
        clickText(members, "Next");

        Intent created = Jobs.started(name);
        assertEquals(GroupDetailV2Activity.class.getName(), created.getComponent().getClassName());
        JsonObject group = Jobs.store().find("groups", created.getIntExtra("groupId", -1));
        assertEquals("Kite Builders", group.get("name").getAsString());
        assertEquals("closed", group.get("group_type").getAsString());
        assertEquals("admin", member(group, 1).get("role").getAsString());
        assertEquals("accepted", member(group, 4).get("status").getAsString());
        assertTrue(group.toString(), group.getAsJsonObject("group_picture").get("secure_url").getAsString().startsWith("http"));
    }

    /** J47: everyone but Omar picked (invite all, then Omar left out), the member picker turned: the group still gets everyone else. */
    @Test
    public void j47_inviteAllKeptWhenPickerTurned() {
        GroupVisibilityActivity visibility = Jobs.open(GroupVisibilityActivity.class, GroupVisibilityActivity.Companion.createIntent(from, false));
        ((ViewGroup) visibility.findViewById(R.id.privateLayout).getParent()).getChildAt(1).performClick();
        GroupNameV2Activity name = Jobs.open(GroupNameV2Activity.class, Jobs.started(visibility));
        ((EditText) name.findViewById(R.id.edit_text_group_name)).setText("Hikers");
        clickText(name, "Next");
        ActivityController<SelectEmployeesForCreateGroupActivity> members =
                Robolectric.buildActivity(SelectEmployeesForCreateGroupActivity.class, Jobs.started(name)).setup();
        Jobs.settle();
        members.get().findViewById(R.id.llCheckAll).performClick();
        pick(members.get(), "Omar Diaz");
        members.recreate();
        Jobs.settle();
        clickText(members.get(), "Next");
        JsonObject group = Jobs.store().find("groups", Jobs.started(name).getIntExtra("groupId", -1));
        assertTrue(group.toString(), member(group, 2) != null);
    }

    /**
     * J48: an admin opens the members from the group screen; accepts Omar's request and rejects Nina's; makes Tariq an
     * admin and takes it back; removes Omar, then invites him back.
     */
    @Test
    public void j48_manageMembers() {
        JsonObject group = group("Pilots", "closed", 1);
        add(group, 2, "accepted");
        add(group, 4, "pending");
        add(group, 3, "pending");
        GroupDetailV2Activity detail = Jobs.open(GroupDetailV2Activity.class,
                GroupDetailV2Activity.Companion.createIntent(from, group.get("id").getAsInt(), false, null));
        ((V2ActivityGroupDetailBinding) detail.getViewDataBinding()).headerLayout.performClick();
        GroupMembersActivity members = Jobs.open(GroupMembersActivity.class, Jobs.started(detail));
        Jobs.settleFrames();
        assertTrue(Jobs.shown(members), Jobs.shown(members).contains("Nina Cole"));
        // a member's row shows their name over their e-mail, not their chat id (the e-mail's line makes rows taller: it is scrolled to)
        String tariq = Jobs.texts(row(members, 2));
        assertTrue(tariq, tariq.contains("Tariq Bell\ntariq@acme.example") && !tariq.contains("chat-2"));
        row(members, 4).findViewById(R.id.button_accept).performClick();
        Jobs.settle();
        row(members, 3).findViewById(R.id.button_reject).performClick();
        Jobs.settle();
        assertEquals("accepted", member(group, 4).get("status").getAsString());
        assertNull(member(group, 3));

        memberAction(members, 2, 2);
        assertEquals("admin", member(group, 2).get("role").getAsString());
        memberAction(members, 2, 2);
        assertEquals("member", member(group, 2).get("role").getAsString());
        memberAction(members, 4, 3);
        assertNull(member(group, 4));

        assertTrue(shadowOf(members).clickMenuItem(R.id.action_invite_members));
        Intent invite = shadowOf(members).getNextStartedActivityForResult().intent;
        SelectEmployeesForInviteGroupActivity picker = Jobs.open(SelectEmployeesForInviteGroupActivity.class, invite);
        pick(picker, "Omar Diaz");
        clickText(picker, "Done");
        shadowOf(members).receiveResult(invite, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Jobs.settle();
        assertEquals("accepted", member(group, 4).get("status").getAsString());
    }

    /** J48: an admin picks Chat on a member's row: the conversation with that member opens. */
    @Test
    public void j48_chatWithMemberOpensTheirConversation() {
        JsonObject group = group("Anglers", "open", 1);
        add(group, 2, "accepted");
        GroupDetailV2Activity detail = Jobs.open(GroupDetailV2Activity.class,
                GroupDetailV2Activity.Companion.createIntent(from, group.get("id").getAsInt(), false, null));
        ((V2ActivityGroupDetailBinding) detail.getViewDataBinding()).headerLayout.performClick();
        GroupMembersActivity members = Jobs.open(GroupMembersActivity.class, Jobs.started(detail));
        memberAction(members, 2, 1);
        Jobs.settle();
        Intent chat = Jobs.started(members);
        assertTrue("no conversation opened", chat != null);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
    }

    /** J48: a group's long members list loads its next page each time it is scrolled to its end, until its last member shows. */
    @Test
    public void longMembersListLoadsNextPageAtItsEnd() {
        JsonObject group = group("Runners", "open", 1);
        int last = 0;
        for (int i = 0; i < 40; i++) {
            JsonObject runner = new JsonObject();
            runner.addProperty("team_name", "northwind"); // outside Alice's organization: only this group lists them
            runner.addProperty("full_name", "Runner " + i);
            last = Jobs.store().add("users", runner).get("id").getAsInt();
            add(group, last, "accepted");
        }
        GroupDetailV2Activity detail = Jobs.open(GroupDetailV2Activity.class,
                GroupDetailV2Activity.Companion.createIntent(from, group.get("id").getAsInt(), false, null));
        ((V2ActivityGroupDetailBinding) detail.getViewDataBinding()).headerLayout.performClick();
        GroupMembersActivity members = Jobs.open(GroupMembersActivity.class, Jobs.started(detail));
        Jobs.settleFrames();
        for (int i = 0; i < 6; i++) {
            for (RecyclerView list : lists(members.getWindow().getDecorView(), new ArrayList<>())) {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            Jobs.settleFrames();
        }
        assertTrue(shownRow(members, last) != null);
    }

    /**
     * J48: a fling to the end of a long members list asks for the next page; when the last one comes back empty
     * before the list's next frame, the last member's row stays whole at the list's end.
     */
    @Test
    public void j48_membersListKeepsItsLastRowWholeWhenItsEndComesBack() throws InterruptedException {
        JsonObject group = group("Walkers", "open", 1);
        for (int i = 0; i < 20; i++) {
            JsonObject walker = new JsonObject();
            walker.addProperty("team_name", "northwind");
            walker.addProperty("full_name", "Walker " + i);
            add(group, Jobs.store().add("users", walker).get("id").getAsInt(), "accepted");
        }
        GroupDetailV2Activity detail = Jobs.open(GroupDetailV2Activity.class,
                GroupDetailV2Activity.Companion.createIntent(from, group.get("id").getAsInt(), false, null));
        ((V2ActivityGroupDetailBinding) detail.getViewDataBinding()).headerLayout.performClick();
        GroupMembersActivity members = Jobs.open(GroupMembersActivity.class, Jobs.started(detail));
        Jobs.settleFrames();
        RecyclerView list = lists(members.getWindow().getDecorView(), new ArrayList<>()).get(0);
        BaseRecyclerAdapter<?> adapter = (BaseRecyclerAdapter<?>) list.getAdapter();
        int count;
        do {
            count = adapter.getItemCount();
            list.scrollBy(0, 100000);
            // the page comes back before the next frame: its loading row (a null item) goes
            for (int i = 0; i < 30 && adapter.getItem(adapter.getItemCount() - 1) == null; i++) {
                Thread.sleep(70);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Jobs.settleFrames();
        } while (adapter.getItemCount() > count);
        View last = list.getLayoutManager().findViewByPosition(adapter.getItemCount() - 1);
        assertTrue(Jobs.texts(last), Jobs.texts(last).contains("Walker 19"));
        assertTrue(last.getBottom() + " > " + list.getHeight(), last.getBottom() <= list.getHeight() - list.getPaddingBottom());
    }

    /** Admin-only: a plain member's group shows no join or cancel-request button, its members screen no join requests tab and no invite action. */
    @Test
    public void membersScreenOfPlainMemberHasNoAdminActions() {
        JsonObject group = group("Rowers", "closed", 2);
        add(group, 1, "accepted");
        add(group, 4, "pending");
        GroupDetailV2Activity detail = Jobs.open(GroupDetailV2Activity.class,
                GroupDetailV2Activity.Companion.createIntent(from, group.get("id").getAsInt(), false, null));
        V2ActivityGroupDetailBinding binding = (V2ActivityGroupDetailBinding) detail.getViewDataBinding();
        Jobs.settleFrames();
        assertFalse(binding.outlineButton.isShown() || binding.filledButton.isShown()); // a member has nothing to join or cancel
        binding.headerLayout.performClick();
        GroupMembersActivity members = Jobs.open(GroupMembersActivity.class, Jobs.started(detail));
        assertEquals(1, ((TabLayout) members.findViewById(R.id.tabs)).getTabCount());
        assertNull(shadowOf(members).getOptionsMenu().findItem(R.id.action_invite_members));
    }

    /** The last admin is kept: the only admin of a group with other members can't leave it; the screen stays open. */
    @Test
    public void lastAdminCannotLeave() {
        JsonObject group = group("Divers", "open", 1);
        add(group, 4, "accepted");
        GroupInformationActivity info = information(group);
        info.findViewById(R.id.group_information_leave).performClick();
        Jobs.settle();
        assertEquals("admin", member(group, 1).get("role").getAsString());
        assertFalse(info.isFinishing());
    }

    /**
     * J49: from the group screen's information, its creator mutes it, renames it, makes it closed and deletes it; a member
     * of another group leaves that one.
     */
    @Test
    public void j49_editMuteLeaveDelete() {
        JsonObject mine = group("Gliders", "open", 1);
        mine.addProperty("creator_id", 1);
        add(mine, 2, "accepted");
        GroupInformationActivity info = information(mine);
        info.findViewById(R.id.group_information_notification).performClick();
        Jobs.settle();
        assertTrue(member(mine, 1).get("muted").getAsBoolean());

        info.findViewById(R.id.group_information_edit).performClick();
        EditGroupInformationActivity edit = Jobs.open(EditGroupInformationActivity.class, Jobs.started(info));
        ((EditText) edit.findViewById(R.id.edit_text_group_name)).setText("Glider Club");
        clickText(edit, "Next");
        assertEquals("Glider Club", mine.get("name").getAsString());
        info.findViewById(R.id.group_information_visibility).performClick();
        EditGroupVisibilityActivity visibility = Jobs.open(EditGroupVisibilityActivity.class, Jobs.started(info));
        visibility.findViewById(R.id.frame_close_group).performClick();
        Jobs.settle();
        assertEquals("closed", mine.get("group_type").getAsString());
        info.findViewById(R.id.group_information_delete).performClick();
        Jobs.settle();
        assertNull(Jobs.store().find("groups", mine.get("id").getAsInt()));

        JsonObject theirs = group("Sailors", "open", 2);
        add(theirs, 1, "accepted");
        GroupInformationActivity other = information(theirs);
        assertEquals(View.GONE, other.findViewById(R.id.group_information_delete).getVisibility());
        other.findViewById(R.id.group_information_leave).performClick();
        Jobs.settle();
        assertNull(member(theirs, 1));
        assertTrue(other.isFinishing());
    }

    /** The group's information screen, opened from its group screen's menu. */
    private GroupInformationActivity information(JsonObject group) {
        GroupDetailV2Activity detail = Jobs.open(GroupDetailV2Activity.class,
                GroupDetailV2Activity.Companion.createIntent(from, group.get("id").getAsInt(), false, null));
        ((V2ActivityGroupDetailBinding) detail.getViewDataBinding()).menuImage.performClick();
        return Jobs.open(GroupInformationActivity.class, Jobs.started(detail));
    }

    /** Taps the member's row of the members list and picks the action at this place in the dialog that opens. */
    private static void memberAction(Activity members, int userId, int item) {
        ShadowAlertDialog.reset();
        // a busy machine may still be reloading the lists: the row is looked up again until its dialog opens
        for (int i = 0; i < 10 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            View row = shownRow(members, userId);
            if (row != null) row.performClick();
            Jobs.settle();
        }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // the list reloads 300 ms after the action; its progress dialog goes when it is shown
        for (int i = 0; i < 10 && (i == 0 || ShadowDialog.getLatestDialog().isShowing()); i++) Jobs.settle();
    }

    /** The shown row of this user in the screen's lists (pending requests or members); the last one when several show them. */
    private static View row(Activity screen, int userId) {
        View row = shownRow(screen, userId);
        assertTrue("no row of user " + userId, row != null);
        return row;
    }

    private static View shownRow(Activity screen, int userId) {
        Jobs.settleFrames();
        View row = null;
        for (RecyclerView list : lists(screen.getWindow().getDecorView(), new ArrayList<>())) {
            BaseRecyclerAdapter<?> adapter = (BaseRecyclerAdapter<?>) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                Object item = adapter.getItem(i);
                if (item instanceof GroupItem && ((GroupItem) item).getMembersViewModel() != null) {
                    item = ((GroupItem) item).getMembersViewModel().getUser();
                }
                if (!(item instanceof UserViewModel) || ((UserViewModel) item).getId() != userId) continue;
                list.scrollToPosition(i);
                Jobs.settleFrames();
                row = list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        return row;
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseRecyclerAdapter) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static void add(JsonObject group, int userId, String status) {
        JsonObject m = new JsonObject();
        m.addProperty("user_id", userId);
        m.addProperty("role", "member");
        m.addProperty("status", status);
        group.getAsJsonArray("members").add(m);
    }

    /** A picture file as a gallery hands it back. */
    private static Uri picture(Activity screen) throws IOException {
        File file = new File(screen.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Ticks the person of this name in the employee picker's list. */
    private static void pick(Activity picker, String fullName) {
        ListView list = picker.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object user = list.getAdapter().getItem(i);
            if (user instanceof UserViewModel && fullName.equals(((UserViewModel) user).getFullName())) shadowOf(list).performItemClick(i);
        }
    }

    /** Clicks the view with this text in the screen's window (its menu's action view included), then settles. */
    private static void clickText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no view " + text, !found.isEmpty());
        found.get(0).performClick();
        Jobs.settle();
    }

    /** A group of Alice's organization made for one test, with these users as its admins. */
    private static JsonObject group(String name, String type, int... admins) {
        JsonObject g = Jobs.store().find("groups", 2).deepCopy();
        g.addProperty("name", name);
        g.addProperty("group_type", type);
        g.remove("creator_id");
        JsonArray members = new JsonArray();
        for (int admin : admins) {
            JsonObject m = new JsonObject();
            m.addProperty("user_id", admin);
            m.addProperty("role", "admin");
            m.addProperty("status", "accepted");
            members.add(m);
        }
        g.add("members", members);
        return Jobs.store().add("groups", g);
    }

    /** The group's member entry of this user, or null. */
    private static JsonObject member(JsonObject group, int userId) {
        for (JsonElement m : group.getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("user_id").getAsInt() == userId) return m.getAsJsonObject();
        }
        return null;
    }
}
