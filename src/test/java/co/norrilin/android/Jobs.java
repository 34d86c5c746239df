package co.norrilin.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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

    /**
     * Whether a progress dialog (the screens' "Please wait") still shows over the activity once its calls have had time
     * to come back (settles while one shows, a busy machine answering slower).
     */
    public static boolean progressShown(Activity activity) {
        for (int i = 0; i < 10 && progressShowing(activity); i++) settle();
        return progressShowing(activity);
    }

    private static boolean progressShowing(Activity activity) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.content.Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (dialog instanceof android.app.ProgressDialog && dialog.isShowing() && owner == activity) return true;
        }
        return false;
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
        Intent next = null;
        for (int i = 0; i < 10 && next == null; i++) { // a busy machine answers slower than one settle
            settle();
            next = started(login);
        }
        if (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("login did not open the main screen: " + next);
        }
        return next;
    }

    /** The backend stand-in's store the app writes to, for assertions on what it sent. */
    public static backend.Store store() {
        return BackendTestRunner.BACKEND.store();
    }

    /** The texts the activity's window shows now (every shown TextView, an input's text included), one per line. */
    public static String shown(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(android.view.View view, StringBuilder out) {
        if (view.getVisibility() != android.view.View.VISIBLE) return;
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The first view of this type in the activity's window, or null. */
    public static <T extends android.view.View> T first(Activity activity, Class<T> type) {
        return first(activity.getWindow().getDecorView(), type);
    }

    private static <T extends android.view.View> T first(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (!(view instanceof android.view.ViewGroup)) return null;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = first(group.getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * As settle, and moves the main looper's clock on too, so that what waits for the next frame runs: data bindings
     * rebind on it, and lists lay out their rows on it.
     */
    public static void settleFrames() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(70);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Every text the views under {@code root} show, in tree order, one a line. */
    public static String texts(android.view.View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof android.widget.TextView) out.append(((android.widget.TextView) root).getText()).append('\n');
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }

    /** The view itself or the first of its descendants that handles taps. */
    public static View tapped(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tapped(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
