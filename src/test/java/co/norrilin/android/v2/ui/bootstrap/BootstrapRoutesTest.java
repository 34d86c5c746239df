package co.norrilin.android.v2.ui.bootstrap;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.v2.ui.listconversations.ListConversationsActivity;
import co.norrilin.android.v2.ui.main.MainActivity;

/** J01's routes for a signed-in user: the launcher opened by a shared link or by a push. */
@RunWith(BackendTestRunner.class)
public class BootstrapRoutesTest {

    @Before
    public void signIn() {
        Jobs.signIn("alice@acme.example", "Password1", "acme");
    }

    /** J01: a link with a token opens the main screen with that token, which then opens the shared post. */
    @Test
    public void j01_linkWithTokenOpensMainWithIt() {
        BootstrapActivity boot = Jobs.open(BootstrapActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://culture.company.example/posts?token=shared-1")));
        Intent main = Jobs.started(boot);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("shared-1", main.getStringExtra("token"));
    }

    /** J01: a direct-message push opens the main screen, then the conversations on top of it. */
    @Test
    public void j01_directMessagePushOpensConversations() {
        Intent push = new Intent().putExtra("type_v2", "direct_message").putExtra("id", "7").putExtra("message", "hi");
        BootstrapActivity boot = Jobs.open(BootstrapActivity.class, push);
        // the latest started screen comes first
        assertEquals(ListConversationsActivity.class.getName(), Jobs.started(boot).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), Jobs.started(boot).getComponent().getClassName());
    }
}
