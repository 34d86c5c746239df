/*
 * Robolectric tests that drive the learning screens against the backend that BackendTestRunner
 * provides, and read and change its data through Jobs.store(). Each test signs in, opens the
 * learning plan screen, and reaches rows, dialogs and fragments through the small search helpers
 * at the top. It then asserts on what is shown, on the intent a tap started, or on the JSON the
 * store now holds. Several tests add surveys, users, tasks or votes to the store before opening a
 * screen, so that the app loads the changed data. One test removes its change in a finally block
 * so later tests see the survey unchanged.
 */
package co.norrilin.android.v2.ui.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.databinding.DialogInAppNotificationBinding;
import co.norrilin.android.databinding.DialogPulseSurveyBinding;
import co.norrilin.android.databinding.DialogPopupQuizStartBinding;
import co.norrilin.android.databinding.DialogPopupQuizSummaryBinding;
import co.norrilin.android.databinding.FragmentPopupQuizQuestionBinding;
import co.norrilin.android.databinding.FragmentSurveyEndBinding;
import co.norrilin.android.databinding.FragmentSurveyFieldBinding;
import co.norrilin.android.databinding.FragmentSurveyQuestionBinding;
import co.norrilin.android.databinding.FragmentSurveyStartBinding;
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity;
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity;
import co.norrilin.android.v2.ui.points.PointsMissionPageActivity;
import co.norrilin.life.android.R;

/** Jobs J35 to J39: the learning plan, a mission's tasks, the popup quiz, the pulse survey and the in-app popup. */
@RunWith(BackendTestRunner.class)
public class LearningJobsTest {

