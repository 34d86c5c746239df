package co.norrilin.android.v2.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.databinding.V2ActivityEmailLoginBinding;
import co.norrilin.android.databinding.V2ActivityOnBoardBinding;
import co.norrilin.android.databinding.V2ActivityOrganizationNameBinding;
import co.norrilin.android.databinding.ActivityAzureAuthBinding;
import co.norrilin.android.databinding.V2ActivityLoginBinding;
import co.norrilin.android.v2.ui.auth.activation.ActivationActivity;
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivity;
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivity;
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneActivity;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeActivity;
import co.norrilin.android.databinding.V2ActivityActivationBinding;
import co.norrilin.android.databinding.V2ActivityResetPasswordBinding;
import co.norrilin.android.databinding.V2ActivityRemindOrgNameBinding;
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivity;
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivity;
import co.norrilin.android.v2.ui.auth.help.HelpActivity;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivity;
import co.norrilin.android.v2.ui.auth.login.LoginActivity;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivity;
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

    private static Activity context() {
        return org.robolectric.Robolectric.setupActivity(Activity.class);
    }

    private static String next(Activity from) {
        Intent next = Jobs.started(from);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** J02: the intro pages; skip jumps to the last page and "Sign In" opens the e-mail screen. */
    @Test
    public void j02_onboardingSkipsToLastPageAndStartsEmailLogin() {
        OnBoardActivity board = Jobs.open(OnBoardActivity.class, OnBoardActivity.Companion.createIntent(context()));
        V2ActivityOnBoardBinding b = (V2ActivityOnBoardBinding) board.getViewDataBinding();
        assertEquals(4, b.pager.getAdapter().getCount());
        ((ViewGroup) b.getRoot()).getChildAt(2).performClick();
        Jobs.settle();
        assertEquals(3, b.pager.getCurrentItem());
        b.actionButton.performClick();
        assertEquals(EmailLoginActivity.class.getName(), next(board));
    }

    private static EmailLoginActivity emailLogin(String email) {
        EmailLoginActivity screen = Jobs.open(EmailLoginActivity.class, EmailLoginActivity.Companion.newIntent(context()));
        V2ActivityEmailLoginBinding b = (V2ActivityEmailLoginBinding) screen.getViewDataBinding();
        b.emailInput.setText(email);
        b.loginButton.performClick();
        Jobs.settle();
        return screen;
    }

    /** J03: a known e-mail in one organization opens login for that team; one in two organizations asks for the team. */
    @Test
    public void j03_emailRoutesToLoginOrOrganizationChoice() {
        Intent login = Jobs.started(emailLogin("alice@acme.example"));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("acme", login.getStringExtra("org_name"));
        assertEquals("alice@acme.example", login.getStringExtra("email"));

        assertEquals(OrganizationNameActivity.class.getName(), next(emailLogin("omar@acme.example")));
    }

    /** J03: an e-mail the backend doesn't know (404) shows the not-found dialog and opens nothing. */
    @Test
    public void j03_unknownEmailShowsNotFound() {
        EmailLoginActivity screen = emailLogin("nobody@acme.example");
        assertNull(Jobs.started(screen));
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    private static OrganizationNameActivity orgName(String email, String team) {
        OrganizationNameActivity screen = Jobs.open(OrganizationNameActivity.class, OrganizationNameActivity.Companion.newIntent(context(), email));
        V2ActivityOrganizationNameBinding b = (V2ActivityOrganizationNameBinding) screen.getViewDataBinding();
        b.nameEdit.setText(team);
        ((ViewGroup) b.nameEdit.getParent()).getChildAt(2).performClick();
        Jobs.settle();
        return screen;
    }

    /** J04: omar, in two organizations, names northwind and gets its login. */
    @Test
    public void j04_organizationNameOpensItsLogin() {
        Intent login = Jobs.started(orgName("omar@acme.example", "northwind"));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("northwind", login.getStringExtra("org_name"));
        assertEquals("omar@acme.example", login.getStringExtra("email"));
    }

    /** J04: a team name that doesn't exist shows the wrong-name dialog. */
    @Test
    public void j04_unknownOrganizationShowsWrongName() {
        OrganizationNameActivity screen = orgName("omar@acme.example", "nowhere");
        assertNull(Jobs.started(screen));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    private static LoginActivity login(String email, String password, String team, boolean useTfa) {
        LoginActivity screen = Jobs.open(LoginActivity.class, LoginActivity.Companion.createIntent(context(), email, team, "", useTfa));
        V2ActivityLoginBinding b = (V2ActivityLoginBinding) screen.getViewDataBinding();
        b.passwordEditText.setText(password);
        b.loginButton.performClick();
        Jobs.settle();
        return screen;
    }

    private static AlertDialog shownDialog() {
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** J05: the right password opens the main screen; a wrong one (401) shows the wrong-password dialog, whose button reads text, not its key, and stays. */
    @Test
    public void j05_loginOpensMainOrShowsWrongPassword() {
        assertEquals(MainActivity.class.getName(), next(login("alice@acme.example", "Password1", "acme", false)));
        LoginActivity wrong = login("alice@acme.example", "nope", "acme", false);
        assertNull(Jobs.started(wrong));
        String tryAgain = shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString();
        assertEquals(co.norrilin.android.provider.StringProvider.getInstance().getString("TryAgain"), tryAgain);
        assertNotEquals("TryAgain", tryAgain);
    }

    /** J05: a not-activated account (422) shows its dialog, whose button resends the code and opens activation. */
    @Test
    public void j05_notActivatedResendsCodeAndOpensActivation() {
        LoginActivity screen = login("nina@acme.example", "anything", "acme", false);
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Jobs.settle();
        Intent activation = Jobs.started(screen);
        assertEquals(ActivationActivity.class.getName(), activation.getComponent().getClassName());
        assertEquals("nina@acme.example", activation.getStringExtra("email"));
    }

    /** J08: help opens the reminder; the reminder mails the e-mail's organization names and confirms. */
    @Test
    public void j08_helpRemindsOrganizationName() {
        HelpActivity help = Jobs.open(HelpActivity.class, new Intent(context(), HelpActivity.class));
        ((ViewGroup) help.getViewDataBinding().getRoot()).getChildAt(1).performClick();
        RemindOrgNameActivity remind = Jobs.open(RemindOrgNameActivity.class, Jobs.started(help));
        ViewGroup root = (ViewGroup) remind.getViewDataBinding().getRoot();
        ((android.widget.EditText) root.getChildAt(1)).setText("omar@acme.example");
        root.getChildAt(2).performClick();
        Jobs.settle();
        shownDialog();
    }

    /** J09: a web sign-in organization's e-mail opens its sign-on page; the page's redirect with a code signs in. */
    @Test
    public void j09_singleSignOnThroughWebPage() throws Exception {
        Intent web = Jobs.started(emailLogin("sam@harbor.example"));
        assertEquals(AzureAuthActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        AzureAuthActivity sso = Jobs.open(AzureAuthActivity.class, web);
        ActivityAzureAuthBinding b = (ActivityAzureAuthBinding) sso.getViewDataBinding();
        assertEquals(url, org.robolectric.Shadows.shadowOf(b.webView).getLastLoadedUrl());

        // What the browser does on the page: post the form, follow nothing, hand the redirect to the WebView's client.
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(url.substring(0, url.indexOf('?'))).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.getOutputStream().write("team_name=harbor&email=sam%40harbor.example&password=Password6".getBytes("UTF-8"));
        String done = post.getHeaderField("Location");
        org.robolectric.Shadows.shadowOf(b.webView).getWebViewClient().onPageFinished(b.webView, done);
        Jobs.settle();
        assertEquals(MainActivity.class.getName(), next(sso));
    }

    /** J09: the sign-on screen lets its page's redirect to the token page load instead of cancelling it. */
    @Test
    public void j09_signOnPageRedirectLoads() {
        Intent web = Jobs.started(emailLogin("sam@harbor.example"));
        AzureAuthActivity sso = Jobs.open(AzureAuthActivity.class, web);
        ActivityAzureAuthBinding b = (ActivityAzureAuthBinding) sso.getViewDataBinding();
        String done = web.getStringExtra("url").replaceFirst("sso\\?.*", "sso/done?token=abc");
        assertFalse(org.robolectric.Shadows.shadowOf(b.webView).getWebViewClient().shouldOverrideUrlLoading(b.webView, done));
    }

    /** J07: on the new-password screen a password that breaks a rule marks the new password; a confirmation that differs marks the confirmation. */
    @Test
    public void j07_resetPasswordErrorsMarkTheirOwnField() {
        ResetPasswordActivity screen = Jobs.open(ResetPasswordActivity.class,
                ResetPasswordActivity.Companion.newIntent(context(), "acme", "nina@acme.example", "", ""));
        V2ActivityResetPasswordBinding r = screen.getViewDataBinding();
        r.newPasswordEdit.setText("password7");
        r.confirmPasswordEdit.setText("password7");
        r.submitButton.performClick();
        Jobs.settle();
        assertNotNull(r.newPasswordEdit.getError());
        assertNull(r.confirmPasswordEdit.getError());

        r.newPasswordEdit.setText("Password7");
        r.confirmPasswordEdit.setText("Password8");
        r.submitButton.performClick();
        Jobs.settle();
        assertNull(r.newPasswordEdit.getError());
        assertNotNull(r.confirmPasswordEdit.getError());
    }

    /** The last message the stand-in sent to this address (an SMS or an e-mail). */
    private static String lastSentTo(String to) {
        java.util.List<String> outbox = Jobs.store().outbox;
        for (int i = outbox.size() - 1; i >= 0; i--) if (outbox.get(i).contains(" " + to + ": ")) return outbox.get(i);
        throw new AssertionError("nothing sent to " + to + ": " + outbox);
    }

    /** J06: tariq (two-factor, two phones) picks his second phone and SMS (its row shows its title and his number), types the texted code and gets the main screen. */
    @Test
    public void j06_verifyDeviceWithCodeToChosenPhone() {
        android.provider.Settings.Secure.putString(context().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        Intent phones = Jobs.started(login("tariq@acme.example", "Password2", "acme", true));
        assertEquals(VerificationPhoneActivity.class.getName(), phones.getComponent().getClassName());
        VerificationPhoneActivity pick = Jobs.open(VerificationPhoneActivity.class, phones);
        ViewGroup numbers = pick.findViewById(co.norrilin.life.android.R.id.mFramePhone);
        assertEquals(2, numbers.getChildCount());
        numbers.getChildAt(1).performClick();

        VerificationMethodActivity method = Jobs.open(VerificationMethodActivity.class, Jobs.started(pick));
        String shown = Jobs.shown(method);
        assertTrue(shown, shown.contains("Through SMS to") && shown.contains("0112"));
        ((ViewGroup) method.findViewById(co.norrilin.life.android.R.id.mFrameMethods)).getChildAt(0).performClick();
        Jobs.settle();
        VerificationCodeActivity code = Jobs.open(VerificationCodeActivity.class, Jobs.started(method));
        String sms = lastSentTo("+15550112");
        assertTrue(sms, sms.startsWith("sms "));
        Jobs.first(code, android.widget.EditText.class).setText(sms.substring(sms.length() - 6));
        Jobs.first(code, android.widget.Button.class).performClick();
        Jobs.settle();
        assertEquals(MainActivity.class.getName(), next(code));
    }

    /** J07: a new, not yet activated colleague has the code e-mailed, enters it, sets a password and is signed in. */
    @Test
    public void j07_activateWithEmailedCodeAndSetPassword() {
        com.google.gson.JsonObject lena = Jobs.store().user("nina@acme.example", "acme").deepCopy();
        lena.addProperty("email", "lena@acme.example");
        lena.remove("password_token");
        Jobs.store().add("users", lena);

        ActivationActivity activation = Jobs.open(ActivationActivity.class, ActivationActivity.Companion.newIntent(context(), "acme", "lena@acme.example", ""));
        V2ActivityActivationBinding a = activation.getViewDataBinding();
        a.resendButton.performClick();
        Jobs.settle();
        String mail = lastSentTo("lena@acme.example");
        a.codeEditText.setText(mail.substring(mail.length() - 6));
        a.submitButton.performClick();
        Jobs.settle();

        Intent reset = Jobs.started(activation);
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        ResetPasswordActivity screen = Jobs.open(ResetPasswordActivity.class, reset);
        V2ActivityResetPasswordBinding r = screen.getViewDataBinding();
        r.newPasswordEdit.setText("Password7");
        r.confirmPasswordEdit.setText("Password7");
        r.submitButton.performClick();
        Jobs.settle();
        assertEquals(MainActivity.class.getName(), next(screen));
        assertEquals("active", lena.get("status").getAsString());
    }

    /** Rules: the team name's submit waits for a name; the reminder's submit waits for a well-formed e-mail. */
    @Test
    public void rules_teamNameAndEmailValidation() {
        OrganizationNameActivity org = Jobs.open(OrganizationNameActivity.class, OrganizationNameActivity.Companion.newIntent(context(), "omar@acme.example"));
        V2ActivityOrganizationNameBinding o = (V2ActivityOrganizationNameBinding) org.getViewDataBinding();
        android.view.View submit = ((ViewGroup) o.nameEdit.getParent()).getChildAt(2);
        assertTrue(!submit.isEnabled());
        o.nameEdit.setText("acme");
        Jobs.settleFrames();
        assertTrue(submit.isEnabled());

        RemindOrgNameActivity remind = Jobs.open(RemindOrgNameActivity.class, new Intent(context(), RemindOrgNameActivity.class));
        ViewGroup root = (ViewGroup) remind.getViewDataBinding().getRoot();
        ((android.widget.EditText) root.getChildAt(1)).setText("omar@acme");
        Jobs.settleFrames();
        assertTrue(!root.getChildAt(2).isEnabled());
        ((android.widget.EditText) root.getChildAt(1)).setText("omar@acme.example");
        Jobs.settleFrames();
        assertTrue(root.getChildAt(2).isEnabled());
    }

    /** Rules: naming the organization first opens its e-mail screen, which sends an active account to login and an inactive one to activation. */
    @Test
    public void rules_organizationFirstRoutesByAccountStatus() {
        Intent email = Jobs.started(orgName(null, "acme"));
        assertEquals(EmailLoginActivity.class.getName(), email.getComponent().getClassName());
        for (String[] c : new String[][] {{"alice@acme.example", LoginActivity.class.getName()}, {"nina@acme.example", ActivationActivity.class.getName()}}) {
            EmailLoginActivity screen = Jobs.open(EmailLoginActivity.class, email);
            V2ActivityEmailLoginBinding b = (V2ActivityEmailLoginBinding) screen.getViewDataBinding();
            b.emailInput.setText(c[0]);
            b.loginButton.performClick();
            Jobs.settle();
            assertEquals(c[0], c[1], next(screen));
        }
    }
}
