/*
 * Runs the settings screen. On creation it loads settings into the version label and reloads the
 * user to cache the linked Google account under the Hawk key "google_account". It also shows the
 * change-password, sign-out and Google Fit rows according to stored flags. Whether Fit counts as
 * connected is read from that cached key alone, so each connect or disconnect path ends by
 * reloading the user and then relabelling the status row. Connecting starts Google sign-in and
 * returns through onActivityResult, while disconnecting chains a server call, a Google client
 * sign-out and a reload. Sign-out asks for confirmation, then requests a logout URL that is handed
 * to AppUtils.
 */
package co.norrilin.android.ui.settings;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import co.norrilin.android.analytics.AndroidDeviceInformation;
import co.norrilin.android.model.datamodel.AboutUsDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.LogoutDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.modelhandler.user.SettingsModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivity;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity;
import co.norrilin.android.v2.util.ViewUtils;
import co.norrilin.android.viewmodel.SettingsViewModel;
import co.norrilin.life.android.R;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.tasks.Task;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.Objects;

public class SettingsActivity extends BaseActivity {
    private static final String logTag = "SettingsActivity";

    /**
     * Created in onCreate; every server call on this screen goes through it.
     */
    private SettingsModelHandler modelHandler;

    @BindView(R.id.text_view_app_version) TextView appVersionTextView;
    @BindView(R.id.text_view_change_password) TextView tvChangePassword;
    @BindView(R.id.text_view_sign_out) TextView tvSignOut;
    @BindView(R.id.text_view_google_fit) TextView tvConnectToGoogleFit;
    @BindView(R.id.text_view_google_fit_connect_status) TextView tvGoogleFitConnectStatus;
    @BindView(R.id.image_view_google_fit_connect_arrow) ImageView ivGoogleFitConnectArrow;
    /**
     * Set to true once a logout request has been sent, so a later confirmation does not send
     * another. It is set back to false when the logout request fails.
     */
    private boolean logoutInProgress;

    /**
     * Built once by initGoogleSignIn and used both to start sign-in and to sign out, so it must be
     * set before either row action can run.
     */
    GoogleSignInClient googleSignInClient;
    private String accountName;

    /**
     * Tags the sign-in intent so onActivityResult can tell its result apart; results carrying any
     * other request code are only passed to the superclass.
     */
    int googleFitRequestCode = 14045;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        this.modelHandler = new SettingsModelHandler(this);

        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The status label is set only after the user request finishes. On failure the
        // continuation still runs, and whatever "google_account" already held decides the label.
        loadUserThen(this::updateGoogleFitStatus);

        initGoogleSignIn();

        setTitle(stringProvider.getString("Settings"));
        // bindUntilEvent(DESTROY) stops delivering settings once the activity is destroyed, so
        // bindViewModel never touches a torn-down view.
        this.modelHandler.loadSettings()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(this::bindViewModel);

        // A fresh FeatureConfig is the default, so a missing "feature_config" entry still yields
        // an object to read the flags from. The same key is read again for the Google Fit flag.
        boolean isChangePasswordEnabled = Hawk.get(
            "feature_config", new AboutUsDataModel.FeatureConfig()).getChange_password_allowed();
        boolean disableLogOut = Hawk.get("disable_log_out", false);
        boolean isGoogleFitEnabled = Hawk.get(
            "feature_config", new AboutUsDataModel.FeatureConfig()).getGoogle_fit_integration();

