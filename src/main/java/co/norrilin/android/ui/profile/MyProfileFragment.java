/*
 * Shows a profile loaded through ProfileModelHandler: header fields, avatar and cover images, and
 * a tab pager of Skills, Values and Activities pages. onCreate subscribes to RxBus for period
 * filter events. onCreateView, when the period label reads "All Time", fetches the recognition
 * config (which sets hasSkills), then loads the profile, builds the pager and posts a
 * ProfileEvent. A filter event replaces startDate and endDate with year bounds and runs the same
 * load, pager setup and post. The fields profileViewModel, startDate, endDate and hasSkills are
 * shared across these steps. onDestroy disposes both subscriptions and nulls
 * recognitionSubscription, which every load callback checks before touching views.
 */
package co.norrilin.android.ui.profile;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.view.MenuItemCompat;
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
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.settings.SettingsActivity;
import co.norrilin.android.ui.widget.pager.ScrollableFragmentListener;
import co.norrilin.android.ui.widget.pager.ScrollableListener;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.UserProfileViewModel;
import co.norrilin.life.android.R;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.joda.time.DateTime;

import pub.devrel.easypermissions.EasyPermissions;

public class MyProfileFragment extends Fragment implements
        EmailActionsDialogFragment.Callback,
        PhoneActionsDialogFragment.Callback,EasyPermissions.PermissionCallbacks,
        ScrollableFragmentListener {

    /**
     * Tag for the warning logs in onActivityResult and in the phone and email action callbacks.
     */
    private static final String TAG = UserProfileV2Activity.class.getSimpleName();
    @BindView(R.id.profile_picture)
    ImageView mProfilePicture;
    @BindView(R.id.feeling_icon)
    RoundedImageView mFeelingIcon;
    @BindView(R.id.edit_profile)
    TextView mEditProfileView;
    @BindView(R.id.text_view_period)
    TextView textViewPeriod;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.cover_picture)
    ImageView mCoverProfile;
    @BindView(R.id.cover_picture_fake)
    ImageView mFakeCoverPicture;
    @BindView(R.id.job_title)
    TextView mJobTitle;
    @BindView(R.id.user_email)
    TextView mUserEmail;
    @BindView(R.id.user_phone)
    TextView mUserPhone;
    @BindView(R.id.text_view_recognition_received)
    TextView mRecognitionReceived;
    @BindView(R.id.text_view_recognition_given)
    TextView mRecognitionGiven;
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.chat)
    ImageView mChatView;
    @BindView(R.id.loading)
    ProgressBar mLoading;
    @BindView(R.id.other)
    View mOtherView;
    private StringProvider stringProvider;
    /**
     * Set only by applyRecognitionConfig. It decides the page count (3 or 2), which page sits at
     * each position, and the pager's offscreen limit.
     */
    private boolean hasSkills;

    private ProfileModelHandler profileModelHandler;
    private String employeeId;
    /**
     * startDate and endDate are both null for "All Time", meaning no range. Otherwise they hold
     * the year bounds from startOfYear and endOfYear, passed to loadProfile and carried in each
     * ProfileEvent.
     */
    private String startDate;
    private String endDate;
    /**
     * Last loaded profile, null until the first successful load. setUpAdapter loads again when it
     * is null. The email and phone actions read it without a null check.
     */
    private UserProfileViewModel profileViewModel;
    private Disposable busSubscription;
    /**
     * Also works as a liveness flag: load callbacks drop their result when it is null. That is the
     * case after onDestroy, and also before setRecognitionConfig has subscribed.
     */
    private Disposable recognitionSubscription;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        AppLogger.instance.logVerbose(MyProfileFragment.class.getSimpleName(), "onCreate");
        super.onCreate(savedInstanceState);
        profileModelHandler = new ProfileModelHandler(getActivity());
        stringProvider = StringProvider.getInstance();
        setHasOptionsMenu(true);
        // Subscribing in onCreate rather than onCreateView keeps one bus subscription across view
        // recreations until onDestroy.
        initSubscriptionBus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        AppLogger.instance.logVerbose(MyProfileFragment.class.getSimpleName(), "onCreateView");
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);
        getActivity().setTitle(stringProvider.getString("MoreProfileButtonTitle"));
        // Color.parseColor throws IllegalArgumentException if the stored primaryColor text can't
        // be parsed; the resource is only the fallback when the preference is absent.
        mLoading.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))),
                        PorterDuff.Mode.MULTIPLY);
        textViewPeriod.setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));


        // The initial load starts from here only when the label's text equals the localized "All
        // Time"; for any other text nothing is loaded until a filter event arrives.
        if(textViewPeriod.getText().toString().equalsIgnoreCase(stringProvider.getString("All Time"))){
            startDate = null;
            endDate = null;

            // The order matters: the config must set hasSkills before loadThenPostProfileEvent
            // builds the adapter, which reads hasSkills for its count and pages.
            setRecognitionConfig(this::loadThenPostProfileEvent);

        }
        return view;
    }

    private void loadThenPostProfileEvent(){
        // On success this runs assignEmployee, setUpAdapter and then postProfileEvent. On failure
        // it only posts, carrying whatever profileViewModel held before.
        loadEmployeeThen(this::postProfileEvent);

    }


    private void postProfileEvent(){
        // Sends the model and current range on the shared bus; onBusEvent ignores it because it
        // handles only ProfileFilterEvent.
        RxBus.getInstance().post(new ProfileEvent(profileViewModel,startDate,endDate));
    }


    public void initSubscriptionBus() {
        AppLogger.instance.logVerbose(MyProfileFragment.class.getSimpleName(), "initSubscriptionBus");
        // Runs onBusEvent on the main thread, so it can update views. Per RxJava, an exception
        // from onBusEvent goes to printStackTrace and ends this subscription, so later filter
        // events are no longer received. A non-numeric period in Integer.parseInt is one such
        // exception.
        busSubscription = RxBus.getInstance().getSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBusEvent, Throwable::printStackTrace);
    }

    private void onBusEvent(Object event) throws Exception {

        if (event instanceof ProfileFilterEvent) {
            ProfileFilterEvent profileFilterEvent = (ProfileFilterEvent) event;

            // Events that are not applied change nothing, not even the period label.
            if (profileFilterEvent.isApplied()) {
                String selectedYear = profileFilterEvent.getSelectedPeriod();
                textViewPeriod.setText(selectedYear);
                // A null period keeps the previous startDate and endDate, but the reload below
                // still runs with them.
                if (selectedYear != null) {
                    if (selectedYear.equals(stringProvider.getString("All Time"))) {
                        startDate = null;
                        endDate = null;
                    } else {
                        // For "2023", startOfYear gives 2023-01-01 at midnight and endOfYear
                        // 2023-12-31 at 23:59:59. DateTime.toString formats both as ISO-8601 with
                        // the default zone's offset.
                        startDate = startOfYear(Integer.parseInt(selectedYear));
                        endDate = endOfYear(Integer.parseInt(selectedYear));
                    }
                }

                // Reloads with the new range, rebuilds the pager and then posts the event with the
                // new range.
                loadEmployeeThen(this::postFilteredProfileEvent);
            }
        }
    }

    private void postFilteredProfileEvent(){
        RxBus.getInstance().post(new ProfileEvent(profileViewModel,startDate,endDate));
    }

    @OnClick
    void editFilter() {
    }

    private String startOfYear(int year) {
        // Starts from the current instant in the default zone and overwrites each field down to
        // milliseconds. Day 1 is valid in every month, so the field order can't fail.
        return new DateTime().
                withYear(year)
                .withMonthOfYear(1)
                .withDayOfMonth(1)
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0)
                .toString();
    }

    /**
     * Returns the last second of the given year as an ISO-8601 string.
     */
    private String endOfYear(int year) {
        // Month is set to 12 before the day becomes 31. Setting day 31 first could fail when the
        // current month has only 30 days.
        return new DateTime().withYear(year)
                .withMonthOfYear(12)
                .withDayOfMonth(31)
                .withHourOfDay(23)
                .withMinuteOfHour(59)
                .withSecondOfMinute(59)
                .toString();
    }

    private void setRecognitionConfig(Runnable runnable) {
        AppLogger.instance.logVerbose(MyProfileFragment.class.getSimpleName(), "setRecognitionConfig");

        // The runnable runs on the main thread once the config arrives. If the config fails, the
        // error is only printed and the runnable never runs, so no profile load follows.
        recognitionSubscription = RecognitionProvider.getInstance(getContext())
                .getRecognitionConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> applyRecognitionConfig(runnable,config), Throwable::printStackTrace);
    }

    private void applyRecognitionConfig(final Runnable runnable, final RecognitionConfigItem config) throws Exception {
        this.hasSkills = config.isSkills();

        runnable.run();
    }

    @OnClick(R.id.edit_profile)
    void editProfile() {
        Intent editProfileIntent = co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity.Companion.createIntent(getActivity());
        // Request code 0 makes onActivityResult reload the profile on return, whatever the result
        // code.
        startActivityForResult(editProfileIntent, 0);
    }

    /**
     * A plain reload: it updates the header and menu but does not rebuild the pager or post a
     * ProfileEvent. onActivityResult uses it, and setUpAdapter uses it when no profile is loaded
     * yet.
     */
    private void loadEmployee() {
        AppLogger.instance.logVerbose(MyProfileFragment.class.getSimpleName(), "loadEmployee");
        final ProgressDialog progressDialog = ViewUtils.createProgressDialog(getContext(), stringProvider.getString("PleaseWait"));
        progressDialog.show();

        profileModelHandler.loadProfile(employeeId, startDate, endDate)
                .subscribe(employee -> onEmployeeLoaded(progressDialog, employee),
                        throwable -> onEmployeeLoadFailed(progressDialog, throwable));
    }

    private void onEmployeeLoaded(ProgressDialog progressDialog, UserProfileViewModel userProfileViewModel) throws Exception {
        progressDialog.dismiss();
        // The progress dialog is dismissed first, so it closes even when the result is then
        // dropped.
        if (recognitionSubscription == null) {
            return;
        }
        this.profileViewModel = userProfileViewModel;
        assignEmployee(userProfileViewModel);
        // Makes the framework call onCreateOptionsMenu again.
        getActivity().invalidateOptionsMenu();
    }

    private void onEmployeeLoadFailed(ProgressDialog progressDialog, Throwable throwable) throws Exception {
        progressDialog.dismiss();
        if (recognitionSubscription == null) {
            return;
        }
        throwable.printStackTrace();
        Toast.makeText(getContext(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Same load as loadEmployee, but the follow-up step runs after success and after failure
     * alike.
     */
    private void loadEmployeeThen(Runnable runnable) {
        AppLogger.instance.logVerbose(MyProfileFragment.class.getSimpleName(), "loadEmployee with runnable");
        final ProgressDialog progressDialog = ViewUtils.createProgressDialog(getContext(), stringProvider.getString("PleaseWait"));
        progressDialog.show();

        profileModelHandler.loadProfile(employeeId, startDate, endDate)
                .subscribe(employee -> onEmployeeLoadedThen(progressDialog,runnable,employee),
                        throwable -> onEmployeeLoadFailedThen(progressDialog,runnable,throwable));
    }

    private void onEmployeeLoadedThen(ProgressDialog progressDialog,Runnable runnable, UserProfileViewModel userProfileViewModel) throws Exception {
        progressDialog.dismiss();
        if (recognitionSubscription == null) {
            return;
        }
        this.profileViewModel = userProfileViewModel;
        assignEmployee(userProfileViewModel);
        getActivity().invalidateOptionsMenu();
        // RxJava 2 forbids null emissions, so profileViewModel is non-null here and setUpAdapter
        // takes its pager branch instead of loading again.
        setUpAdapter();
        runnable.run();
    }

    private void onEmployeeLoadFailedThen(ProgressDialog progressDialog,Runnable runnable, Throwable throwable) throws Exception {
        progressDialog.dismiss();
        if (recognitionSubscription == null) {
            return;
        }
        throwable.printStackTrace();
        Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
        // Running the follow-up even on failure means a ProfileEvent is still posted, with the
        // previous profileViewModel and the new range.
        runnable.run();

    }

    private void setUpAdapter() {
        AppLogger.instance.logVerbose(MyProfileFragment.class.getSimpleName(), "setUpAdapter");
        if (profileViewModel != null) {
            if (isAdded()) {
                AppLogger.instance.logVerbose(MyProfileFragment.class.getSimpleName(), "isAdded");
                // A new adapter on every call replaces the previous page set. Child fragments come
                // from getChildFragmentManager, so their lifecycle follows this fragment.
                mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
                mViewPager.setPageMargin(((int) getResources().getDimension(R.dimen.view_pager_seperator_width)));
                // The limit equals the page count (3 or 2), so every page stays created while the
                // user swipes.
                if(hasSkills){
                    mViewPager.setOffscreenPageLimit(3);
                }
                else{
                    mViewPager.setOffscreenPageLimit(2);
                }
                // Removes listeners from an earlier setup so that repeated calls don't stack
                // copies of the listener added below.
                mTabs.clearOnTabSelectedListeners();
                mTabs.setupWithViewPager(mViewPager);


                mTabs.setSelectedTabIndicatorColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
                mTabs.setTabTextColors(getResources().getColor(R.color.secondary_feed_gray),
                        Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

                mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        mViewPager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
            } else {
                AppLogger.instance.logVerbose(MyProfileFragment.class.getSimpleName(), "not isAdded");
            }

        } else {
            loadEmployee();
        }
    }

    private void assignEmployee(UserProfileViewModel employee) {

        AppLogger.instance.logVerbose(MyProfileFragment.class.getSimpleName(), "assignEmployee");

        mLoading.setVisibility(View.GONE);
        this.profileViewModel = employee;

        // Releases any entry transition the activity postponed, once the profile data is ready to
        // show.
        ActivityCompat.startPostponedEnterTransition(getActivity());
        mName.setText(profileViewModel.getName());
        // The views take these getters as written: job title shows getToken, the email view shows
        // getLocation, received shows getFollowing and given shows getFollowers. sendEmail and
        // copyEmail also use getLocation.
        mJobTitle.setText(profileViewModel.getToken());
        mUserEmail.setText(profileViewModel.getLocation());
        mUserPhone.setText(profileViewModel.getPhone());
        mRecognitionReceived.setText(String.valueOf(profileViewModel.getFollowing()));
        mRecognitionGiven.setText(String.valueOf(profileViewModel.getFollowers()));



        // For someone else's profile the edit link hides but keeps its space (INVISIBLE), and the
        // chat and other views show. For the current user only the edit link is changed.
        if (!profileModelHandler.isCurrentUser(profileViewModel.getId())) {
            mEditProfileView.setVisibility(View.INVISIBLE);
            mChatView.setVisibility(View.VISIBLE);
            mOtherView.setVisibility(View.VISIBLE);
        } else {
            mEditProfileView.setVisibility(View.VISIBLE);
        }

        ViewUtils.loadAvatar(profileViewModel.getName(), profileViewModel.getPhotoUrl(), mProfilePicture);

        // A missing or failing cover URL shows the default group cover through the error drawable.
        Picasso.get()
                .load(profileViewModel.getCoverUrl())
                .placeholder(R.drawable.ic_default_group_cover)
                .error(R.drawable.ic_default_group_cover)
                .into(mCoverProfile);

        if (!AppUtils.isLegacyAndroidRelease()) {
            Picasso.get()
                    .load(profileViewModel.getCoverUrl())
                    .placeholder(R.drawable.ic_default_group_cover)
                    .error(R.drawable.ic_default_group_cover)
                    .into(mFakeCoverPicture);
        } else {
            Picasso.get()
                    .load(profileViewModel.getCoverUrl())
                    .placeholder(R.drawable.ic_default_group_cover)
                    .error(R.drawable.ic_default_group_cover)
                    .into(mFakeCoverPicture);
        }

    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_textview, menu);


        final MenuItem settings = menu.findItem(co.norrilin.android.R.id.action_textview);
        // Clicks go to the action view's own listener rather than to onOptionsItemSelected.
        final TextView textview = (TextView)MenuItemCompat.getActionView(settings);
        textview.setText(stringProvider.getString("Settings"));
        textview.setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        textview.setOnClickListener(this::openSettings);
        super.onCreateOptionsMenu(menu, inflater);

    }

    private void openSettings(View v){
        // Shares request code 0 with editProfile, so returning from settings also reloads the
        // profile.
        startActivityForResult(new Intent(getContext(), SettingsActivity.class), 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // The home item is consumed with no action.
        if (id == android.R.id.home) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Code 0 reloads after edit or settings. Code 1 shows a toast only with RESULT_OK; any
        // other code is logged as unhandled.
        switch (requestCode) {
            case 0:
                loadEmployee();
                break;

            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(getContext(), stringProvider.getString("ContactIsSaved"), Toast.LENGTH_SHORT).show();
                    break;
                }
                // falls through to the warning when the contact was not saved

            default:
                AppLogger.instance.logWarning(TAG, String.format("Unhandled requestCode : %s", requestCode));
                break;
        }
    }

    @OnClick
    void profilePictureClick(View v) {
        // Opens the picture viewer only after a profile with a non-null role has loaded.
        if (profileViewModel != null && profileViewModel.getRole() != null) {
            PictureViewActivity.start(getActivity(),
                    v,
                    profileViewModel.getPhotoUrl(), profileViewModel.getName(), profileViewModel.getRole());
        }
    }

    @OnClick
    void chatClick() {
    }

    @Override
    public void onActionChosen(final int which) {
        // Phone dialog indices: 0 dials and 1 copies the number; any other index is logged.
        switch (which) {
            case 0:
                dialPhone();
                break;

            case 1:
                copyPhone();
                break;

            default:
                AppLogger.instance.logWarning(TAG, String.format("Unrecognized phone action : %s", which));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result to EasyPermissions, which reports back through onPermissionsGranted
        // and onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onOptionChosen(final int which) {
        // Email dialog indices: 0 composes an email and 1 copies the address; any other index is
        // logged.
        switch (which) {
            case 0:
                sendEmail();
                break;

            case 1:
                copyEmail();
                break;

            default:
                AppLogger.instance.logWarning(TAG, String.format("Unrecognized email action : %s", which));
                break;
        }
    }

    private void sendEmail() {
        // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email addresses.
        final Intent sendEmailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + profileViewModel.getLocation()));
        startActivity(Intent.createChooser(sendEmailIntent, String.format(stringProvider.getString("EmailToAndroid"), profileViewModel.getLocation())));
    }

    @TargetApi(11)
    private void copyEmail() {
        copyToClipboard("Email", profileViewModel.getLocation());
    }

    private void dialPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs
        // no call permission.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(("tel:" + profileViewModel.getPhone()))));
    }

    private void copyPhone() {
        copyToClipboard("Phone Number", profileViewModel.getPhone());
    }

    private void copyToClipboard(CharSequence label, CharSequence text) {
        // The toast confirms the copy after the clipboard write.
        Utils.copyToClipboard(getContext(), label, text);
        Toast.makeText(getContext(), stringProvider.getString("CopyToClipboardDone"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        AppLogger.instance.logVerbose(MyProfileFragment.class.getSimpleName(), "onDestroy");
        super.onDestroy();
        // Disposing stops a pending config callback. Nulling the field makes load callbacks that
        // arrive later return before touching views.
        if (recognitionSubscription != null && !recognitionSubscription.isDisposed()) {
            recognitionSubscription.dispose();
        }
        recognitionSubscription = null;
        // Stops receiving filter events. This field is not reset, since only
        // recognitionSubscription acts as the liveness check.
        if (busSubscription != null && !busSubscription.isDisposed()) {
            busSubscription.dispose();
        }
    }

    @Override
    public void onResume() {
        AppLogger.instance.logVerbose(MyProfileFragment.class.getSimpleName(), "onResume");
        super.onResume();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onScrollableRemoved(ScrollableListener scrollableView, int fragmentPos) {
    }

    @Override
    public void onScrollableChanged(ScrollableListener scrollableView, int fragmentPos) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * Page layout follows hasSkills at each call: with skills 0 is Skills, 1 Values and 2
     * Activities; without, 0 is Values and 1 Activities. getCount bounds the positions the pager
     * asks for.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            Fragment fragment;

            if(hasSkills) {
                switch (pos) {
                    case 0:
                        // Each page gets its own position, which differs for Values and Activities
                        // depending on hasSkills.
                        fragment = SkillsFragment.newInstance(pos);
                        break;
                    case 1:
                        fragment = ValuesFragment.newInstance(pos);
                        break;
                    case 2:
                        fragment = ActivitiesFragment.newInstance(pos);
                        break;
                    default:
                        // Positions at or past getCount are not requested by the pager, so this
                        // null is only a fallback.
                        return null;
                }
            }
            else{
                switch (pos) {
                    case 0:
                        fragment = ValuesFragment.newInstance(pos);
                        break;
                    case 1:
                        fragment = ActivitiesFragment.newInstance(pos);
                        break;
                    default:
                        return null;
                }
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title;
            if(hasSkills) {
                switch (position) {
                    case 0:
                        title = stringProvider.getString("Skills");
                        break;
                    case 1:
                        title = stringProvider.getString("Values");
                        break;
                    case 2:
                        title = stringProvider.getString("Activities");
                        break;
                    default:
                        // An empty title covers positions outside the page count.
                        title = "";
                        break;
                }
            }
            else{
                switch (position) {
                    case 0:
                        title = stringProvider.getString("Values");
                        break;
                    case 1:
                        title = stringProvider.getString("Activities");
                        break;
                    default:
                        title = "";
                        break;
                }
            }
            return title;
        }

        @Override
        public int getCount() {
            // Must match the positions handled in getItem and getPageTitle and the offscreen limit
            // set in setUpAdapter.
            if(hasSkills){
                return 3;
            }
            else {
                return 2;
            }
        }

    }
}
