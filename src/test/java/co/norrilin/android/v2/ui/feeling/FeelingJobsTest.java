package co.norrilin.android.v2.ui.feeling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.ui.feeling.FeelingDetailActivity;
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonV2Activity;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonV2Activity;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerV2Activity;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity;
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity;
import co.norrilin.life.android.R;

/** Jobs J33 and J34: sharing how one feels and reading a feeling post, against the backend stand-in. */
@RunWith(BackendTestRunner.class)
public class FeelingJobsTest {

    @Before
    public void signIn() {
        Jobs.signIn("alice@acme.example", "Password1", "acme");
    }

    private static Activity context() {
        return Robolectric.setupActivity(Activity.class);
    }

    /** Taps the row of the screen's list that shows {@code text}, where the row listens for taps. */
    private static void tapRow(Activity screen, String text) {
        Jobs.settleFrames();
        RecyclerView list = Jobs.first(screen, RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Jobs.texts(row).contains(text)) {
                Jobs.tapped(row).performClick();
                Jobs.settle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " in:\n" + Jobs.shown(screen) + list.getChildCount() + " rows of " + list.getAdapter().getItemCount() + " " + list.getAdapter());
    }

    /** Taps the list's row at {@code index} on the screen. */
    private static void tapRow(Activity screen, int index) {
        Jobs.settleFrames();
        Jobs.tapped(Jobs.first(screen, RecyclerView.class).getChildAt(index)).performClick();
        Jobs.settle();
    }


    /** Taps the text action ("Next", "Share") in the screen's toolbar. */
    private static void toolbarAction(Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar_real);
        toolbar.getMenu().findItem(R.id.action_textview).getActionView().performClick();
        Jobs.settle();
    }

    private static String lastPost() {
        List<?> posts = Jobs.store().all("posts");
        return posts.get(posts.size() - 1).toString();
    }

    /**
     * J33: the feeling screen as the main screen's FAB opens it, with no group yet, asks for the group first; then a feeling, the "Other Reason" row
     * with a reason of one's own, a sticker, and Share posts the feeling to the picked group.
     */
    @Test
    public void j33_shareFeeling() {
        int before = Jobs.store().all("posts").size();
        FeelingTypeActivity type = Jobs.open(FeelingTypeActivity.class,
                FeelingTypeActivity.Companion.createIntent(context(), "direct", true, null, null, null));
        Intent groupStep = Jobs.started(type);
        assertEquals(SelectGroupV2Activity.class.getName(), groupStep.getComponent().getClassName());
        SelectGroupV2Activity groups = Jobs.open(SelectGroupV2Activity.class, groupStep);
        tapRow(groups, 1);

        tapRow(type, "Happy");
        FeelingReasonV2Activity reason = Jobs.open(FeelingReasonV2Activity.class, Jobs.started(type));
        tapRow(reason, "Other Reason");
        CustomReasonV2Activity custom = Jobs.open(CustomReasonV2Activity.class, Jobs.started(reason));
        ((TextView) custom.findViewById(R.id.text_input)).setText("Demo day went well");
        toolbarAction(custom);

        FeelingStickerV2Activity sticker = Jobs.open(FeelingStickerV2Activity.class, Jobs.started(reason));
        tapRow(sticker, 1);
        toolbarAction(sticker);

        assertEquals(before + 1, Jobs.store().all("posts").size());
        String post = lastPost();
        assertTrue(post, post.contains("\"post_type\":\"feeling\"") && post.contains("\"feeling_type_id\":1")
                && post.contains("\"feeling_sticker_id\":3") && post.contains("Demo day went well"));
    }

    /** J34: a colleague's feeling post opens, as the feed opens it, showing the feeling and its reason. */
    @Test
    public void j34_readFeelingPost() {
        JsonObject post = JsonParser.parseString("{\"team_name\":\"acme\",\"user_id\":2,\"group_id\":-1,"
                + "\"post_type\":\"feeling\",\"visibility\":\"public\",\"feeling\":{\"feeling_type_id\":2,"
                + "\"feeling_sticker_id\":2,\"feeling_reason\":\"Three releases in a row\"},\"lovers\":[],\"viewers\":[]}")
                .getAsJsonObject();
        int id = Jobs.store().add("posts", post).get("id").getAsInt();
        // Made and resumed but not drawn: once shown, the comment box's blinking cursor keeps asking for frames.
        FeelingDetailActivity detail = Robolectric.buildActivity(FeelingDetailActivity.class,
                new Intent(context(), FeelingDetailActivity.class).putExtra("id", id)).create().start().resume().get();
        Jobs.settle();
        String shown = Jobs.shown(detail);
        assertTrue(shown, shown.contains("Tired") && shown.contains("Three releases in a row"));
    }

    /** The group step comes only when no group is given: from a group's feed the feeling list opens alone. */
    @Test
    public void groupStepOnlyWithoutGroup() {
        FeelingTypeActivity type = Jobs.open(FeelingTypeActivity.class,
                FeelingTypeActivity.Companion.createIntent(context(), "direct", false, 1, "Makers Club", "open"));
        assertNull(Jobs.started(type));
        assertTrue(Jobs.shown(type), Jobs.shown(type).contains("Tired"));
    }

    /** A blank reason of one's own is refused on its screen, and no sticker step follows. */
    @Test
    public void blankCustomReasonRefused() {
        FeelingReasonV2Activity reason = Jobs.open(FeelingReasonV2Activity.class, FeelingReasonV2Activity.Companion
                .createIntent(context(), "direct", false, -1, "General", "open", 2, 2, "Tired", "5C6BC0", null));
        tapRow(reason, "Other Reason");
        CustomReasonV2Activity custom = Jobs.open(CustomReasonV2Activity.class, Jobs.started(reason));
        TextView input = custom.findViewById(R.id.text_input);
        input.setText("   ");
        toolbarAction(custom);
        assertEquals("Reason should not be empty", String.valueOf(input.getError()));
        assertNull(Jobs.started(reason));
    }
}
