package co.norrilin.android.v2.ui.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import java.util.ArrayList;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.databinding.V2ActivityChangePasswordBinding;
import co.norrilin.android.databinding.V2ActivityEditProfileBinding;
import co.norrilin.android.databinding.V2ActivityMainBinding;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.settings.SettingsActivity;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity;
import co.norrilin.android.v2.ui.conversation.ConversationActivity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.onboard.OnBoardActivity;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivity;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.life.android.R;

/** Jobs J43 to J45 (profile): viewing profiles, editing one's own, settings, password and log out, against the backend stand-in. */
@RunWith(BackendTestRunner.class)
public class ProfileJobsTest {

    private MainActivity from;

    @Before
    public void signIn() {
        from = Jobs.open(MainActivity.class, Jobs.signIn("alice@acme.example", "Password1", "acme"));
    }

    /** J43: my profile tab shows me and my tabs; a colleague's profile shows them, and message opens a conversation with them. */
    @Test
    public void j43_viewProfiles() {
        ((V2ActivityMainBinding) from.getViewDataBinding()).bottomNavBinding.layoutTab7.performClick();
        Jobs.settle();
        String mine = Jobs.shown(from);
        assertTrue(mine, mine.contains("Alice Anders") && mine.contains("Activities") && mine.contains("Values"));

        UserProfileV2Activity other = Jobs.open(UserProfileV2Activity.class, UserProfileV2Activity.Companion.createIntent(from, 4));
        String theirs = Jobs.shown(other);
        assertTrue(theirs, theirs.contains("Omar Diaz"));
        click(other, R.string.profile_message);
        Intent next = Jobs.started(other);
        assertEquals(ConversationActivity.class.getName(), next.getComponent().getClassName());
    }