        // These branches only ever make rows visible, never hide them, so a row whose flag is off
        // keeps the visibility set in the layout.
        if (isChangePasswordEnabled) {
            tvChangePassword.setVisibility(View.VISIBLE);
        }
        if (!disableLogOut) {
            tvSignOut.setVisibility(View.VISIBLE);
        }
        if (isGoogleFitEnabled) {
            tvConnectToGoogleFit.setVisibility(View.VISIBLE);
            tvGoogleFitConnectStatus.setVisibility(View.VISIBLE);
            ivGoogleFitConnectArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the username in accountName and builds the version label as "Version" + " " + versionName +
     * " (" + versionCode + ")". For example, versionName "abc" and versionCode 8 give "Version abc (8)".
     */
    private void bindViewModel(SettingsViewModel settingsViewModel) {
        accountName = settingsViewModel.getUsername();
        appVersionTextView.setText(stringProvider.getString("Version") + " "
            + settingsViewModel.getVersionName() + " (" + settingsViewModel.getVersionCode() + ")");
    }

    private void updateGoogleFitStatus() {
        tvGoogleFitConnectStatus.setText(isGoogleFitConnected() ?
            stringProvider.getString("Disconnect") : stringProvider.getString("Connect")
        );
    }

    /**
     * Connected means the value Hawk.get returns for "google_account", with a default of "", is
     * non-empty.
     */
    private Boolean isGoogleFitConnected() {
        String googleAccountEmail = Hawk.get("google_account", "");

        return !googleAccountEmail.isEmpty();
    }

    private void signOutOfGoogle(Runnable onGoogleSignOutComplete) {
        // The Hawk entry is deleted in the completion listener, which runs whether the sign-out
        // task succeeded or not. The cached account is therefore cleared before the callback in
        // either case.
        googleSignInClient.signOut().addOnCompleteListener(task -> {
            Hawk.delete("google_account");
            onGoogleSignOutComplete.run();
        });
    }

    private void loadUserThen(Runnable userLoadSuccess) {
        // Both outcomes run userLoadSuccess, so callers always get their continuation; only a
        // successful load refreshes the cached account.
        modelHandler.getUserInfo().subscribe(
            user -> onUserLoaded(userLoadSuccess, user),
            error -> onUserLoadError(userLoadSuccess, error)
        );
    }

    private static void onUserLoaded(
        Runnable userLoadSuccess,
        DataModel<UserDataModel> user
    ) throws Exception {
        // Whatever account the server returns replaces the cached one, and an empty value makes
        // isGoogleFitConnected report false.
        Hawk.put("google_account", user.getData().getGoogleAccount());
        userLoadSuccess.run();
    }

    private static void onUserLoadError(
        Runnable userLoadSuccess,
        Throwable error
    ) throws Exception {
        userLoadSuccess.run();
    }

    @OnClick(R.id.text_view_sign_out)
    public void signOut() {
        // The "No" action is null, so declining runs nothing here; only "Yes" reaches startLogout.
        ViewUtils.INSTANCE.createConfirmDialog(this,
            stringProvider.getString("Confirmation"),
            stringProvider.getString("Do you want to sign out?"), true,
            stringProvider.getString("Yes"), this::startLogout,
            stringProvider.getString("No"), null
        ).show();
    }

    private void startLogout() {
        // A progress dialog is created and shown on every confirmation, but the request below is
        // sent only when none is already in flight.
        ProgressDialog progressDialog = ViewUtils.INSTANCE.createProgressDialog(
            this, stringProvider.getString("Please wait ..."));

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        if (!logoutInProgress) {
            logoutInProgress = true;

            modelHandler.logout().subscribe(
                data -> onLogoutSuccess(progressDialog, data),
                error -> {
                    // Clearing the flag before reporting the failure lets the next confirmation
                    // send a fresh logout request.
                    logoutInProgress = false;
                    Toast.makeText(this, stringProvider.getString("Logout failed"),
                        Toast.LENGTH_SHORT).show();
                    onLogoutError(progressDialog, error);
                }
            );
        }
    }

    private void onLogoutSuccess(
        ProgressDialog progressDialog,
        DataModel<LogoutDataModel> data
    ) throws Exception {
        // The logout URL from the response goes to AppUtils before the dialog is dismissed; the
        // isShowing check avoids dismissing a dialog that is already gone.
        AppUtils.deleteFcmTokenAndLogout(this, data.getData().getLogoutUrl());

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private static void onLogoutError(
        ProgressDialog progressDialog,
        Throwable error
    ) throws Exception {
        error.printStackTrace();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void initGoogleSignIn() {
        // Requests the email and profile scopes plus Fitness activity-read. It also asks for a
        // server auth code for the client ID in google_server_client_id, which handleSignInResult
        // forwards with the account email.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(
                new Scope("email"),
                new Scope("profile"),
                Fitness.SCOPE_ACTIVITY_READ)
            .requestServerAuthCode(getString(R.string.google_server_client_id))
            .requestEmail()
            .build();
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
    }

    /**
     * Shows a progress dialog while disconnectGoogleFit runs, then calls onDisconnectSuccess once the
     * request finishes.
     */
    public void disconnectGoogleFit(Runnable onDisconnectSuccess) {
        ProgressDialog dialog = ViewUtils.INSTANCE.createProgressDialog(this, stringProvider.getString("Please wait ..."));
        if (!dialog.isShowing()) dialog.show();

        modelHandler.disconnectGoogleFit().subscribe(
            result -> onDisconnectSuccess(dialog, onDisconnectSuccess, result),
            error -> onDisconnectError(dialog, onDisconnectSuccess, error)
        );
    }

    /**
     * On success the dialog is closed before the continuation starts the Google sign-out.
     */
    private static void onDisconnectSuccess(
        ProgressDialog dialog,
        Runnable onDisconnectSuccess,
        Object result
    ) throws Exception {
        if (dialog.isShowing()) dialog.dismiss();
        onDisconnectSuccess.run();
    }

    /**
     * The error path also dismisses the dialog and runs the same continuation, so the Google
     * sign-out and user reload follow even when the server call fails.
     */
    private static void onDisconnectError(
        ProgressDialog dialog,
        Runnable onDisconnectSuccess,
        Throwable error
    ) throws Exception {
        if (dialog.isShowing()) dialog.dismiss();
        onDisconnectSuccess.run();
    }

    @OnClick(R.id.text_view_google_fit)
    public void connectToGoogle() {
        // With an account cached, the row offers to disconnect. Otherwise it launches Google
        // sign-in, whose result comes back through onActivityResult under googleFitRequestCode.
        if (isGoogleFitConnected()) {
            ViewUtils.INSTANCE.createConfirmDialog(this,
                stringProvider.getString("Confirmation"),
                stringProvider.getString("Do you want to disconnect from Google Fit?"), true,
                stringProvider.getString("Yes"), this::startGoogleFitDisconnect,
                stringProvider.getString("No"), null
            ).show();
        } else {
            Intent signInIntent = googleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, googleFitRequestCode);
        }
    }

    /**
     * Disconnect order: the server-side disconnectGoogleFit first, then the Google client sign-out, then
     * a user reload that refreshes the label.
     */
    private void startGoogleFitDisconnect() {
        disconnectGoogleFit(this::onFitDisconnected);
    }

    private void onFitDisconnected() {
        signOutOfGoogle(this::onGoogleSignedOut);
    }

    private void onGoogleSignedOut() {
        loadUserThen(this::updateGoogleFitStatus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the Google sign-in intent
        if (requestCode == googleFitRequestCode) {
            // Turns the returned intent into a task that handleSignInResult unwraps.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult(ApiException.class) throws when sign-in failed or was cancelled, and then
            // nothing is sent to the server.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            modelHandler.connectGoogleFit(account.getServerAuthCode(), account.getEmail())
                .subscribe(this::onConnectSuccess, SettingsActivity::ignoreError);
        } catch (ApiException e) {
        }
    }

    private void onConnectSuccess(Object result) throws Exception {
        // Reloads the user so "google_account" reflects the server's new link before the label is
        // recomputed.
        loadUserThen(this::updateGoogleFitStatus);
    }

    private static void ignoreError(Throwable error) throws Exception {}

    @OnClick(R.id.text_view_edit_profile)
    public void editProfile() {
        Intent intent = EditProfileActivity.Companion.createIntent(this);
        startActivity(intent);
    }

    @OnClick(R.id.text_view_change_password)
    public void changePassword() {
        Intent intent = ChangePasswordActivity.Companion.newIntent(this);
        startActivity(intent);
    }

    @OnClick(R.id.text_view_give_feedback)
    public void onGiveFeedback() {
        // Builds a subject of the form "Feedback - <app name> - 5.9.1 | Android version :
        // <version> | Device model : <model>", with the middle values taken from
        // AndroidDeviceInformation.
        String Subject = "Feedback - "
            + getResources().getString(R.string.app_name) + " - "
            + "5.9.1" + " | Android version : "
            + AndroidDeviceInformation.getAndroidVersion() + " | Device model : "
            + AndroidDeviceInformation.getDeviceModel();

        // ACTION_SENDTO with a mailto URI for support_email limits the chooser to apps that handle
        // mailto links.
        Intent intent = new Intent(Intent.ACTION_SENDTO,
            Uri.fromParts("mailto", getResources().getString(R.string.support_email), null));
        intent.putExtra(Intent.EXTRA_SUBJECT, Subject);
        startActivity(Intent.createChooser(intent, stringProvider.getString("SendEmail")));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Respond to the action bar's Up/Home button
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
