/*
 * Shows one employee's profile: header texts, avatar and covers, a tab pager of values and
 * activities pages (with a skills page first when the recognition config enables it), and contact
 * actions. The screen needs a positive employeeRankPosition extra; name, badge and image extras,
 * if given, are shown at once while the full profile loads. Loads go through ProfileModelHandler
 * with the bounds periodStart and periodEnd, and each success stores viewModel, fills the views,
 * rebuilds the options menu and rebuilds the pager. A ProfileFilterEvent on RxBus, or an onResume
 * while the period label reads All Time, reloads and then posts a ProfileEvent so the pages can
 * refresh for the same period.
 */
package co.norrilin.android.ui.profile;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.norrilin.android.event.ProfileEvent;
import co.norrilin.android.event.ProfileFilterEvent;
import co.norrilin.android.model.datamodel.item.RecognitionConfigItem;
import co.norrilin.android.modelhandler.ProfileModelHandler;
import co.norrilin.android.provider.RecognitionProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.settings.SettingsActivity;
import co.norrilin.android.ui.widget.pager.ScrollableFragmentListener;
import co.norrilin.android.ui.widget.pager.ScrollableListener;
import co.norrilin.android.ui.widget.tab.TouchCallbackLayout;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.UserProfileViewModel;
import co.norrilin.life.android.R;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.joda.time.DateTime;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the callbacks of the three action dialogs, the pager scroll and touch hooks, and the
 * EasyPermissions results used by the phone action.
 */
