package co.norrilin.android.v2.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.databinding.V2ActivityMainBinding;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.v2.ui.listconversations.ListConversationsActivity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueActivity;
import co.norrilin.life.android.R;

/** Jobs J53 to J57: activities, pushes, the colleague directory and chat, against the backend stand-in. */
@RunWith(BackendTestRunner.class)
public class ChatJobsTest {

    @Before
    public void signIn() {
        Jobs.signIn("alice@acme.example", "Password1", "acme");
    }

    /** The list row that shows this text, or null. */
    private static android.view.View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View child = list.getChildAt(i);
            StringBuilder shown = new StringBuilder();
            for (android.widget.TextView t : texts(child)) shown.append(t.getText()).append('\n');
            if (shown.toString().contains(text)) return child;
        }
        return null;
    }


    private static java.util.List<android.widget.TextView> texts(android.view.View view) {
        java.util.List<android.widget.TextView> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) out.add((android.widget.TextView) view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** J55: the colleague directory lists the organization's people; tapping one hands that colleague's id back. */
    @Test
    public void j55_colleagueDirectory() {
        SelectColleagueActivity picker = Jobs.open(SelectColleagueActivity.class,
                SelectColleagueActivity.Companion.createIntent(org.robolectric.RuntimeEnvironment.getApplication()));
        Jobs.settleFrames();
        assertTrue(Jobs.shown(picker), Jobs.shown(picker).contains("Tariq Bell"));

        Jobs.tapped(row(Jobs.first(picker, RecyclerView.class), "Tariq Bell")).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(2, shadowOf(picker).getResultIntent().getIntExtra(SelectColleagueActivity.Companion.getUserIdKey(), 0));
    }

    /** J55: the colleague directory turned (the system makes it anew) still hands the tapped colleague back. */
    @Test
    public void j55_colleagueDirectoryTurned() {
        ActivityController<SelectColleagueActivity> controller = Robolectric.buildActivity(SelectColleagueActivity.class,
                SelectColleagueActivity.Companion.createIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup();
        Jobs.settleFrames();
        controller.recreate();
        Jobs.settleFrames();
        SelectColleagueActivity picker = controller.get();
        Jobs.tapped(row(Jobs.first(picker, RecyclerView.class), "Tariq Bell")).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(2, shadowOf(picker).getResultIntent().getIntExtra(SelectColleagueActivity.Companion.getUserIdKey(), 0));
    }

    /** J54: a push about a group posts a notification that opens the main screen and, over it, that group. */
    @Test
    public void j54_pushOpensGroup() {
        co.norrilin.android.util.fcm.FcmIntentService service =
                org.robolectric.Robolectric.buildService(co.norrilin.android.util.fcm.FcmIntentService.class).create().get();
        service.onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder("app")
                .addData("id", "1").addData("message", "New post in Makers Club").addData("type_v2", "group").build());

        android.app.NotificationManager manager = (android.app.NotificationManager)
                service.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        android.app.Notification shownNotification = shadowOf(manager).getNotification(1);
        java.util.List<Intent> stack = java.util.Arrays.asList(shadowOf(shownNotification.contentIntent).getSavedIntents());
        assertEquals(co.norrilin.android.v2.ui.main.MainActivity.class.getName(), stack.get(0).getComponent().getClassName());
        Intent group = stack.get(1);
        co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity detail =
                Jobs.open(co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity.class, group);
        assertTrue(Jobs.shown(detail), Jobs.shown(detail).contains("Makers Club"));
    }

    private static MainActivity main() {
        return Jobs.open(MainActivity.class, MainActivity.Companion.createIntent(org.robolectric.RuntimeEnvironment.getApplication()));
    }

    /** The next screen {@code from} started of this type, skipping others. */
    private static Intent startedOf(Activity from, Class<?> type) {
        Intent next;
        do next = Jobs.started(from); while (next != null && !type.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** My conversations as the home menu's chat opens them (the main screen first fetches the chat service's token). */
    private static ListConversationsActivity conversations() {
        MainActivity main = main();
        shadowOf(main).clickMenuItem(R.id.action_chat);
        ListConversationsActivity list = Jobs.open(ListConversationsActivity.class, startedOf(main, ListConversationsActivity.class));
        Jobs.settleFrames();
        return list;
    }

    /** J56: my conversations list the colleague I talk to; the new-chat button picks a colleague and opens a conversation with him, whose empty row says hi to him by name. */
    @Test
    public void j56_conversationsAndNewChatWithColleague() {
        ListConversationsActivity list = conversations();
        assertTrue(Jobs.shown(list), Jobs.shown(list).contains("Tariq Bell"));

        Jobs.first(list, com.google.android.material.floatingactionbutton.FloatingActionButton.class).performClick();
        Intent pick = Jobs.started(list);
        SelectColleagueActivity picker = Jobs.open(SelectColleagueActivity.class, pick);
        Jobs.settleFrames();
        Jobs.tapped(row(Jobs.first(picker, RecyclerView.class), "Omar Diaz")).performClick();
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Jobs.settle();

        ConversationActivity conversation = Jobs.open(ConversationActivity.class, startedOf(list, ConversationActivity.class));
        assertTrue(Jobs.shown(conversation), Jobs.shown(conversation).contains("Omar Diaz"));
        String sayHi = String.format(StringProvider.getInstance().getString("Say hi to %s :)"), "Omar Diaz");
        for (int i = 0; i < 20 && !Jobs.shown(conversation).contains(sayHi); i++) Jobs.settleFrames();
        assertTrue(Jobs.shown(conversation), Jobs.shown(conversation).contains(sayHi));
        assertTrue(Jobs.shown(conversations()).contains("Omar Diaz"));
    }

    /** J57: the conversation shows its messages oldest first; a sent message and one received by push come after them. */
    @Test
    public void j57_sendAndReceiveMessages() {
        ListConversationsActivity list = conversations();
        Jobs.tapped(row(Jobs.first(list, RecyclerView.class), "Tariq Bell")).performClick();
        ConversationActivity chat = Jobs.open(ConversationActivity.class, Jobs.started(list));
        Jobs.settleFrames();
        String shown = Jobs.shown(chat);
        assertTrue(shown, shown.indexOf("Got a minute for the release plan?") >= 0 && shown.indexOf("Got a minute for the release plan?") < shown.indexOf("Sure, after lunch."));

        Jobs.first(chat, android.widget.EditText.class).setText("See you at two");
        chat.findViewById(R.id.btnSendButton).performClick();
        Jobs.settleFrames();
        shown = Jobs.shown(chat);
        assertTrue(shown, shown.indexOf("Sure, after lunch.") < shown.indexOf("See you at two"));

        com.google.gson.JsonObject reply = new com.google.gson.JsonObject();
        reply.addProperty("conversation_id", 1);
        reply.addProperty("sender_id", 2);
        reply.addProperty("body", "Two works");
        Jobs.store().add("messages", reply);
        org.robolectric.Robolectric.buildService(co.norrilin.android.util.fcm.FcmIntentService.class).create().get()
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder("app")
                        .addData("id", "1").addData("message", "Tariq Bell: Two works").addData("type_v2", "direct_message").build());
        Jobs.settleFrames();
        shown = Jobs.shown(chat);
        assertTrue(shown, shown.indexOf("See you at two") < shown.indexOf("Two works"));
    }

    private static RecyclerView recycler(android.view.View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The Activities tab's list, as the main screen's bottom bar opens it. */
    private static RecyclerView activities(MainActivity main) {
        ((V2ActivityMainBinding) main.getViewDataBinding()).bottomNavBinding.layoutTab2.performClick();
        Jobs.settleFrames();
        return recycler(main.getSupportFragmentManager().findFragmentById(R.id.flContent).getView());
    }

    /** J53: the Activities tab lists my notifications; opening the unseen one marks it seen, clears the unseen mark and opens the post it names. */
    @Test
    public void j53_activitiesListOpensItem() {
        MainActivity main = main();
        android.view.View loved = row(activities(main), "Tariq Bell loved your post");
        assertTrue(Jobs.shown(main), loved != null);
        // Its markdown "**Tariq Bell** loved your post" is rendered (Bypass stand-in): markers gone, the name bold.
        android.text.Spanned text = (android.text.Spanned) texts(loved).stream().filter(t -> t.getText().toString().startsWith("Tariq Bell loved")).findFirst().get().getText();
        assertEquals(android.graphics.Typeface.BOLD, text.getSpans(0, "Tariq Bell".length(), android.text.style.StyleSpan.class)[0].getStyle());
        // acme runs missions with the culture switch: the unseen count shows as the profile tab's red dot.
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.image_view_red_dot_profile).getVisibility());
        Jobs.tapped(loved).performClick();
        Jobs.settle();
        assertEquals(android.view.View.GONE, main.findViewById(R.id.image_view_red_dot_profile).getVisibility());

        Intent post = startedOf(main, co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity.class);
        assertEquals(2, post.getIntExtra(co.norrilin.android.v2.ui.base.BaseDetailV2Activity.Companion.getExtraPostId(), 0));
        assertTrue(Jobs.store().find("notifications", 1).get("seen").getAsBoolean());
    }

    /** J53: a list shorter than a page is all there is: it ends at its last notification, with no loading row after it. */
    @Test
    public void j53_shortActivitiesListEndsAtItsLastItem() {
        RecyclerView.Adapter<?> list = activities(main()).getAdapter();
        Jobs.settle();
        assertEquals(1, list.getItemViewType(list.getItemCount() - 1));
    }

    /** Rules: a member request's notification opens the group with its members list over it, as the group's owner sees it. */
    @Test
    public void rules_memberRequestOpensGroupMembers() {
        MainActivity main = main();
        Jobs.tapped(row(activities(main), "Omar Diaz asked to join Leads")).performClick();
        Jobs.settle();
        java.util.Map<String, Intent> started = new java.util.HashMap<>();
        for (Intent next = Jobs.started(main); next != null; next = Jobs.started(main)) started.put(next.getComponent().getClassName(), next);
        assertTrue(started.keySet().toString(), started.containsKey(co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity.class.getName()));
        Intent members = started.get(co.norrilin.android.ui.group.GroupMembersActivity.class.getName());
        assertTrue(started.keySet().toString(), members != null);
        assertEquals(2, members.getIntExtra("EXTRA_GROUP_ID", 0));
        assertEquals("owner", members.getStringExtra("EXTRA_MEMBERSHIP_TYPE"));
    }
}
