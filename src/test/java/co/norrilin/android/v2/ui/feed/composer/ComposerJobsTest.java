package co.norrilin.android.v2.ui.feed.composer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.databinding.V2ActivityCreatePollBinding;
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity;
import co.norrilin.life.android.R;

/** Jobs J26 and J27: writing or editing a post and creating a poll, against the backend stand-in. */
@RunWith(BackendTestRunner.class)
public class ComposerJobsTest {

    @Before
    public void signIn() {
        Jobs.signIn("alice@acme.example", "Password1", "acme");
    }

    /** The stored posts as JSON text (the store's Gson classes are the runner's, not the sandbox's). */
    private static List<String> posts() {
        List<String> posts = new ArrayList<>();
        for (Object post : new ArrayList<>(Jobs.store().all("posts"))) posts.add(post.toString());
        return posts;
    }

    /** J26: a thought written in General is posted with its hashtag; editing it sends the new caption to the same post. */
    @Test
    public void j26_writeAndEditPost() {
        Activity from = Robolectric.setupActivity(Activity.class);
        int before = posts().size();
        PostComposerV2Activity composer = Jobs.open(PostComposerV2Activity.class, PostComposerV2Activity.createIntent(
                from, null, -1, "General", "open", null, null, false, false, false, true, "", new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), null));
        composer.getViewDataBinding().mentionsEditText.setText("Shipping today #release");
        shadowOf(composer).clickMenuItem(R.id.action_post);
        Jobs.settle();

        List<String> after = posts();
        assertEquals(before + 1, after.size());
        String post = after.get(after.size() - 1);
        assertTrue(post, post.contains("\"post_type\":\"thought\"") && post.contains("Shipping today #release")
                && post.contains("\"title\":\"release\""));
        assertTrue(composer.isFinishing());

        Matcher idField = Pattern.compile("\"id\":(\\d+)").matcher(post);
        int id = 0;
        while (idField.find()) id = Integer.parseInt(idField.group(1)); // the post's own id comes after its hashtags'

        PostComposerV2Activity editor = Jobs.open(PostComposerV2Activity.class, PostComposerV2Activity.newIntent(
                from, id, -1, "General", "open", null, null, false, false, true, true, "Shipping today #release"));
        editor.getViewDataBinding().mentionsEditText.setText("Shipped");
        shadowOf(editor).clickMenuItem(R.id.action_post);
        Jobs.settle();

        String edited = posts().get(after.size() - 1);
        assertEquals(after.size(), posts().size());
        assertTrue(edited, edited.contains("Shipped\"") && edited.contains("\"edited\":true"));
        assertTrue(editor.isFinishing());
    }

    /** J27: a poll in General with a question, two options and an expiry picked in the date and time pickers is posted. */
    @Test
    public void j27_createPoll() {
        int before = posts().size();
        CreatePollV2Activity poll = Jobs.open(CreatePollV2Activity.class, CreatePollV2Activity.Companion.createIntent(
                Robolectric.setupActivity(Activity.class), false, false, -1, "General", "open"));
        V2ActivityCreatePollBinding binding = (V2ActivityCreatePollBinding) poll.getViewDataBinding();
        binding.questionEditText.setText("Lunch place?");
        ((EditText) binding.optionsLayout.getChildAt(0).findViewById(R.id.edit_text_option)).setText("Pizza");
        ((EditText) binding.optionsLayout.getChildAt(1).findViewById(R.id.edit_text_option)).setText("Sushi");

        binding.participantsLayout.performClick();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = poll.findViewById(R.id.toolbar_real);
        toolbar.getMenu().findItem(R.id.action_textview).getActionView().performClick();
        Jobs.settle();

        List<String> after = posts();
        assertEquals(before + 1, after.size());
        String body = after.get(after.size() - 1);
        assertTrue(body, body.contains("\"post_type\":\"poll\"") && body.contains("Lunch place?") && body.contains("Pizza") && body.contains("Sushi")
                && body.contains("public_post") && body.contains("expiration"));
    }
}