    /** J43: my profile tab turned (the system makes the screen anew) still shows my activities and values. */
    @Test
    public void j43_profileTabTurned() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, from.getIntent()).setup();
        Jobs.settle();
        ((V2ActivityMainBinding) main.get().getViewDataBinding()).bottomNavBinding.layoutTab7.performClick();
        Jobs.settle();
        main.recreate();
        Jobs.settle();
        ((V2ActivityMainBinding) main.get().getViewDataBinding()).bottomNavBinding.layoutTab7.performClick();
        Jobs.settle();
        String mine = Jobs.shown(main.get());
        assertTrue(mine, mine.contains("Alice Anders") && mine.contains("Recent Posts"));
    }

    /** J44: from my profile, edit my phone number (each label over its input) and pick a new avatar and cover (through the picker and the crop screen); all are saved, and the screen is not left under a progress dialog. */
    @Test
    public void j44_editProfileAndAvatar() throws Exception {
        ((V2ActivityMainBinding) from.getViewDataBinding()).bottomNavBinding.layoutTab7.performClick();
        Jobs.settle();
        click(from, R.string.profile_edit);
        EditProfileActivity screen = Jobs.open(EditProfileActivity.class, Jobs.started(from));
        V2ActivityEditProfileBinding binding = (V2ActivityEditProfileBinding) screen.getViewDataBinding();
        StringProvider strings = StringProvider.getInstance();
        assertEquals(String.join("/", strings.getString("Last Name"), strings.getString("Phone Number"), strings.getString("Email")),
                String.join("/", labelOver(binding.lastNameInput), labelOver(binding.phoneNumberInput), labelOver(binding.emailInput)));
        binding.phoneNumberInput.setText("+15550199");

        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pickPicture(screen, binding.editProfilePhoto);
        pickPicture(screen, binding.editCoverPhoto);

        clickText(screen, "Save");
        assertFalse(Jobs.progressShown(screen));
        JsonObject alice = Jobs.store().find("users", 1);
        assertEquals("+15550199", alice.get("phone").getAsString());
        assertTrue(alice.toString(), alice.getAsJsonObject("profile_picture").get("secure_url").getAsString().startsWith("http"));
        assertTrue(alice.toString(), alice.getAsJsonObject("cover_picture").get("secure_url").getAsString().startsWith("http"));
    }

    /** J45: the password changes with the current one given, the screen closes, and the new one signs in. */
    @Test
    public void j45_changePassword() {
        changePassword("Password1", "Password9");
        try {
            Jobs.signIn("alice@acme.example", "Password9", "acme");
        } finally {
            assertTrue(changePassword("Password9", "Password1"));
        }
    }

    /** J45: my profile's menu opens settings; signing out there (confirmed) ends the session and goes back to the start, which opens onboarding. */
    @Test
    public void j45_logOutFromSettings() {
        SettingsActivity settings = settings(from);
        settings.findViewById(R.id.text_view_sign_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.settle();

        Intent start = Jobs.started(settings);
        assertEquals(BootstrapActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("", PrefShareUtil.INSTANCE.getAccessToken());
        assertFalse(PrefShareUtil.INSTANCE.isLoggedIn());
        assertEquals("", PrefShareUtil.INSTANCE.getUserObject());
        assertEquals(OnBoardActivity.class.getName(), Jobs.started(Jobs.open(BootstrapActivity.class, start)).getComponent().getClassName());
    }

    /** J45: settings connects Google with the sign-in screen's answer (account and auth code), then disconnects it (confirmed). */
    @Test
    public void j45_connectAndDisconnectGoogle() throws Exception {
        JsonObject features = Jobs.store().org("acme").getAsJsonObject("feature_config");
        features.addProperty("google_fit_integration", true);
        try {
            SettingsActivity settings = settings(Jobs.open(MainActivity.class, from.getIntent()));
            View google = settings.findViewById(R.id.text_view_google_fit);
            assertTrue(google.isShown());
            google.performClick();
            Intent signIn = shadowOf(settings).getNextStartedActivityForResult().intent;
            GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"email\": \"alice.fit@example.com\", \"serverAuthCode\": \"4/auth-code\","
                    + " \"expirationTime\": 0, \"obfuscatedIdentifier\": \"g-1\", \"grantedScopes\": []}");
            shadowOf(settings).receiveResult(signIn, Activity.RESULT_OK,
                    new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
            Jobs.settle();
            assertEquals("alice.fit@example.com", Jobs.store().find("users", 1).get("google_account").getAsString());

            google.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Jobs.settle();
            assertEquals("", Jobs.store().find("users", 1).get("google_account").getAsString());
        } finally {
            features.addProperty("google_fit_integration", false);
        }
    }

    /** The settings screen, opened from the profile tab's menu. */
    private static SettingsActivity settings(MainActivity main) {
        ((V2ActivityMainBinding) main.getViewDataBinding()).bottomNavBinding.layoutTab7.performClick();
        Jobs.settle();
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_profile_settings));
        return Jobs.open(SettingsActivity.class, Jobs.started(main));
    }

    /** Own profile versus another's: with calls on and save-contact and e-mail off, a colleague's profile offers Call, which dials them. */
    @Test
    public void colleaguesProfileCallsThem() {
        JsonObject actions = Jobs.store().org("acme").getAsJsonObject("feature_config").getAsJsonObject("action_on_other_users");
        actions.addProperty("save_contact", false);
        actions.addProperty("send_email", false);
        try {
            MainActivity main = Jobs.open(MainActivity.class, from.getIntent());
            UserProfileV2Activity theirs = Jobs.open(UserProfileV2Activity.class, UserProfileV2Activity.Companion.createIntent(main, 2));
            clickText(theirs, theirs.getString(R.string.profile_call));
            Intent dial = Jobs.started(theirs);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + Uri.encode("+15550111"), dial.getData().toString());
        } finally {
            actions.addProperty("save_contact", true);
            actions.addProperty("send_email", true);
        }
    }

    /** Password rule: a wrong current password is refused; the screen stays open and the old password still signs in. */
    @Test
    public void wrongCurrentPasswordIsRefused() {
        assertFalse(changePassword("Wrong-123", "Password9"));
        Jobs.signIn("alice@acme.example", "Password1", "acme");
    }

    /** Own profile versus another's: only a colleague's profile offers a message, only mine offers edit. */
    @Test
    public void onlyOwnProfileOffersEditAndOnlyOthersOfferMessage() {
        UserProfileV2Activity mine = Jobs.open(UserProfileV2Activity.class, UserProfileV2Activity.Companion.createIntent(from, 1));
        UserProfileV2Activity theirs = Jobs.open(UserProfileV2Activity.class, UserProfileV2Activity.Companion.createIntent(from, 4));
        assertTrue(shown(mine, R.string.profile_edit) && !shown(mine, R.string.profile_message));
        assertTrue(shown(theirs, R.string.profile_message) && !shown(theirs, R.string.profile_edit));
    }

    private static boolean shown(Activity screen, int description) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return !found.isEmpty() && found.get(0).isShown();
    }

    /** The text of the view just above this one in its form. */
    private static String labelOver(View input) {
        ViewGroup form = (ViewGroup) input.getParent();
        return ((TextView) form.getChildAt(form.indexOfChild(input) - 1)).getText().toString();
    }

    /** Picks a picture from the gallery for the edit screen's picture option and crops it on the crop screen. */
    private static void pickPicture(EditProfileActivity screen, View option) throws IOException {
        option.performClick();
        Jobs.settle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File picture = new File(screen.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Jobs.open(CropImageActivity.class, crop);
        clickText(cropper, "Crop");
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** Clicks the shown view described by the string, as a user taps it, then settles. */
    private static void click(Activity screen, int description) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue("no view " + screen.getString(description), !found.isEmpty() && found.get(0).isShown());
        found.get(0).performClick();
        Jobs.settle();
    }

    /** Clicks the shown view with this text, then settles. */
    private static void clickText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no view " + text, !found.isEmpty() && found.get(0).isShown());
        found.get(0).performClick();
        Jobs.settle();
    }

    /** Changes the signed-in user's password through its screen, left under no progress dialog; true when the screen closed on success. */
    private boolean changePassword(String current, String next) {
        ChangePasswordActivity screen = Jobs.open(ChangePasswordActivity.class, ChangePasswordActivity.Companion.newIntent(from));
        V2ActivityChangePasswordBinding binding = (V2ActivityChangePasswordBinding) screen.getViewDataBinding();
        binding.oldPasswordEdit.setText(current);
        binding.newPasswordEdit.setText(next);
        binding.confirmPasswordEdit.setText(next);
        binding.submit.performClick();
        Jobs.settle();
        assertFalse(Jobs.progressShown(screen));
        return screen.isFinishing();
    }
}
