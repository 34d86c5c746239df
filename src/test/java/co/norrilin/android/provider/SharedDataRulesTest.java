package co.norrilin.android.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.repository.Repository;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;

/**
 * The shared data layer's rules the jobs rest on: the white label saved only when it changed, a call refused for a
 * revoked session asks to sign in again, an error body's message is what the screen shows.
 */
@RunWith(BackendTestRunner.class)
public class SharedDataRulesTest {

    /**
     * Writes acme's white-label Recognition text and its created_at stamp, starts StringProvider
     * again with a new Repository, settles, and returns the Recognition string the provider now
     * gives.
     */
    private static String whiteLabelAfterFetch(String recognition, String lastModified) {
        backend.Store store = Jobs.store();
        synchronized (store) {
            JsonObject acme = store.org("acme");
            acme.getAsJsonObject("white_label").addProperty("Recognition", recognition);
            acme.addProperty("created_at", lastModified);
        }
        StringProvider.initialize(RuntimeEnvironment.getApplication(), new Repository());
        Jobs.settle();
        Jobs.settle();
        return StringProvider.getInstance().getString("Recognition");
    }

    @Test
    public void whiteLabelSavedOnlyWhenLastModifiedChanges() {
        Jobs.signIn("alice@acme.example", "Password1", "acme");
        // The first call stores "Praise"; the second keeps the same stamp, so "Applause" is not
        // saved and "Praise" stays; the third moves the stamp a day on, so "Applause" is saved.
        assertEquals("Praise", whiteLabelAfterFetch("Praise", "2026-12-01T09:00:00.000+0000"));
        assertEquals("Praise", whiteLabelAfterFetch("Applause", "2026-12-01T09:00:00.000+0000"));
        assertEquals("Applause", whiteLabelAfterFetch("Applause", "2026-12-02T09:00:00.000+0000"));
    }

    @Test
    public void revokedSessionShowsTheSessionDialog() {
        Jobs.signIn("alice@acme.example", "Password1", "acme");
        backend.Store store = Jobs.store();
        synchronized (store) {
            // Revokes the token the app stored at sign-in, so the profile call that follows is
            // refused.
            store.revoke(Hawk.get("access_token", ""));
        }
        Jobs.open(UserProfileV2Activity.class, UserProfileV2Activity.Companion.createIntent(RuntimeEnvironment.getApplication(), 2));
        boolean asked = false;
        // Scans every dialog shown so far; the flags are OR-ed, so one showing dialog with exactly
        // this message is enough.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            android.widget.TextView message = dialog.findViewById(android.R.id.message);
            asked |= dialog.isShowing() && message != null
                    && "Your session has expired. Please login again.".equals(message.getText().toString());
        }
        assertTrue(asked);
    }

    @Test
    public void errorBodyMessageIsShown() {
        Jobs.signIn("alice@acme.example", "Password1", "acme");
        UserProfileV2Activity profile = Jobs.open(UserProfileV2Activity.class,
                UserProfileV2Activity.Companion.createIntent(RuntimeEnvironment.getApplication(), 999));
        // The window's texts are the failure message, so a failing run shows what the screen held
        // instead.
        assertTrue(Jobs.shown(profile), Jobs.shown(profile).contains("User not found"));
    }
}
