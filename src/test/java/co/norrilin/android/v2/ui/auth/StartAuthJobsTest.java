package co.norrilin.android.v2.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.onboard.OnBoardActivity;

/** Jobs J01 to J09: the start, onboarding and signing in, against the backend stand-in. */
@RunWith(BackendTestRunner.class)
public class StartAuthJobsTest {

    /** J01: with no session the launcher routes to the onboarding intro; after a sign-in, to the main screen. */
    @Test
    public void j01_launcherRoutesBySession() {
        BootstrapActivity first = Jobs.open(BootstrapActivity.class, new Intent());
        assertEquals(OnBoardActivity.class.getName(), Jobs.started(first).getComponent().getClassName());

        Jobs.signIn("alice@acme.example", "Password1", "acme");
        BootstrapActivity again = Jobs.open(BootstrapActivity.class, new Intent());
        assertEquals(MainActivity.class.getName(), Jobs.started(again).getComponent().getClassName());
    }
}
