package co.norrilin.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import co.norrilin.android.databinding.V2ActivityLoginBinding;
import co.norrilin.android.v2.ui.auth.login.LoginActivity;
import co.norrilin.android.v2.ui.main.MainActivity;

/** What the job tests share: letting the app's answers from the backend stand-in arrive, following the screens it starts, signing in. */
public final class Jobs {

    private static Application started;

    private Jobs() {
    }

    /**
     * Creates the content providers the manifest declares, once per application, as Android does when it starts the
     * app's process (Robolectric only creates them when asked): Picasso and Firebase take their context from theirs.
     */
    @SuppressWarnings("unchecked")
    public static void startProviders() {
        Application app = RuntimeEnvironment.getApplication();
        if (app == started) return;
        started = app;
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                // The FileProvider checks the ProviderInfo that setupContentProvider doesn't hand it; nothing needs it at start.
                if (info.grantUriPermissions) continue;
                Robolectric.setupContentProvider(
                        (Class<ContentProvider>) Class.forName(info.name), info.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper while the app's background calls to the backend stand-in come back (about a second). */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(70);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen that {@code from} started, or null. */
    public static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Creates and shows the activity of {@code intent}, as the system would, then settles. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        startProviders();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Signs in through the login screen as the e-mail screen opens it; returns the main screen's intent that login starts. */
    public static Intent signIn(String email, String password, String teamName) {
        LoginActivity login = open(LoginActivity.class,
                LoginActivity.Companion.createIntent(Robolectric.setupActivity(Activity.class), email, teamName, "", false));
        V2ActivityLoginBinding binding = (V2ActivityLoginBinding) login.getViewDataBinding();
        binding.passwordEditText.setText(password);
        binding.loginButton.performClick();
        settle();
        Intent next = started(login);
        if (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("login did not open the main screen: " + next);
        }
        return next;
    }

    /** The backend stand-in's store the app writes to, for assertions on what it sent. */
    public static backend.Store store() {
        return BackendTestRunner.BACKEND.store();
    }
}
