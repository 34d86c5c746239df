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

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueActivity;

/** Jobs J54 and J55: pushes and the colleague directory, against the backend stand-in. */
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

    /** The view itself or the first of its descendants that handles taps. */
    private static android.view.View clickable(android.view.View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = clickable(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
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

        clickable(row(Jobs.first(picker, RecyclerView.class), "Tariq Bell")).performClick();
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
}