public class ProfileActivity extends BaseActivity
        implements EmailActionsDialogFragment.Callback,
        PhoneActionsDialogFragment.Callback,
        ProfileOtherActionsDialogFragment.Callback,
        ScrollableFragmentListener,
        TouchCallbackLayout.TouchEventListener,
        EasyPermissions.PermissionCallbacks {

    private static final String logTag = "ProfileActivity";

    /**
     * Most recently loaded profile; null until a load succeeds, and several handlers return early
     * while it is null.
     */
    private UserProfileViewModel viewModel;

    private ProfileModelHandler modelHandler;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.profile_picture)
    ImageView mProfilePicture;

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.job_title)
    TextView mJobTitle;

    @BindView(R.id.tabs)
    TabLayout mTabs;

    @BindView(R.id.loading)
    View mLoading;

    @BindView(R.id.feeling_icon)
    RoundedImageView mFeelingIcon;

    @BindView(R.id.cover_picture)
    ImageView mCoverProfile;

    @BindView(R.id.user_email)
    TextView mUserEmail;

    @BindView(R.id.user_phone)
    TextView mUserPhone;

    @BindView(R.id.text_view_recognition_received)
    TextView mRecognitionReceived;

    @BindView(R.id.text_view_recognition_given)
    TextView mRecognitionGiven;

    /**
     * Shows the chosen period label; onResume compares its text with the All Time string to decide
     * whether to reload.
     */
    @BindView(R.id.text_view_period) TextView textViewPeriod;

    private Disposable busSubscription;
    private Disposable recognitionSubscription;

    @BindView(R.id.cover_picture_fake)
    ImageView mFakeCoverPicture;

    @BindView(R.id.chat)
    ImageView mChatView;

    @BindView(R.id.other)
    ImageView mOtherView;

    @BindView(R.id.edit_profile)
    TextView mEditProfileView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set from the recognition config; it switches the pager between three pages with skills first
     * and two pages without.
     */
    private boolean skillsEnabled;
    private String employeeName, employeeBadge, employeeImageUrl;
    /**
     * ISO date-time bounds of the chosen year, both null for All Time; they are sent with every
     * profile load and every ProfileEvent.
     */
    private String periodStart, periodEnd;
    /**
     * Required extra, parsed as an int only to check that it is positive; loadProfile receives the
     * string itself.
     */
    private String employeeRankPosition;

    /**
     * Set from the sourceNotification extra; it changes what back and finish do.
     */
    private boolean fromNotification;
    private StringProvider stringProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        modelHandler = new ProfileModelHandler(this);

        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        showHomeAsUp();
        
        stringProvider = StringProvider.getInstance();

        String title = stringProvider.getString("MoreProfileButtonTitle");
        setTitle(title);

        employeeRankPosition = getIntent().getStringExtra("employeeRankPosition");

        // A missing extra or a value such as "0" or "-3" closes the screen before anything else is
        // set up, including the bus subscription.
        if (employeeRankPosition == null || Integer.parseInt(employeeRankPosition) <= 0) {
            finish();
            return;
        }

        fromNotification = getIntent().getBooleanExtra("sourceNotification", false);

        // With the name extra present, the header is filled from extras and the loading view is
        // hidden at once, so the screen has content before the network load; without it the
        // loading view stays until populateViews.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("employeeName")) {
            employeeName = getIntent().getStringExtra("employeeName");
            employeeBadge = getIntent().getStringExtra("employeeBadge");
            employeeImageUrl = getIntent().getStringExtra("employeeImageUrl");
            showEmployeeFromExtras();
            mLoading.setVisibility(View.GONE);
        }

        subscribeToBus();

        // The primary colour preference falls back to the app's resource string; Color.parseColor
        // needs a form such as #RRGGBB.
        textViewPeriod.setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

    }


    private void showEmployeeFromExtras() {
        mName.setText(employeeName);
        mJobTitle.setText(employeeBadge);
        ViewUtils.loadAvatar(employeeName,
                employeeImageUrl,
                mProfilePicture);
    }

    /**
     * Kept in busSubscription so onDestroy can dispose it; events are observed on the main thread
     * because onBusEvent touches views.
     */
    public void subscribeToBus() {
        busSubscription = RxBus.getInstance().getSubject()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBusEvent, Throwable::printStackTrace);
    }

    /**
     * Only uncanceled ProfileFilterEvent objects are acted on here; any other bus object,
     * including the ProfileEvent this screen posts, is ignored.
     */
    private void onBusEvent(Object event) throws Exception {
        if (event instanceof ProfileFilterEvent) {
            ProfileFilterEvent filterEvent = (ProfileFilterEvent) event;
            if (!filterEvent.isCanceled()) {
                String period = filterEvent.getPeriod();
                textViewPeriod.setText(period);

                // A null period keeps the old bounds but still reloads. The All Time label clears
                // both bounds; any other label is read as a year, so "2021" gives 2021-01-01T00:00
                // to 2021-12-31T23:59:59 in the default zone.
                if (period != null) {
                    if(period.equals(stringProvider.getString("All Time"))) {
                        periodStart = null;
                        periodEnd = null;
                    } else {
                        periodStart = startOfYear(Integer.parseInt(period));
                        periodEnd = endOfYear(Integer.parseInt(period));
                    }
                }

                // The event is posted only after the load ends, whether it succeeded or failed, so
                // listeners see the fresh viewModel when there is one.
                loadProfileThen(this::postEvent);
            }
        }
    }

    /**
     * Carries the current viewModel and bounds; after a failed load this is the previous
     * viewModel, possibly null.
     */
    private void postEvent() {
        RxBus.getInstance().post(new ProfileEvent(viewModel, periodStart, periodEnd));
    }

    /**
     * Built from the current moment in the default time zone, with the seconds and milliseconds
     * cleared. For 2021 this gives 2021-01-01T00:00:00.000 with the local offset.
     */
    private String startOfYear(int year) {
        return new DateTime()
                .withYear(year)
                .withMonthOfYear(1)
                .withDayOfMonth(1)
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0)
                .toString();
    }

    /**
     * Built the same way as startOfYear, but set to 23:59:59 on 31 December of the given year in
     * the default time zone.
     */
    private String endOfYear(int year) {
        return new DateTime()
                .withYear(year)
                .withMonthOfYear(12)
                .withDayOfMonth(31)
                .withHourOfDay(23)
                .withMinuteOfHour(59)
                .withSecondOfMinute(59)
                .toString();
    }

    @OnClick(R.id.edit_filter)
    void editFilter() {
    }

    /**
     * Request code 0 makes onActivityResult reload the profile when the editor returns, whatever
     * its result.
     */
    @OnClick(R.id.edit_profile)
    void editProfile() {
        Intent i = new Intent(this, EditProfileActivity.class);
        startActivityForResult(i, 0);
    }

    /**
     * Shows a progress dialog, then loads with the current id and bounds; binding to DESTROY ends
     * the stream when the activity is destroyed. It runs when the pager finds no viewModel and
     * after the editor or settings return.
     */
    private void loadProfile() {
        ProgressDialog dialog = ViewUtils.createProgressDialog(this, stringProvider.getString("PleaseWait"));
        dialog.show();

        modelHandler.loadProfile(employeeRankPosition, periodStart, periodEnd)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((model) -> onProfileLoaded(dialog, model), (failure) -> onProfileLoadFailed(dialog, failure));
    }

    /**
     * Order matters: viewModel is set before invalidateOptionsMenu so that onCreateOptionsMenu
     * sees it, and before setupViewPager so that the pager is built instead of another load
     * starting.
     */
    private void onProfileLoaded(ProgressDialog dialog, UserProfileViewModel viewModel) throws Exception {
        dialog.dismiss();

        this.viewModel = viewModel;

        populateViews(viewModel);

        invalidateOptionsMenu();

        setupViewPager();
    }

    /**
     * The dialog is dismissed on both paths; a failure leaves the previous viewModel and views as
     * they were.
     */
    private void onProfileLoadFailed(ProgressDialog dialog, Throwable failure) throws Exception {
        dialog.dismiss();
        failure.printStackTrace();
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Same load as loadProfile, but the runnable runs after either outcome, so a caller can chain
     * a step that must follow the load.
     */
    private void loadProfileThen(Runnable runnable) {
        ProgressDialog dialog = ViewUtils.createProgressDialog(this, stringProvider.getString("PleaseWait"));
        dialog.show();

        modelHandler.loadProfile(employeeRankPosition, periodStart, periodEnd)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((model) -> onProfileLoadedThen(dialog, runnable, model),
                        (failure) -> onProfileLoadFailedThen(dialog, runnable, failure));
    }

    private void onProfileLoadedThen(ProgressDialog dialog, Runnable runnable, UserProfileViewModel viewModel) throws Exception {
        dialog.dismiss();

        this.viewModel = viewModel;

        populateViews(viewModel);

        invalidateOptionsMenu();

        setupViewPager();

        // The runnable runs last, after the pager has been rebuilt.
        runnable.run();
    }

    private void onProfileLoadFailedThen(ProgressDialog dialog, Runnable runnable, Throwable failure) throws Exception {
        dialog.dismiss();
        failure.printStackTrace();
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();

        runnable.run();

    }

    /**
     * Any error is printed, and the runnable still runs with the current skillsEnabled, so the
     * profile is reloaded.
     */
    private void loadConfigThen(Runnable runnable) {
        recognitionSubscription = RecognitionProvider.getInstance(this)
                .getRecognitionConfig()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> onConfigLoaded(runnable, config), failure -> {
                    failure.printStackTrace();
                    runnable.run();
                });
    }

    /**
     * skillsEnabled must be set before the following profile load builds the pager, because
     * getCount and getItem read it.
     */
    private void onConfigLoaded(Runnable runnable, RecognitionConfigItem item) throws Exception {
        skillsEnabled = item.isSkills();

        runnable.run();
    }

    /**
     * Without a viewModel this starts a load instead; that load's success calls back here with
     * viewModel set, so the second pass builds the pager. A new adapter is created on every call.
     */
    private void setupViewPager() {
        if (viewModel != null) {
            mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
            int pageMargin = (int) getResources().getDimension(R.dimen.view_pager_seperator_width);
            mViewPager.setPageMargin(pageMargin);
            // The offscreen limit counts pages on each side of the current one, so 3 and 2 keep
            // every page of the three-page or two-page adapter alive.
            if (skillsEnabled) {
                mViewPager.setOffscreenPageLimit(3);
            } else {
                mViewPager.setOffscreenPageLimit(2);
            }

            // This method runs after each reload, so earlier tab listeners are cleared before the
            // tabs are rebound, and the listener below is added once per call.
            mTabs.clearOnTabSelectedListeners();
            mTabs.setupWithViewPager(mViewPager);

            mTabs.setSelectedTabIndicatorColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
            mTabs.setTabTextColors(getResources().getColor(R.color.secondary_feed_gray),
                    Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

            mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    ProfileActivity.this.mViewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } else {
            loadProfile();
        }
    }

    private void populateViews(UserProfileViewModel viewModel) {
        // Skips view updates when the activity is finishing, for example when a load ends after
        // finish was called.
        if (isFinishing()) {
            return;
        }


        mLoading.setVisibility(View.GONE);

        this.viewModel = viewModel;

        // Resumes any postponed enter transition now that the header has data.
        ActivityCompat.startPostponedEnterTransition(this);

        mName.setText(this.viewModel.getName());
        mJobTitle.setText(this.viewModel.getToken());
        // The email line and the email actions both use getLocation as the address.
        mUserEmail.setText(this.viewModel.getLocation());
        mUserPhone.setText(this.viewModel.getPhone());
        mRecognitionReceived.setText(String.valueOf(this.viewModel.getFollowing()));
        mRecognitionGiven.setText(String.valueOf(this.viewModel.getFollowers()));

        // For another user the edit button becomes INVISIBLE, keeping its space, and the other and
        // chat buttons are shown; for the current user only the edit button is set visible.
        if (!modelHandler.isCurrentUser(this.viewModel.getId())) {
            mEditProfileView.setVisibility(View.INVISIBLE);
            mOtherView.setVisibility(View.VISIBLE);
            mChatView.setVisibility(View.VISIBLE);
        } else {
            mEditProfileView.setVisibility(View.VISIBLE);
        }

        ViewUtils.loadAvatar(this.viewModel.getName(),
                this.viewModel.getPhotoUrl(),
                mProfilePicture);

        // Both cover views get the same image, with the default group cover as placeholder and on
        // error.
        Picasso.get().load(this.viewModel.getCoverUrl()).placeholder(R.drawable.ic_default_group_cover).error(R.drawable.ic_default_group_cover).into(mCoverProfile);

        Picasso.get().load(this.viewModel.getCoverUrl()).placeholder(R.drawable.ic_default_group_cover).error(R.drawable.ic_default_group_cover).into(mFakeCoverPicture);
    }

    /**
     * Rebuilt through invalidateOptionsMenu after each load; only the current user's own profile
     * gets the settings item, and before the first load no menu is inflated.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (viewModel == null) {
            return super.onCreateOptionsMenu(menu);
        }

        if (modelHandler.isCurrentUser(viewModel.getId())) {
            // inflate the menu
            getMenuInflater().inflate(R.menu.fragment_profile, menu);

            MenuItem item = menu.findItem(R.id.action_settings);
            item.setTitle(stringProvider.getString("Settings"));
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_settings:
                // launch the settings activity
                if (viewModel != null && modelHandler.isCurrentUser(viewModel.getId())) {
                    Intent intent = new Intent(this, SettingsActivity.class);
                    startActivityForResult(intent, 0);
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 0 comes from the profile editor and from settings and always reloads. Code 1 comes
        // from addToContacts: RESULT_OK shows a toast, and any other result reaches the warning
        // log.
        switch (requestCode) {
            case 0:
                loadProfile();
                break;

            case 1:
                if (resultCode == RESULT_OK) {
                    Toast.makeText(this, stringProvider.getString("ContactIsSaved"), Toast.LENGTH_SHORT).show();
                    break;
                }
                // a cancelled contact save falls through to the log below

            default:
                AppLogger.instance.logWarning(logTag, String.format("Unhandled requestCode : %s", requestCode));
        }
    }

    // when opened from a notification, rebuild the back stack to the main screen instead
    @Override
    public void onBackPressed() {
        if (fromNotification) {
            Intent upIntent = MainActivity.Companion.createIntent(this);
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * With the notification flag, the main screen is started with its parent stack and
     * super.finish is not called. The early exit in onCreate runs before fromNotification is read,
     * so it always takes the plain finish path.
     */
    @Override
    public void finish() {
        if (fromNotification) {
            Intent upIntent = MainActivity.Companion.createIntent(this);
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();
        } else {
            super.finish();
        }

    }

    @OnClick(R.id.profile_picture)
    void profilePictureClick(View view) {
        if (viewModel == null || viewModel.getRole() == null) {
            return;
        }

        PictureViewActivity.launch(this, view, viewModel.getPhotoUrl(), viewModel.getName(), viewModel.getRole());
    }

    /**
     * Annotated with request code 100, so EasyPermissions calls it again once READ_PHONE_STATE is
     * granted. The permission check comes first; the dialog only opens for another user's loaded
     * profile.
     */
    @AfterPermissionGranted(100)
    void phoneClick() {
        if (AppUtils.isMarshmallowOrLater() && !EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)) {
            EasyPermissions.requestPermissions(this, stringProvider.getString("PermissionCall"), 100, Manifest.permission.READ_PHONE_STATE);
            return;
        }

        if (viewModel == null || modelHandler.isCurrentUser(viewModel.getId())) {
            return;
        }

        // create the fragment
        PhoneActionsDialogFragment.ForActivity.newInstance(viewModel.getPhone())
                .show(getSupportFragmentManager(), "phoneActionsDialog");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the granted and denied callbacks and the
        // rerun of phoneClick.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When the user has chosen not to be asked again, only the system settings screen can
        // grant the permission, so that dialog is offered.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Like phoneClick but with no permission step; nothing opens on the user's own profile.
     */
    void showEmailActions() {
        if (viewModel == null || modelHandler.isCurrentUser(viewModel.getId())) {
            return;
        }
        EmailActionsDialogFragment.ForActivity.newInstance(viewModel.getLocation())
                .show(getSupportFragmentManager(), "emailActionsDialog");
    }

    /**
     * Opens the contacts insert screen prefilled with the name, the phone and the getLocation
     * address; request code 1 lets onActivityResult confirm a save.
     */
    void addToContacts() {
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, viewModel.getName());
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, viewModel.getPhone());//Put phone number
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, viewModel.getLocation());//email
        // Asks the contacts app to return here right after saving instead of staying on the new
        // contact.
        intent.putExtra("finishActivityOnSaveCompleted", true);
        startActivityForResult(intent, 1);
    }


    @OnClick(R.id.other)
    void otherClick() {
        // Opens the other-actions dialog with the getLocation value.
        ProfileOtherActionsDialogFragment.ForActivity.newInstance(viewModel.getLocation())
                .show(getSupportFragmentManager(), "ProfileOtherActionsDialogFragment");
    }


    @OnClick(R.id.chat)
    void chatClick() {
    }

    /**
     * Codes 0 to 2 open the phone dialog, the email dialog and the contact insert; any other code
     * is ignored without logging.
     */
    @Override
    public void onActionSelected(int action) {
        switch (action) {
            case 0:
                phoneClick();
                break;
            case 1:
                showEmailActions();
                break;
            case 2:
                addToContacts();
                break;
            default:
                break;
        }
    }

    /**
     * Code 0 dials and 1 copies the number; unknown codes are logged as phone actions.
     */
    @Override
    public void onActionChosen(int action) {
        switch (action) {
            case 0:
                dialPhone();
                break;

            case 1:
                copyPhone();
                break;

            default:
                AppLogger.instance.logWarning(logTag, String.format("Unrecognized phone action : %s", action));
        }
    }

    /**
     * Code 0 composes an email and 1 copies the address; unknown codes are logged as email
     * actions.
     */
    @Override
    public void onOptionChosen(int option) {
        switch (option) {
            case 0:
                sendEmail();
                break;

            case 1:
                copyEmail();
                break;

            default:
                AppLogger.instance.logWarning(logTag, String.format("Unrecognized email action : %s", option));
        }
    }

    private void sendEmail() {
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps; the chooser title is
        // the EmailToAndroid format string filled with the address.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + viewModel.getLocation()));
        startActivity(Intent.createChooser(intent, String.format(stringProvider.getString("EmailToAndroid"), viewModel.getLocation())));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void copyEmail() {
        copyToClipboard("Email", viewModel.getLocation());
    }


    private void dialPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in, so this step needs no call
        // permission.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewModel.getPhone())));
    }

    private void copyPhone() {
        copyToClipboard("Phone Number", viewModel.getPhone());
    }


    private void copyToClipboard(CharSequence label, CharSequence text) {

        Utils.copyToClipboard(this, label, text);

        Toast.makeText(this, stringProvider.getString("CopyToClipboardDone"), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Profile loads end through bindUntilEvent, so only the config and bus subscriptions are
        // stored and disposed here.
        super.onDestroy();

        if (recognitionSubscription != null && !recognitionSubscription.isDisposed()) {
            recognitionSubscription.dispose();
            recognitionSubscription = null;
        }

        if (busSubscription != null && !busSubscription.isDisposed()) {
            busSubscription.dispose();
            busSubscription = null;
        }
    }

    @Override
    public void onResume() {
        // with no period filter, reload the config and profile, then notify the pages
        if (textViewPeriod.getText().toString().equalsIgnoreCase(stringProvider.getString("All Time"))) {
            // Any other label, such as a year picked earlier, keeps the loaded data and its period
            // with no reload on resume.
            periodStart = null;
            periodEnd = null;
            loadConfigThen(this::reloadProfileAndPost);
        }
        super.onResume();
    }

    private void reloadProfileAndPost() {
        loadProfileThen(this::postEvent);
    }

    @Override
    public void onScrollableAttached(ScrollableListener listener, int state) {
    }

    @Override
    public void onScrollableDetached(ScrollableListener listener, int state) {
    }

    @Override
    public boolean onTouchDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchUp(MotionEvent event) {
        return true;
    }

    // manages the pages of the ViewPager
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions shift with skillsEnabled: with skills, 0 is skills, 1 values and 2
            // activities; without, 0 is values and 1 activities. Each fragment also receives its
            // position, and a position outside the count returns null.
            if (skillsEnabled) {
                switch (position) {
                    case 0:    /* Skills Fragment */
                        return SkillsFragment.newInstance(position);
                    case 1:    /* Values Fragment */
                        return ValuesFragment.newInstance(position);
                    case 2:    /* Activities Fragment */
                        return ActivitiesFragment.newInstance(position);
                }
            } else {
                switch (position) {
                    case 0:    /* Values Fragment */
                        return ValuesFragment.newInstance(position);
                    case 1:    /* Activities Fragment */
                        return ActivitiesFragment.newInstance(position);
                }
            }

            return null;
        }

        @Override
        public int getCount() {
            return skillsEnabled ? 3 : 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same order as getItem; an out-of-range position gets an empty
            // title.
            if (skillsEnabled) {
                switch (position) {
                    case 0:    /* Skills Fragment */
                        return stringProvider.getString("Skills");
                    case 1:    /* Values Fragment */
                        return stringProvider.getString("Values");
                    case 2:    /* Activities Fragment */
                        return stringProvider.getString("Activities");
                }
            } else {
                switch (position) {
                    case 0:    /* Values Fragment */
                        return stringProvider.getString("Values");
                    case 1:    /* Activities Fragment */
                        return stringProvider.getString("Activities");
                }
            }

            return "";
        }


    }


}
