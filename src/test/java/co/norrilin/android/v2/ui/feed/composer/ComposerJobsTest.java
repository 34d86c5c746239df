package co.norrilin.android.v2.ui.feed.composer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.databinding.ActivityPostBinding;
import co.norrilin.android.databinding.V2ActivityCreatePollBinding;
import co.norrilin.android.modelhandler.PostEditorModelHandler;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.post.link.LinkDetailActivity;
import co.norrilin.android.ui.group.SelectGroupMemberForSurveyActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.PostingViewModel;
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

    /** J26: a thought written in General (the composer not left under a progress dialog) is posted with its hashtag; editing it sends the new caption to the same post. */
    @Test
    public void j26_writeAndEditPost() {
        Activity from = Robolectric.setupActivity(Activity.class);
        int before = posts().size();
        PostComposerV2Activity composer = Jobs.open(PostComposerV2Activity.class, PostComposerV2Activity.createIntent(
                from, null, -1, "General", "open", null, null, false, false, false, true, "", new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), null));
        assertFalse(Jobs.progressShown(composer)); // its labels loaded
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

    /** J26 edit: a link post's caption edited from its detail screen is saved, and the post still shows its link. */
    @Test
    public void j26_editLinkPostKeepsItsLink() {
        JsonObject link = JsonParser.parseString("{'post_type':'link','team_name':'acme','user_id':1,'group_id':-1,"
                + "'visibility':'public','link':{'caption':'Read this','url_link':'https://example.org/guide',"
                + "'url_desc':'Style guide','url_domain':'example.org'}}").getAsJsonObject();
        int id = Jobs.store().add("posts", link).get("id").getAsInt();
        ShadowChoreographer.setPaused(true); // frames with the clock: the v1 detail lays itself out again on each layout
        LinkDetailActivity detail = linkDetail(id, "Read this");
        detail.onEdit(id);
        PostComposerV2Activity editor = Jobs.open(PostComposerV2Activity.class, Jobs.started(detail));
        editor.getViewDataBinding().mentionsEditText.setText("Read this first");
        shadowOf(editor).clickMenuItem(R.id.action_post);
        Jobs.settle();
        assertTrue(editor.isFinishing());
        String shown = Jobs.shown(linkDetail(id, "Read this first"));
        assertTrue(shown, shown.contains("Read this first") && shown.contains("Style guide") && shown.contains("example.org"));
    }

    /** The link post's detail screen as a feed card opens it, once it shows {@code text}. */
    private static LinkDetailActivity linkDetail(int id, String text) {
        LinkDetailActivity detail = Jobs.open(LinkDetailActivity.class,
                new Intent(Robolectric.setupActivity(Activity.class), LinkDetailActivity.class).putExtra("id", id));
        for (int i = 0; i < 20 && !Jobs.shown(detail).contains(text); i++) Jobs.settleFrames();
        return detail;
    }

    /** J27: a poll in General with a question, two options and an expiry picked in the date and time pickers is posted. */
    @Test
    public void j27_createPoll() {
        int before = posts().size();
        CreatePollV2Activity poll = openPoll(-1, "General", "Lunch place?", "Pizza", "Sushi");
        V2ActivityCreatePollBinding binding = (V2ActivityCreatePollBinding) poll.getViewDataBinding();
        expireTomorrow(binding);
        done(poll);

        List<String> after = posts();
        assertEquals(before + 1, after.size());
        String body = after.get(after.size() - 1);
        assertTrue(body, body.contains("\"post_type\":\"poll\"") && body.contains("Lunch place?") && body.contains("Pizza") && body.contains("Sushi")
                && body.contains("public_post") && body.contains("expiration"));
    }

    /**
     * J27 restricted: the Restricted switch shows the Participants row, which opens the group's member picker; the picked
     * colleague is shown on the row, and the poll is sent with them as its participants and "selected" privacy.
     */
    @Test
    public void j27_restrictedPollWithParticipants() {
        int before = posts().size();
        CreatePollV2Activity poll = openPoll(1, "Makers Club", "Lunch place?", "Pizza", "Sushi");
        V2ActivityCreatePollBinding binding = (V2ActivityCreatePollBinding) poll.getViewDataBinding();
        binding.notifySwitch.performClick();
        Jobs.settleFrames();
        assertEquals(View.VISIBLE, binding.restrictionLayout.getVisibility());
        binding.restrictionLayout.performClick();
        Intent pick = shadowOf(poll).getNextStartedActivityForResult().intent;
        SelectGroupMemberForSurveyActivity picker = Jobs.open(SelectGroupMemberForSurveyActivity.class, pick);
        ListView list = picker.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (Jobs.texts(list.getAdapter().getView(i, null, list)).contains("Tariq Bell")) shadowOf(list).performItemClick(i);
        }
        Jobs.first(picker, Toolbar.class).getMenu().findItem(R.id.action_textview).getActionView().performClick();
        shadowOf(poll).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Jobs.settleFrames();
        assertTrue(Jobs.shown(poll), binding.allOptionText.getText().toString().contains("Tariq Bell"));
        expireTomorrow(binding);
        done(poll);

        List<String> after = posts();
        assertEquals(before + 1, after.size());
        String body = after.get(after.size() - 1);
        assertTrue(body, body.contains("\"participation\":[2]") && body.contains("\"privacy\":\"selected\"") && body.contains("\"group_id\":1"));
    }

    /** A poll with fewer than two filled options, or without an expiry, is refused with its message and not sent. */
    @Test
    public void pollWithOneOptionOrNoExpiryRefused() {
        int before = posts().size();
        CreatePollV2Activity poll = openPoll(-1, "General", "Lunch place?", "Pizza", "");
        V2ActivityCreatePollBinding binding = (V2ActivityCreatePollBinding) poll.getViewDataBinding();
        expireTomorrow(binding);
        done(poll);
        assertTrue(Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please fill minimum 2 options"));
        ShadowDialog.getLatestDialog().dismiss();

        poll = openPoll(-1, "General", "Lunch place?", "Pizza", "Sushi");
        done(poll);
        assertTrue(Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please select poll expiry time"));
        assertEquals(before, posts().size());
    }

    /** "Add more option +" adds rows, each removable once there are more than two, up to ten; the eleventh is refused. */
    @Test
    public void pollOptionsAddedUpToTen() {
        V2ActivityCreatePollBinding binding = (V2ActivityCreatePollBinding) openPoll(-1, "General", "", "", "").getViewDataBinding();
        assertEquals(View.GONE, binding.optionsLayout.getChildAt(0).findViewById(R.id.button_remove_option).getVisibility());
        for (int i = 0; i < 8; i++) binding.addMoreText.performClick();
        assertEquals(10, binding.optionsLayout.getChildCount());
        assertEquals(View.VISIBLE, binding.optionsLayout.getChildAt(0).findViewById(R.id.button_remove_option).getVisibility());
        binding.addMoreText.performClick();
        assertEquals(10, binding.optionsLayout.getChildCount());
        assertEquals("Maximum poll option is 10", ShadowToast.getTextOfLatestToast());
    }

    /** The poll screen for this group, as the FAB opens it, with its question and the two option rows filled. */
    private static CreatePollV2Activity openPoll(int groupId, String groupName, String question, String first, String second) {
        CreatePollV2Activity poll = Jobs.open(CreatePollV2Activity.class, CreatePollV2Activity.Companion.createIntent(
                Robolectric.setupActivity(Activity.class), false, false, groupId, groupName, "open"));
        V2ActivityCreatePollBinding binding = (V2ActivityCreatePollBinding) poll.getViewDataBinding();
        binding.questionEditText.setText(question);
        ((EditText) binding.optionsLayout.getChildAt(0).findViewById(R.id.edit_text_option)).setText(first);
        ((EditText) binding.optionsLayout.getChildAt(1).findViewById(R.id.edit_text_option)).setText(second);
        return poll;
    }

    /** Picks tomorrow in the deadline row's date picker, then the time picker's current time. */
    private static void expireTomorrow(V2ActivityCreatePollBinding binding) {
        binding.participantsLayout.performClick();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The poll screen's Done action. */
    private static void done(CreatePollV2Activity poll) {
        Toolbar toolbar = poll.findViewById(R.id.toolbar_real);
        toolbar.getMenu().findItem(R.id.action_textview).getActionView().performClick();
        Jobs.settle();
    }

    /** Opens the main screen (which keeps the organization's settings), then the composer as its FAB does. */
    private static PostComposerV2Activity composerFromMain(Integer groupId, String groupName, String groupType) {
        Jobs.open(MainActivity.class, Jobs.signIn("alice@acme.example", "Password1", "acme"));
        return Jobs.open(PostComposerV2Activity.class, PostComposerV2Activity.createIntent(
                Robolectric.setupActivity(Activity.class), null, groupId, groupName, groupType, null, null));
    }

    private static void post(PostComposerV2Activity composer) {
        shadowOf(composer).clickMenuItem(R.id.action_post);
        Jobs.settle();
    }

    /** Types {@code text} at the cursor, as a keyboard does. */
    private static void type(EditText input, String text) {
        input.setSelection(input.length());
        input.getText().insert(input.getSelectionEnd(), text);
        Jobs.settleFrames();
    }

    /** J26: the composer offers its Link option, the step a link post starts from. */
    @Test
    public void j26_linkOptionShown() {
        PostComposerV2Activity composer = composerFromMain(null, null, null);
        Jobs.settleFrames();
        View link = option(composer.getWindow().getDecorView(), "Link");
        assertTrue(link != null && link.isShown());
    }

    /** Adds a link through the link dialog. */
    private static void addLink(PostComposerV2Activity composer, String url) {
        option(composer.getWindow().getDecorView(), "Link").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class)).setText(url);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.settle();
    }

    /**
     * J26 with all it holds: from the main screen's FAB (no group yet) the composer asks for a group on Post; then a mention picked from
     * the group's members, a hashtag, a link whose preview the crawler gives, and a label; the link post carries them.
     */
    @Test
    public void j26_linkPostWithMentionHashtagLabelAndGroup() {
        int before = posts().size();
        PostComposerV2Activity composer = composerFromMain(null, null, null);
        EditText input = composer.getViewDataBinding().mentionsEditText;
        type(input, "Launch notes ");
        post(composer);
        Intent groupStep = Jobs.started(composer);
        assertEquals(SelectGroupV2Activity.class.getName(), groupStep.getComponent().getClassName());
        SelectGroupV2Activity groups = Jobs.open(SelectGroupV2Activity.class, groupStep);
        Jobs.settleFrames();
        RecyclerView groupList = Jobs.first(groups, RecyclerView.class);
        Jobs.tapped(groupList.getChildAt(0)).performClick();
        Jobs.settle();
        int groupId = composer.getViewModel().getGroupId();
        assertTrue(groupId != 0);

        type(input, "@Tar");
        Jobs.settle();
        Jobs.settleFrames();
        RecyclerView suggestions = composer.getViewDataBinding().recyclerView1;
        Jobs.tapped(suggestions.getChildAt(0)).performClick();
        type(input, " #launch ");
        addLink(composer, "intranet.acme.example/launch");
        Jobs.settleFrames();
        ViewGroup labels = composer.findViewById(R.id.label_container);
        for (int i = 0; i < labels.getChildCount(); i++) {
            if (Jobs.texts(labels.getChildAt(i)).contains("Idea")) labels.getChildAt(i).performClick();
        }
        post(composer);

        List<String> after = posts();
        assertEquals(before + 1, after.size());
        String post = after.get(after.size() - 1);
        assertTrue(post, post.contains("\"post_type\":\"link\"") && post.contains("http://intranet.acme.example/launch")
                && post.contains("\"group_id\":" + groupId) && post.contains("Tariq Bell") && post.contains("#launch")
                && post.contains("\"user_id\":2") && post.contains("\"label_ids\":[2]"));
    }

    /** A link that is no address is refused: no preview, and the post stays a thought. */
    @Test
    public void linkThatIsNoAddressRefused() {
        PostComposerV2Activity composer = Jobs.open(PostComposerV2Activity.class, PostComposerV2Activity.createIntent(
                Robolectric.setupActivity(Activity.class), null, -1, "General", "open", null, null));
        addLink(composer, "not a link");
        assertTrue(!composer.getViewModel().getHasLinkPreview().get());
        assertEquals(composer.getString(R.string.invalid_url), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A picked file is uploaded to its presigned address first; the attachment post then names the uploaded file, which
     * holds the file's bytes.
     */
    @Test
    public void attachmentUploadedBeforePost() throws Exception {
        int before = posts().size();
        PostComposerV2Activity composer = composerFromMain(-1, "General", "open");
        composer.getViewDataBinding().mentionsEditText.setText("Agenda attached");
        File agenda = new File(composer.getCacheDir(), "agenda.pdf");
        java.nio.file.Files.write(agenda.toPath(), "agenda for the offsite".getBytes("UTF-8"));
        option(composer.getWindow().getDecorView(), "File").performClick();
        Intent pick = shadowOf(composer).getNextStartedActivityForResult().intent;
        shadowOf(composer).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(agenda)));
        post(composer);

        List<String> after = posts();
        assertEquals(before + 1, after.size());
        String post = after.get(after.size() - 1);
        assertTrue(post, post.contains("\"post_type\":\"attachment\""));
        Matcher url = Pattern.compile("\"file_url\":\\[\"([^\"]+)\"").matcher(post);
        assertTrue(post, url.find());
        try (java.io.InputStream in = new java.net.URL(url.group(1)).openStream()) {
            assertEquals("agenda for the offsite", new String(in.readAllBytes(), "UTF-8"));
        }
    }

    /** The composer's option row (an icon and a label) that shows {@code label}. */
    private static View option(View view, String label) {
        if (view instanceof ViewGroup && view.hasOnClickListeners()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) child).getText())) return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = option(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** J26 (v1 posting screen): its file share button runs the model's file action, not its link action. */
    @Test
    public void v1FileButtonRunsFileAction() {
        androidx.appcompat.app.AppCompatActivity activity = Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class);
        ActivityPostBinding binding = androidx.databinding.DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.activity_post, null, false);
        PostingViewModel model = new PostingViewModel(activity);
        List<String> taps = new ArrayList<>();
        model.onLinkClickListener = v -> taps.add("link");
        model.onFileClickListener = v -> taps.add("file");
        binding.setViewModel(model);
        binding.executePendingBindings();
        binding.shareButton1.performClick();
        assertEquals(java.util.Collections.singletonList("file"), taps);
    }

    /** J26 edit (v1 editor): a post edited with another label picked is saved with that label. */
    @Test
    public void v1EditSavesPickedLabel() {
        JsonObject thought = JsonParser.parseString("{'post_type':'thought','team_name':'acme','user_id':1,'group_id':-1,"
                + "'visibility':'public','label_ids':[1],'thought':{'caption':'Lunch at noon'}}").getAsJsonObject();
        int id = Jobs.store().add("posts", thought).get("id").getAsInt();
        LabelViewModel idea = new LabelViewModel();
        idea.setId(2);
        new PostEditorModelHandler(Robolectric.setupActivity(Activity.class)).editPost(id, "Lunch at one",
                new LabelSelected(idea), new EmployeeSelected[0], new ArrayList<>()).subscribe();
        Jobs.settle();
        String edited = Jobs.store().find("posts", id).toString();
        assertTrue(edited, edited.contains("Lunch at one") && edited.contains("\"label_ids\":[2]"));
    }

    /** J26 edit (v1 editor): a post edited with nobody tagged and no label picked is saved with its new caption. */
    @Test
    public void v1EditWithNobodyTaggedSaved() {
        JsonObject thought = JsonParser.parseString("{'post_type':'thought','team_name':'acme','user_id':1,'group_id':-1,"
                + "'visibility':'public','thought':{'caption':'Lunch at noon'}}").getAsJsonObject();
        int id = Jobs.store().add("posts", thought).get("id").getAsInt();
        new PostEditorModelHandler(Robolectric.setupActivity(Activity.class)).editPost(id, "Lunch at two", null, null, new ArrayList<>()).subscribe();
        Jobs.settle();
        assertTrue(Jobs.store().find("posts", id).toString().contains("Lunch at two"));
    }

    /** Removing a third option row hides the remove buttons of the two left, so a poll keeps its two options. */
    @Test
    public void pollOptionRemovedDownToTwoHidesRemove() {
        V2ActivityCreatePollBinding binding = (V2ActivityCreatePollBinding) openPoll(-1, "General", "", "", "").getViewDataBinding();
        binding.addMoreText.performClick();
        binding.optionsLayout.getChildAt(2).findViewById(R.id.button_remove_option).performClick();
        assertEquals(2, binding.optionsLayout.getChildCount());
        assertEquals(View.GONE, binding.optionsLayout.getChildAt(0).findViewById(R.id.button_remove_option).getVisibility());
    }
}