    /**
     * Searches depth first and in child order, so the first match in layout order wins. The root
     * itself counts, and the method returns null when nothing under it matches.
     */
    private static <T extends View> T firstOf(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            T found = firstOf(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The first push button (not a radio or check box) at or under {@code root}. */
    private static Button button(View root) {
        // RadioButton and CheckBox extend Button, so without the CompoundButton check a radio
        // option in a survey question would be returned instead of its push button.
        if (root instanceof Button && !(root instanceof android.widget.CompoundButton)) return (Button) root;
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            Button found = button(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The binding of this type behind a fragment shown under {@code host}, searched through its child fragments. */
    private static <T extends ViewDataBinding> T binding(Fragment host, Class<T> type) {
        // Recurses into every child fragment at any depth. A fragment without a view is not
        // matched but its children are still searched. A view not inflated through data binding
        // gives a null binding, and isInstance(null) is false, so such a view is skipped.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            ViewDataBinding b = f.getView() == null ? null : DataBindingUtil.getBinding(f.getView());
            if (type.isInstance(b)) return type.cast(b);
            T inner = binding(f, type);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Returns null when no fragment has this tag, which the tests use to check that a dialog was
     * not shown.
     */
    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The list's row that shows {@code text}, scrolled into view. */
    private static View row(RecyclerView list, String text) {
        // RecyclerView only binds holders for visible positions, so each position is scrolled to
        // and frames are settled before its holder is looked up. Without this,
        // findViewHolderForAdapterPosition returns null for rows off screen. The error lists the
        // whole list's text, so a failing run shows what was there.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Jobs.settleFrames();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && Jobs.texts(holder.itemView).contains(text)) return holder.itemView;
        }
        throw new AssertionError("no row shows " + text + ":\n" + Jobs.texts(list));
    }

    private static PointsMissionPageActivity openPlan(String email, String password) {
        // Every test that opens the plan signs in first, with the same team name for all users in
        // this class.
        Jobs.signIn(email, password, "acme");
        return Jobs.open(PointsMissionPageActivity.class,
                PointsMissionPageActivity.Companion.newIntent(RuntimeEnvironment.getApplication()));
    }

    /** Opens the running plan "Getting started" from the learning plan, as a tap on its row does. */
    private static LearningDetailActivity openMission(String email, String password) {
        PointsMissionPageActivity page = openPlan(email, password);
        // After the row tap, the detail screen is built by Jobs.open from the intent that
        // Jobs.started(page) returns for the plan page.
        row(page.findViewById(R.id.rvLearning), "Getting started").performClick();
        return Jobs.open(LearningDetailActivity.class, Jobs.started(page));
    }

    /** Taps the Start button of the task row that shows {@code task}. */
    private static void startTask(LearningDetailActivity detail, String task) {
        // Takes the first Button in the row, whatever its kind. Settling lets the started work
        // finish before the caller checks an intent or a dialog.
        firstOf(row(detail.findViewById(R.id.rvMission), task), Button.class).performClick();
        Jobs.settle();
    }

    /** J35: the learning plan lists the running plan in one tab and the ended one in the other; tapping a plan opens its detail. */
    @Test
    public void j35_learningPlanListsRunningAndEndedMissions() {
        // The plan screen holds a LearningPageFragment whose child fragments are the tabs. A tab
        // is told apart only by its "extra_state" argument.
        PointsMissionPageActivity page = openPlan("alice@acme.example", "Password1");
        View ended = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof LearningPageFragment)) continue;
            for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                // row throws if the ended tab's list lacks the plan. So the assertNotNull below
                // fails only when no tab has the state "ended".
                if ("ended".equals(tab.getArguments().getString("extra_state"))) ended = row(tab.getView().findViewById(R.id.rvLearning), "Autumn safety");
            }
        }
        assertNotNull(ended);
        // The shown text is passed as the message, so a failure prints the screen's contents.
        assertTrue(Jobs.shown(page), Jobs.shown(page).contains("Getting started"));
        row(page.findViewById(R.id.rvLearning), "Getting started").performClick();
        Intent next = Jobs.started(page);
        assertEquals(LearningDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** J35: the running plan's row shows how many of its tasks are left (other cases here may do some of them). */
    @Test
    public void j35_runningPlanRowShowsTasksLeft() {
        PointsMissionPageActivity page = openPlan("alice@acme.example", "Password1");
        row(page.findViewById(R.id.rvLearning), "Getting started");
        // (?s) lets the dots cross newlines, so this matches a whole line such as "1 task left" or
        // "3 tasks left" anywhere in the text. The count stays open because other tests may finish
        // tasks first.
        assertTrue(Jobs.shown(page), Jobs.shown(page).matches("(?s).*\\n\\d+ tasks? left\\n.*"));
    }

    /** J36: a plan's tasks open the post to read, the composer, and the quiz. */
    @Test
    public void j36_missionTasksOpenPostComposerAndQuiz() {
        LearningDetailActivity detail = openMission("alice@acme.example", "Password1");
        startTask(detail, "Read the welcome post");
        // Each start is checked against the intent it began before the next task is started.
        Intent post = Jobs.started(detail);
        assertEquals(ThoughtDetailV2Activity.class.getName(), post.getComponent().getClassName());

        startTask(detail, "Write your first post");
        assertEquals(PostComposerV2Activity.class.getName(), Jobs.started(detail).getComponent().getClassName());

        startTask(detail, "Take the culture quiz");
        DialogFragment quiz = dialog(detail, "POPUP_QUIZ");
        assertNotNull(quiz);
        // The quiz's views live in the dialog's own window, not in the activity's view tree, so
        // the text is read from the dialog's decor view.
        String shown = Jobs.texts(quiz.getDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Culture quiz"));
    }

    /** J37: the quiz task's quiz is answered right; the summary shows the points gained and the vote is stored. */
    @Test
    public void j37_popupQuizAnsweredShowsSummary() {
        DialogFragment quiz = startCultureQuiz();

        FragmentPopupQuizQuestionBinding question = binding(quiz, FragmentPopupQuizQuestionBinding.class);
        assertTrue(Jobs.texts(question.getRoot()).contains("Which value is about the details?"));
        // Picks the option row "Craft" and then sends it with the question's action button.
        row(question.questionList, "Craft").performClick();
        question.actionButton.performClick();
        Jobs.settle();
        // Moves the main looper's clock on three seconds, so work posted with a delay up to then
        // runs before the summary binding is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        Jobs.settleFrames();

        assertEquals("+20", binding(quiz, DialogPopupQuizSummaryBinding.class).descriptionText.getText().toString());
        // Under "votes", a voter's id as a string maps to the id of the option chosen. Here the
        // entry under key "1" must hold option 21 after the answer is sent.
        JsonObject votes = Jobs.store().find("surveys", 2).getAsJsonArray("questions").get(0).getAsJsonObject()
                .getAsJsonObject("votes");
        assertEquals(21, votes.get("1").getAsInt());
    }

    /** J38: a user whose users/me names a pulse survey gets it over the next screen, answers its choice and essay, and sees the thanks. */
    @Test
    public void j38_pendingPulseSurveyAnswered() {
        // This user's data names a pending survey, so the "Survey" dialog is already over the
        // detail screen once it opens.
        LearningDetailActivity detail = openMission("omar@acme.example", "Password4");
        DialogFragment survey = dialog(detail, "Survey");
        assertNotNull(survey);
        Jobs.settleFrames();
        // The first button of the survey's start page moves on to the questions.
        firstOf(binding(survey, FragmentSurveyStartBinding.class).getRoot(), Button.class).performClick();
        Jobs.settleFrames();

        View choice = null, essay = null;
        // A question whose RadioGroup has options counts as the choice question. Any other
        // question, including one with an empty group, counts as the essay.
        for (Fragment f : surveyQuestions(survey)) {
            if (firstOf(f.getView(), RadioGroup.class).getChildCount() > 0) choice = f.getView();
            else essay = f.getView();
        }
        RadioGroup options = firstOf(choice, RadioGroup.class);
        for (int i = 0; i < options.getChildCount(); i++) {
            RadioButton option = (RadioButton) options.getChildAt(i);
            // getText returns a CharSequence, so contentEquals compares its characters where
            // equals on a String would not.
            if ("Great".contentEquals(option.getText())) option.setChecked(true);
        }
        Jobs.settleFrames();
        // button is used here because firstOf(choice, Button.class) would return a radio option,
        // which is also a Button.
        button(choice).performClick();
        Jobs.settleFrames();
        firstOf(essay, EditText.class).setText("Fewer meetings");
        Jobs.settleFrames();
        button(essay).performClick();
        Jobs.settleFrames();

        // The outer pager's pages are the start page (0), the questions (1) and the end page (2).
        // So item 2 means the thanks page was reached.
        assertEquals(2, DataBindingUtil.<DialogPulseSurveyBinding>getBinding(survey.getView()).viewPager.getCurrentItem());
        String end = Jobs.texts(binding(survey, FragmentSurveyEndBinding.class).getRoot());
        assertTrue(end, end.contains("Thanks for sharing!"));
        JsonObject s = Jobs.store().find("surveys", 1);
        // Both answers are stored under key "4": the vote as option id 11 in "votes", and the
        // essay text in "answers".
        assertEquals(11, s.getAsJsonArray("questions").get(0).getAsJsonObject().getAsJsonObject("votes").get("4").getAsInt());
        assertEquals("Fewer meetings", s.getAsJsonArray("questions").get(1).getAsJsonObject().getAsJsonObject("answers").get("4").getAsString());
        // Opening the detail screen again shows no survey dialog, so an answered survey is not
        // offered again.
        assertNull(dialog(Jobs.open(LearningDetailActivity.class, detail.getIntent()), "Survey"));
    }

    /**
     * Looks exactly two levels down, at the survey's pages and then their child fragments. It
     * keeps only those with a view bound through FragmentSurveyQuestionBinding.
     */
    private static java.util.List<Fragment> surveyQuestions(Fragment survey) {
        java.util.List<Fragment> out = new java.util.ArrayList<>();
        for (Fragment page : survey.getChildFragmentManager().getFragments()) {
            for (Fragment q : page.getChildFragmentManager().getFragments()) {
                if (q.getView() != null && DataBindingUtil.getBinding(q.getView()) instanceof FragmentSurveyQuestionBinding) out.add(q);
            }
        }
        return out;
    }

    /** J39: a post an admin pops up shows once over the next screen; its button opens the post. */
    @Test
    public void j39_inAppPopupOpensItsPost() throws Exception {
        PointsMissionPageActivity page = openPlan("alice@acme.example", "Password1");
        // Issues a token for an admin user straight from the store, so the pop-up request below
        // can be made without signing that user in to the app.
        String admin = Jobs.store().issueToken(Jobs.store().user("tariq@acme.example", "acme"));
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL(BackendTestRunner.BACKEND.baseUrl() + "culture/posts/2/pop_up").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + admin);
        // A plain HTTP POST to the backend's pop_up route for post 2. The test goes on only if the
        // backend answers 200.
        assertEquals(200, c.getResponseCode());

        // The plan page was opened before the POST, so the popup is expected on the next screen
        // opened.
        row(page.findViewById(R.id.rvLearning), "Getting started").performClick();
        LearningDetailActivity detail = Jobs.open(LearningDetailActivity.class, Jobs.started(page));
        DialogFragment popup = dialog(detail, "InAppNotification");
        assertNotNull(popup);
        DataBindingUtil.<DialogInAppNotificationBinding>getBinding(popup.getView()).button.performClick();
        Intent next = Jobs.started(detail);
        assertEquals(ThoughtDetailV2Activity.class.getName(), next.getComponent().getClassName());
        // The default -1 tells a missing extra apart from a wrong post id. The opened post must be
        // post 2, the one popped up.
        assertEquals(2, next.getIntExtra(BaseDetailV2Activity.Companion.getExtraPostId(), -1));
    }

    /** Rules: a survey that users/me names but that has expired, and an expired quiz a task opens, close on the backend's refusal. */
    @Test
    public void expiredSurveyAndQuizClose() {
        // A popup quiz with an expiration time and no questions. The test expects the backend to
        // refuse it as expired.
        JsonObject old = JsonParser.parseString("{\"team_name\": \"acme\", \"survey_type\": \"popup_quiz\", \"title\": \"Old quiz\","
                + " \"expiration\": \"2026-01-01T00:00:00.000+0000\", \"questions\": []}").getAsJsonObject();
        // add returns the stored object with its new id, which the user and the task below point
        // at.
        int id = Jobs.store().add("surveys", old).get("id").getAsInt();
        JsonObject eve = JsonParser.parseString("{\"team_name\": \"acme\", \"email\": \"eve@acme.example\", \"password\": \"Password7\","
                + " \"status\": \"active\", \"first_name\": \"Eve\", \"last_name\": \"Park\", \"culture_role\": \"user\"}").getAsJsonObject();
        // survey_id is the field that makes the user's data name this survey as pending.
        eve.addProperty("survey_id", id);
        Jobs.store().add("users", eve);
        JsonObject task = JsonParser.parseString("{\"id\": 90, \"title\": \"Take the old quiz\", \"action\": \"quiz.answer\", \"points\": 5}")
                .getAsJsonObject();
        task.addProperty("target_id", id);
        // Appending the task to mission 1's tasks puts it in the plan opened by openMission, where
        // startTask can find it.
        Jobs.store().find("missions", 1).getAsJsonArray("tasks").add(task);

        LearningDetailActivity detail = openMission("eve@acme.example", "Password7");
        assertNull(dialog(detail, "Survey"));
        // The refusal shows up as this toast, and the survey dialog is not left open.
        assertEquals("This survey has expired", ShadowToast.getTextOfLatestToast());
        startTask(detail, "Take the old quiz");
        assertNull(dialog(detail, "POPUP_QUIZ"));
    }

    /** Rule: a survey answered in part opens at its first open question, so no answer is sent twice. */
    @Test
    public void halfAnsweredSurveyResumesAtItsOpenQuestion() {
        // A pulse survey with a poll question and then an essay question.
        JsonObject pulse = JsonParser.parseString("{\"team_name\": \"acme\", \"survey_type\": \"pulse\", \"title\": \"Check-in\","
                + " \"thank_message\": \"Noted, thanks\", \"questions\": [{\"id\": 91, \"type\": \"poll\", \"question\": \"Busy week?\","
                + " \"poll_options\": [{\"id\": 911, \"option\": \"Yes\"}, {\"id\": 912, \"option\": \"No\"}]},"
                + " {\"id\": 92, \"type\": \"essay\", \"question\": \"What slowed you down?\"}]}").getAsJsonObject();
        int id = Jobs.store().add("surveys", pulse).get("id").getAsInt();
        JsonObject finn = JsonParser.parseString("{\"team_name\": \"acme\", \"email\": \"finn@acme.example\", \"password\": \"Password8\","
                + " \"status\": \"active\", \"first_name\": \"Finn\", \"last_name\": \"Lund\", \"culture_role\": \"user\"}").getAsJsonObject();
        finn.addProperty("survey_id", id);
        int finnId = Jobs.store().add("users", finn).get("id").getAsInt();
        // Records a vote for the first question under this user's id, as option 912, so only the
        // essay question is still open.
        JsonObject votes = new JsonObject();
        votes.addProperty(String.valueOf(finnId), 912);
        pulse.getAsJsonArray("questions").get(0).getAsJsonObject().add("votes", votes);

        LearningDetailActivity detail = openMission("finn@acme.example", "Password8");
        DialogFragment survey = dialog(detail, "Survey");
        Jobs.settleFrames();
        // Outer page 1 is the questions page, and the inner pager's item 1 is the second question,
        // the essay. The answered poll is skipped.
        assertEquals(1, DataBindingUtil.<DialogPulseSurveyBinding>getBinding(survey.getView()).viewPager.getCurrentItem());
        assertEquals(1, binding(survey, FragmentSurveyFieldBinding.class).viewPager.getCurrentItem());
    }

    /** Rule: in an ended plan taken in order, the done task after a missed one is shown done, not missed. */
    @Test
    public void endedPlanKeepsDoneTaskAfterMissedOne() {
        // Mission 2 is the ended plan "Autumn safety". Making it sequential means its tasks are
        // taken in order.
        JsonObject autumn = Jobs.store().find("missions", 2);
        autumn.addProperty("is_sequential", true);
        // A new array is built so the added post.view task comes first and the existing tasks
        // follow. That puts a missed task before a done one.
        com.google.gson.JsonArray tasks = new com.google.gson.JsonArray();
        tasks.add(JsonParser.parseString("{\"id\": 95, \"title\": \"Watch the safety video\", \"action\": \"post.view\", \"target_id\": 2, \"points\": 5}"));
        tasks.addAll(autumn.getAsJsonArray("tasks"));
        autumn.add("tasks", tasks);

        PointsMissionPageActivity page = openPlan("alice@acme.example", "Password1");
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof LearningPageFragment)) continue;
            for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                // Opens the ended plan from the tab whose state is "ended", as j35 finds it.
                if ("ended".equals(tab.getArguments().getString("extra_state"))) row(tab.getView().findViewById(R.id.rvLearning), "Autumn safety").performClick();
            }
        }
        LearningDetailActivity detail = Jobs.open(LearningDetailActivity.class, Jobs.started(page));
        java.util.ArrayList<View> missed = new java.util.ArrayList<>();
        // findViewsWithText collects every view whose text contains "Missed". A label can exist
        // yet be hidden, so each one is checked with isShown.
        row(detail.findViewById(R.id.rvMission), "Read the safety post").findViewsWithText(missed, "Missed", View.FIND_VIEWS_WITH_TEXT);
        for (View label : missed) assertTrue("the done task shows Missed", !label.isShown());
        missed.clear();
        row(detail.findViewById(R.id.rvMission), "Watch the safety video").findViewsWithText(missed, "Missed", View.FIND_VIEWS_WITH_TEXT);
        // The new first task must show exactly one visible "Missed" label.
        assertTrue(Jobs.texts(detail.findViewById(R.id.rvMission)), missed.size() == 1 && missed.get(0).isShown());
    }

    /** Rule: a quiz vote the backend refuses (the quiz expired while open) leaves the answer to send again. */
    @Test
    public void refusedQuizVoteCanBeSentAgain() {
        DialogFragment quiz = startCultureQuiz();
        JsonObject culture = Jobs.store().find("surveys", 2);
        // The expiration is set in the store after the quiz has opened, so the vote sent next is
        // the one refused.
        culture.addProperty("expiration", "2026-01-01T00:00:00.000+0000");
        try {
            FragmentPopupQuizQuestionBinding question = binding(quiz, FragmentPopupQuizQuestionBinding.class);
            row(question.questionList, "Craft").performClick();
            question.actionButton.performClick();
            Jobs.settle();
            Jobs.settleFrames();
            assertTrue("the answer can be sent again", question.actionButton.isEnabled());
        } finally {
            // Removing the field in finally restores the culture quiz for later tests, even when
            // the assertion fails.
            culture.remove("expiration");
        }
    }

    /** Rule: a screen that closes lets go of the shake sensor it listened to. */
    @Test
    public void closedScreenLetsGoOfShakeSensor() {
        PointsMissionPageActivity page = openPlan("alice@acme.example", "Password1");
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added after the first plan page opened. So the listener checked
        // below can only come from the screen built by the controller.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // setup() takes the new screen through create, start and resume, so any sensor listener it
        // registers when shown is registered before destroy.
        ActivityController<PointsMissionPageActivity> plan = Robolectric.buildActivity(PointsMissionPageActivity.class, page.getIntent()).setup();
        Jobs.settle();
        plan.destroy();
        // An empty listener list after destroy means the screen unregistered everything it had
        // registered.
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    /** J37 rule: the quiz turned (the system makes the screen anew) still shows its question. */
    @Test
    public void j37_popupQuizTurnedKeepsItsQuestion() {
        PointsMissionPageActivity page = openPlan("alice@acme.example", "Password1");
        row(page.findViewById(R.id.rvLearning), "Getting started").performClick();
        // Built through an ActivityController rather than Jobs.open, so that recreate() can be
        // called below.
        ActivityController<LearningDetailActivity> detail = Robolectric.buildActivity(LearningDetailActivity.class, Jobs.started(page)).setup();
        Jobs.settle();
        startTask(detail.get(), "Take the culture quiz");
        binding(dialog(detail.get(), "POPUP_QUIZ"), DialogPopupQuizStartBinding.class).startButton.performClick();
        Jobs.settleFrames();
        // recreate() destroys the activity and builds a new one, as a screen turn does.
        // detail.get() then returns the new instance, whose fragment manager must bring back the
        // quiz under the same tag.
        detail.recreate();
        Jobs.settleFrames();
        String shown = Jobs.texts(dialog(detail.get(), "POPUP_QUIZ").getDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Which value is about the details?"));
    }

    /** Opens the culture quiz task as alice and starts its quiz; returns the quiz dialog. */
    private DialogFragment startCultureQuiz() {
        LearningDetailActivity detail = openMission("alice@acme.example", "Password1");
        startTask(detail, "Take the culture quiz");
        DialogFragment quiz = dialog(detail, "POPUP_QUIZ");
        binding(quiz, DialogPopupQuizStartBinding.class).startButton.performClick();
        Jobs.settleFrames();
        return quiz;
    }
}
