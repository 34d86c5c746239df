package co.norrilin.android.v2.ui.user.profile;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.databinding.V2ActivityChangePasswordBinding;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivity;

/** Jobs J43 to J45 (profile): changing one's password, against the backend stand-in. */
@RunWith(BackendTestRunner.class)
public class ProfileJobsTest {

    private Activity from;

    @Before
    public void signIn() {
        from = Jobs.open(MainActivity.class, Jobs.signIn("alice@acme.example", "Password1", "acme"));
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

    /** Changes the signed-in user's password through its screen; true when the screen closed on success. */
    private boolean changePassword(String current, String next) {
        ChangePasswordActivity screen = Jobs.open(ChangePasswordActivity.class, ChangePasswordActivity.Companion.newIntent(from));
        V2ActivityChangePasswordBinding binding = (V2ActivityChangePasswordBinding) screen.getViewDataBinding();
        binding.oldPasswordEdit.setText(current);
        binding.newPasswordEdit.setText(next);
        binding.confirmPasswordEdit.setText(next);
        binding.submit.performClick();
        Jobs.settle();
        return screen.isFinishing();
    }
}
