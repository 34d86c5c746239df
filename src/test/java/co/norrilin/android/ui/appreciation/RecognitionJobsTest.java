package co.norrilin.android.ui.appreciation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.ui.CropImageActivity;
import co.norrilin.android.ui.selection.SelectGroupForRecognitionActivity;
import co.norrilin.android.ui.skill.SelectSkillsActivity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorV2Activity;
import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity;
import co.norrilin.life.android.R;

/** Jobs J31 and J32: giving and reading recognitions, against the backend stand-in. */
@RunWith(BackendTestRunner.class)
public class RecognitionJobsTest {

    @Before
    public void signIn() {
        Jobs.signIn("alice@acme.example", "Password1", "acme");
    }

    /** The list row that shows this text, or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (texts(child).contains(text)) return child;
        }
        return null;
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }


    /** The first shown TextView with this text. */
    private static TextView text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The action bar's text action (Next, Done). */
    private static View action(Activity activity) {
        return Jobs.first(activity, androidx.appcompat.widget.Toolbar.class).getMenu()
                .findItem(co.norrilin.life.android.R.id.action_textview).getActionView();
    }

    /** The stored posts and skills as JSON text (the store's Gson classes are the runner's, not the sandbox's). */
    private static List<String> all(String table) {
        List<String> out = new ArrayList<>();
        for (Object o : new ArrayList<>(Jobs.store().all(table))) out.add(o.toString());
        return out;
    }

    /**
     * J31: from the recognition FAB's screen, General, a colleague, a value, a known skill and a new one (created on the
     * backend), a message: the recognition is posted with the colleague, the value and both skills.
     */
    @Test
    public void j31_giveRecognition() {
        Activity values = values();
        Jobs.tapped(row(Jobs.first(values, RecyclerView.class), "Craft")).performClick();

        SelectSkillsActivity skills = Jobs.open(SelectSkillsActivity.class, Jobs.started(values));
        Jobs.settleFrames();
        text(skills.getWindow().getDecorView(), "Welding").performClick();
        ((EditText) skills.findViewById(R.id.search_input)).setText("Kotlin");
        Jobs.settle();
        Jobs.settle(); // the search waits for half a second of no typing
        text(skills.getWindow().getDecorView(), "kotlin").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.settle();
        action(skills).performClick();

        RecognitionComposerActivity composer = Jobs.open(RecognitionComposerActivity.class, Jobs.started(skills));
        ((EditText) composer.findViewById(R.id.text_input)).setText("Thanks for the careful review");
        action(composer).performClick();
        Jobs.settle();

        String kotlin = null;
        for (String skill : all("skills")) if (skill.contains("\"title\":\"kotlin\"")) kotlin = skill;
        assertTrue(all("skills").toString(), kotlin != null);
        String kotlinId = kotlin.replaceAll(".*\"id\":(\\d+).*", "$1");
        List<String> posts = all("posts");
        String post = posts.get(posts.size() - 1);
        assertTrue(post, post.contains("\"post_type\":\"recognition\"") && post.contains("Thanks for the careful review")
                && post.contains("\"user_ids\":[2]") && post.contains("\"value_ids\":[1]")
                && post.contains("\"skill_ids\":[1," + kotlinId + "]"));
    }

    /** J31 rule: a skill search typed again after the search box was cleared searches again. */
    @Test
    public void j31_skillSearchRepeatedAfterClearing() {
        Activity values = values();
        Jobs.tapped(row(Jobs.first(values, RecyclerView.class), "Craft")).performClick();
        SelectSkillsActivity skills = Jobs.open(SelectSkillsActivity.class, Jobs.started(values));
        Jobs.settleFrames();
        for (String typed : new String[] {"speak", "", "speak"}) {
            ((EditText) skills.findViewById(R.id.search_input)).setText(typed);
            Jobs.settle();
            Jobs.settle(); // the search waits for half a second of no typing
        }
        assertEquals(View.GONE, skills.findViewById(R.id.layout_skill_others).getVisibility());
        assertTrue(text(skills.findViewById(R.id.chips_view_imp_skill), "speak") != null);
    }

