/*
 * Sets up process-wide services when the app process starts and exposes them to the rest of the
 * app. onCreate runs a fixed sequence: storage, time, crash-report user, UI, preferences, the
 * shared context and handler, locale, data providers, the Facebook SDK and analytics, and Dagger
 * injection last. A static instance, context and main-thread handler let other code reach these
 * services without a Context. The class registers itself as its own activity lifecycle callback,
 * so onTrimMemory and onActivityResumed together detect a move to the background and the return to
 * the foreground.
 */
package co.norrilin.android;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.provider.CommonProvider;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.provider.SurveyProvider;
import co.norrilin.android.provider.UserProvider;
import co.norrilin.android.repository.Repository;
import co.norrilin.android.ui.HappyUi;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.LocaleController;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.di.component.DaggerAppComponent;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.textfont.TypeFactory;
import co.norrilin.life.android.R;

import com.facebook.FacebookSdk;
import com.orhanobut.hawk.Hawk;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.sentry.Sentry;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

public class Happy5Application extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, HasActivityInjector {
    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    /**
     * Both are assigned in onCreate and are null before then; volatile makes the assigned values
     * visible to other threads.
     */
    public static volatile Handler mainHandler = null;
    public static volatile Context appContext = null;

    /**
     * Assigned at the start of onCreate; getInstance and getApp both return it and give null
     * before onCreate runs.
     */
    private static Happy5Application instance;
    private Repository repository;
    private UserProvider userProvider;
    private FeedProvider feedProvider;
    private SurveyProvider surveyProvider;
    private CommonProvider commonProvider;
    private boolean initialized;
    /**
     * Set by onTrimMemory when the UI is hidden and cleared by the next onActivityResumed, so each
     * return from the background is tracked once.
     */
    private boolean wasInBackground;
    private TypeFactory typeFactory;

    /**
     * Read only by initAnalytics and changed only through setAppUtilsReady.
     */
    private boolean appUtilsReady;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN is delivered when the app's UI is no longer visible, and it serves
        // here as the background signal.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            AppLogger.INSTANCE.logVerbose("Test", "on go background");
            wasInBackground = true;

            // Exceptions from the analytics call are printed and swallowed so a memory callback
            // cannot crash the app; nothing is tracked when there is no current user.
            try {
                if (BaseModelHandler.getCurrentUser() != null) {
                    AnalyticProvider.trackAppBackground();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate() {
        MultiDex.install(this);

        super.onCreate();
        instance = this;

        new TwitterAuthConfig(getString(R.string.twitter_consumer_key), getString(R.string.twitter_consumer_secret));

        // Hawk has to be built before configureSentryUser, which reads the login state from it.
        Hawk.init(this).build();

        JodaTimeAndroid.init(this);

        configureSentryUser();

        HappyUi.getInstance().init(this);

        Prefs.init(this);

        // These are set only after the UI and Prefs are initialised, so code run by those earlier
        // steps sees appContext and mainHandler as null.
        appContext = getApplicationContext();
        mainHandler = new Handler(appContext.getMainLooper());

        initLocale();
        initProviders();
        initFacebookSdk();

        registerActivityLifecycleCallbacks(this);

        AnalyticProvider.initialize(this);

        // Injection runs last, so activityInjector() returns null until onCreate has finished.
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    private void configureSentryUser() {
        io.sentry.protocol.User user = new io.sentry.protocol.User();
        user.setIpAddress("{{auto}}");

        // The username is set only when the stored logged_in flag is true; otherwise the user
        // carries only the IP setting.
        if (Hawk.get("logged_in", false)) {
            user.setUsername(Hawk.get("user_email", null));
        }

        Sentry.setUser(user);
    }

    public static synchronized Happy5Application getInstance() {
        return instance;
    }


    /**
     * Builds the TypeFactory lazily on the first call. Style 1 (BOLD) gives bold and 2 (ITALIC)
     * gives italic. Style 3, the same value as Typeface.BOLD_ITALIC, gives medium. Any other
     * value, including 0 (NORMAL), gives regular.
     */
    public Typeface getTypeface(int style) {
        if (typeFactory == null) {
            typeFactory = new TypeFactory(this);
        }
        switch (style) {
            case Typeface.BOLD:
                return typeFactory.getBoldTypeface();
            case Typeface.ITALIC:
                return typeFactory.getItalicTypeface();
            case 3:
                return typeFactory.getMediumTypeface();
            default:
                return typeFactory.getRegularTypeface();
        }
    }

    private void initFacebookSdk() {
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
        FacebookSdk.sdkInitialize(this);
    }

    private void initLocale() {
        // Failures are printed and swallowed, so startup continues to initProviders even if locale
        // setup throws.
        try {
            LocaleController.initialize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Happy5Application getApp() {
        return instance;
    }

    /**
     * All four providers and StringProvider share this single Repository instance.
     */
    private void initProviders() {
        repository = new Repository();
        userProvider = new UserProvider(this, repository);
        feedProvider = new FeedProvider(this, repository);
        surveyProvider = new SurveyProvider(this, repository);
        commonProvider = new CommonProvider(this, repository);
        StringProvider.initialize(this, repository);

        ColorUtil.initialize(this);
    }

    public UserProvider getUserProvider() {
        return userProvider;
    }

    public FeedProvider getFeedProvider() {
        return feedProvider;
    }

    public SurveyProvider getSurveyProvider() {
        return surveyProvider;
    }

    public CommonProvider getCommonProvider() {
        return commonProvider;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void cancelNotifications() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null; in that case no notifications are cancelled.
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only the first activity resumed after a hide reports the foreground event, because later
        // resumes find the flag already false.
        if (wasInBackground) {
            AppLogger.INSTANCE.logVerbose("test", "app went to foreground");
            wasInBackground = false;
            AnalyticProvider.trackAppForeground("direct from background");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * AppUtils initialisation and app-start tracking run on every call while appUtilsReady is
     * false; this method does not set the flag, so only setAppUtilsReady stops the repeats.
     */
    public void initAnalytics() {
        if (!appUtilsReady) {
            AppUtils.initialize(this, null);
            AnalyticProvider.trackAppStart();
        }
    }

    /**
     * These colour getters return the string resources as stored, with no parsing or validation.
     */
    public String getPrimaryColor() {
        return getString(R.string.primary_color);
    }

    public String getPhotoColor() {
        return getString(R.string.photo_color);
    }

    public String getThoughtColor() {
        return getString(R.string.thought_color);
    }

    public String getRecognitionColor() {
        return getString(R.string.recognition_color);
    }

    public String getFeelingColor() {
        return getString(R.string.feeling_color);
    }

    public String getSurveyColor() {
        return getString(R.string.survey_color);
    }

    public void setAppUtilsReady(boolean appUtilsReady) {
        this.appUtilsReady = appUtilsReady;
    }

    /**
     * dagger.android uses this to inject activities; the field is filled by the members injector
     * when the component injects this application.
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }
}