    /** From the recognition FAB's screen to the target screen: General. */
    private static RecognitionTargetActivity target() {
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), SelectGroupForRecognitionActivity.class);
        intent.putExtra("EXTRA_RECOGNITION_SOURCE", "categories section");
        SelectGroupForRecognitionActivity groups = Jobs.open(SelectGroupForRecognitionActivity.class, intent);
        Jobs.settleFrames();
        row(Jobs.first(groups, RecyclerView.class), "General").performClick();
        RecognitionTargetActivity target = Jobs.open(RecognitionTargetActivity.class, Jobs.started(groups));
        Jobs.settleFrames();
        return target;
    }

    /** From the recognition FAB's screen to the values: General, Tariq, Next. */
    private static SelectValueV2Activity values() {
        RecognitionTargetActivity target = target();
        row(Jobs.first(target, RecyclerView.class), "Tariq Bell").performClick();
        Jobs.settle();
        action(target).performClick();
        SelectValueV2Activity values = Jobs.open(SelectValueV2Activity.class, Jobs.started(target));
        Jobs.settleFrames();
        return values;
    }

    /** From the recognition FAB's screen to the composer: General, Tariq, Craft, its key behaviour when asked for, no skills. */
    private static RecognitionComposerActivity composer(String keyBehavior) {
        Activity values = values();
        Jobs.tapped(row(Jobs.first(values, RecyclerView.class), "Craft")).performClick();
        if (keyBehavior != null) {
            values = Jobs.open(KeyBehaviorV2Activity.class, Jobs.started(values));
            Jobs.settleFrames();
            Jobs.tapped(row(Jobs.first(values, RecyclerView.class), keyBehavior)).performClick();
        }
        SelectSkillsActivity skills = Jobs.open(SelectSkillsActivity.class, Jobs.started(values));
        Jobs.settleFrames();
        action(skills).performClick();
        return Jobs.open(RecognitionComposerActivity.class, Jobs.started(skills));
    }

    /** The last stored post as JSON text. */
    private static String lastPost() {
        List<String> posts = all("posts");
        return posts.get(posts.size() - 1);
    }

    /**
     * J31: where the organization's configs set the recognition level to key behaviours, the value is followed by its
     * key behaviours, and the one picked is what the recognition is given for.
     */
    @Test
    public void j31_keyBehavior() {
        JsonObject configs = Jobs.store().org("acme").getAsJsonObject("configs");
        configs.addProperty("public_value_recognition_level", "key_behavior");
        try {
            // The main screen's home stores the organization's configs, as after any sign-in.
            Jobs.open(MainActivity.class, Jobs.signIn("alice@acme.example", "Password1", "acme"));
            Jobs.settleFrames();
            RecognitionComposerActivity composer = composer("Leave it better");
            ((EditText) composer.findViewById(R.id.text_input)).setText("Thanks for tidying the shop");
            action(composer).performClick();
            Jobs.settle();
            String post = lastPost();
            assertTrue(post, post.contains("Thanks for tidying the shop") && post.contains("\"value_ids\":[3]"));
        } finally {
            configs.addProperty("public_value_recognition_level", "behavior");
        }
    }

    /** J31: a photo chosen from the device and cropped goes with the recognition, uploaded before it is posted. */
    @Test
    public void j31_photo() throws IOException {
        RecognitionComposerActivity composer = composer(null);
        shadowOf(composer.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        composer.findViewById(R.id.photoButton).performClick();
        Jobs.settle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(composer).getNextStartedActivityForResult().intent;
        File file = new File(composer.getCacheDir(), "workshop.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(composer).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent crop = shadowOf(composer).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Jobs.open(CropImageActivity.class, crop);
        shadowOf(cropper).clickMenuItem(co.norrilin.android.R.id.action_crop);
        Jobs.settle();
        Uri cropped = Uri.fromFile(new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next()));
        shadowOf(composer).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(cropped));
        Jobs.settleFrames();
        ((EditText) composer.findViewById(R.id.text_input)).setText("Thanks for the workshop photos");
        action(composer).performClick();
        Jobs.settle();

        String post = lastPost();
        String url = post.replaceAll(".*\"image_url\":\"([^\"]*)\".*", "$1");
        assertTrue(post, post.contains("Thanks for the workshop photos") && url.startsWith("http"));
        try (java.io.InputStream in = new java.net.URL(url).openStream()) { // the upload the stand-in stored
            assertTrue(url, android.graphics.BitmapFactory.decodeStream(in) != null);
        }
    }

    /** J31 rule: the target screen goes on to the values only with someone picked; a pick taken back counts as none. */
    @Test
    public void j31_receiverRequired() {
        RecognitionTargetActivity target = target();
        action(target).performClick();
        assertNull(Jobs.started(target));
        row(Jobs.first(target, RecyclerView.class), "Tariq Bell").performClick();
        Jobs.settleFrames();
        row(Jobs.first(target, RecyclerView.class), "Tariq Bell").performClick();
        Jobs.settleFrames();
        action(target).performClick();
        assertNull(Jobs.started(target));
    }

    /** J31 rule: the target screen turned (the system makes it anew) still takes a colleague and goes on to the values. */
    @Test
    public void j31_targetTurned() {
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), SelectGroupForRecognitionActivity.class);
        intent.putExtra("EXTRA_RECOGNITION_SOURCE", "categories section");
        SelectGroupForRecognitionActivity groups = Jobs.open(SelectGroupForRecognitionActivity.class, intent);
        Jobs.settleFrames();
        row(Jobs.first(groups, RecyclerView.class), "General").performClick();
        ActivityController<RecognitionTargetActivity> controller =
                Robolectric.buildActivity(RecognitionTargetActivity.class, Jobs.started(groups)).setup();
        Jobs.settleFrames();
        controller.recreate();
        Jobs.settleFrames();
        RecognitionTargetActivity target = controller.get();
        row(Jobs.first(target, RecyclerView.class), "Tariq Bell").performClick();
        Jobs.settle();
        action(target).performClick();
        Intent next = Jobs.started(target);
        assertEquals(SelectValueV2Activity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** J31 rule: a recognition without a message is refused with its message and not posted. */
    @Test
    public void j31_messageRequired() {
        RecognitionComposerActivity composer = composer(null);
        int before = all("posts").size();
        action(composer).performClick();
        Jobs.settle();
        assertEquals(composer.getString(R.string.recognition_empty_error), ShadowToast.getTextOfLatestToast());
        assertEquals(before, all("posts").size());
    }

    /**
     * J32: a recognition opened as the feed opens it shows its author, receiver, value, skill and message. The
     * detail screen's layout listener resets the mention list on every layout pass (a new frame each time), so the
     * choreographer is paused and frames run only as the test moves the clock.
     */
    @Test
    public void j32_readRecognition() {
        RecognitionDetailActivity detail = openRecognition4();
        String shown = Jobs.shown(detail);
        assertTrue(shown, shown.contains("Alice Anders\n") && shown.contains("Tariq B.\n") && shown.contains("Craft\n")
                && shown.contains("Welding\n") && shown.contains("Thanks for the help with the release\n"));
    }

    /** Opens recognition 4 as the feed opens it, with the choreographer paused (see j32_readRecognition). */
    private static RecognitionDetailActivity openRecognition4() {
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), RecognitionDetailActivity.class);
        intent.putExtra("id", 4);
        intent.putExtra("loved", false);
        intent.putExtra("position", 0);
        intent.putExtra("isFromSavedPostList", false);
        RecognitionDetailActivity detail = Jobs.open(RecognitionDetailActivity.class, intent);
        Jobs.settleFrames();
        return detail;
    }

    /**
     * J32: a recognition opened from the feed, loved and commented on, goes back to the feed as loved and with its
     * comment count, not as deleted (the feed takes a deleted post's row out).
     */
    @Test
    public void j32_lovedAndCommentedIsNotDeleted() {
        RecognitionDetailActivity detail = openRecognition4();
        detail.findViewById(R.id.love_button).performClick();
        Jobs.settleFrames();
        ((EditText) detail.findViewById(R.id.comment_input)).setText("Well deserved, the release went smoothly");
        detail.findViewById(R.id.submit_comment).performClick();
        Jobs.settleFrames();
        detail.finish();
        Intent result = shadowOf(detail).getResultIntent();
        assertTrue(result.getBooleanExtra("loved", false));
        assertTrue(result.hasExtra("totalComments"));
        assertFalse(result.hasExtra("deleted"));
    }

    /**
     * J31 rule: where the organization allows group recognition, General offers people and groups on two tabs, and a
     * group picked there is the recognition's target (posted as a group recognition, with no people).
     */
    @Test
    public void j31_generalOffersGroupsAsTarget() {
        JsonArray types = Jobs.store().org("acme").getAsJsonObject("feature_config").getAsJsonArray("allowed_post_types");
        types.add("group_recognition");
        try {
            // The main screen's home stores the organization's settings, as after any sign-in.
            Activity main = Jobs.open(MainActivity.class, Jobs.signIn("alice@acme.example", "Password1", "acme"));
            Jobs.settleFrames();
            Intent fab = new Intent(main, SelectGroupForRecognitionActivity.class); // as the main screen's FAB builds it
            fab.putExtra("EXTRA_RECOGNITION_SOURCE", "categories section");
            SelectGroupForRecognitionActivity groups = Jobs.open(SelectGroupForRecognitionActivity.class, fab);
            Jobs.settleFrames();
            row(Jobs.first(groups, RecyclerView.class), "General").performClick();
            RecognitionTargetActivity target = Jobs.open(RecognitionTargetActivity.class, Jobs.started(groups));
            Jobs.settleFrames();
            TabLayout tabs = Jobs.first(target, TabLayout.class);
            assertEquals(2, tabs.getTabCount());
            tabs.getTabAt(1).select();
            Jobs.settleFrames();
            List<TextView> makers = all(target.getWindow().getDecorView(), "Makers Club", new ArrayList<>());
            Jobs.tapped(row((RecyclerView) findParent(makers.get(makers.size() - 1), RecyclerView.class), "Makers Club")).performClick();

            SelectValueV2Activity values = Jobs.open(SelectValueV2Activity.class, Jobs.started(target));
            Jobs.settleFrames();
            Jobs.tapped(row(Jobs.first(values, RecyclerView.class), "Craft")).performClick();
            SelectSkillsActivity skills = Jobs.open(SelectSkillsActivity.class, Jobs.started(values));
            Jobs.settleFrames();
            action(skills).performClick();
            RecognitionComposerActivity composer = Jobs.open(RecognitionComposerActivity.class, Jobs.started(skills));
            ((EditText) composer.findViewById(R.id.text_input)).setText("Great build, team");
            action(composer).performClick();
            Jobs.settle();
            List<String> posts = all("posts");
            String post = posts.get(posts.size() - 1);
            assertTrue(post, post.contains("\"group_recognition\":{\"caption\":\"Great build, team\",\"value_ids\":[1],\"group_id\":1}")
                    && !post.contains("user_ids"));
        } finally {
            types.remove(types.size() - 1);
        }
    }

    /** J32: a group recognition shows its target group, value and message. */
    @Test
    public void j32_readGroupRecognition() {
        JsonObject post = new JsonObject();
        post.addProperty("team_name", "acme");
        post.addProperty("user_id", 2);
        post.addProperty("group_id", -1);
        post.addProperty("post_type", "group_recognition");
        post.addProperty("visibility", "public");
        JsonObject recognition = new JsonObject();
        recognition.addProperty("caption", "Thanks for the new benches");
        recognition.add("value_ids", JsonParser.parseString("[4]"));
        recognition.addProperty("group_id", 1);
        post.add("group_recognition", recognition);
        post.add("lovers", new JsonArray());
        post.add("viewers", new JsonArray());
        int id = Jobs.store().add("posts", post).get("id").getAsInt();

        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(Robolectric.setupActivity(Activity.class), RecognitionGroupDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("loved", false);
        intent.putExtra("position", 0);
        intent.putExtra("isFromSavedPostList", false);
        RecognitionGroupDetailActivity detail = Jobs.open(RecognitionGroupDetailActivity.class, intent);
        Jobs.settleFrames();
        String shown = Jobs.shown(detail);
        assertTrue(shown, shown.contains("Makers Club\n") && shown.contains("Care\n") && shown.contains("Thanks for the new benches\n"));
    }

    private static View findParent(View view, Class<?> type) {
        while (view != null && !type.isInstance(view)) view = (View) view.getParent();
        return view;
    }

    /** The shown TextViews with this text, in layout order. */
    private static List<TextView> all(View view, String text, List<TextView> out) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), text, out);
        }
        return out;
    }
}
