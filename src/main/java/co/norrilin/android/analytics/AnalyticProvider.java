/*
 * Takes the place of an analytics client. Each public method accepts any arguments and passes
 * them, with its own method name as the event, to one private recorder. The recorder writes an
 * info line through AppLogger under the tag "Analytics". The class keeps no state of its own, so
 * its methods need no set-up call first and can run in any order.
 */
package co.norrilin.android.analytics;

import java.util.Arrays;

import co.norrilin.android.v2.util.AppLogger;

/**
 * The app's analytics calls. No analytics service is reachable, so each event is recorded through
 * the app's logger with its name and arguments.
 */
public class AnalyticProvider {

    /**
     * Log tag shared by every event line.
     */
    private static final String TAG = "Analytics";

    /**
     * Builds the line from the event name, a space and Arrays.toString of the arguments:
     * logEvent("open", 3) logs "logEvent [open, 3]", a call with no arguments logs "logEvent []"
     * and a null array logs "logEvent null".
     */
    private static void record(String event, Object... args) {
        AppLogger.INSTANCE.logInfo(TAG, event + " " + Arrays.toString(args));
    }
    /**
     * The varargs accept any mix of types; each element is rendered by String.valueOf, so a null
     * element shows as "null".
     */
    public static void initAnalytics(Object... args) { record("initAnalytics", args); }
    public static void initSession(Object... args) { record("initSession", args); }
    public static void initialize(Object... args) { record("initialize", args); }
    public static void logAction(Object... args) { record("logAction", args); }
    public static void logCreatePoll(Object... args) { record("logCreatePoll", args); }
    public static void logEvent(Object... args) { record("logEvent", args); }
    public static void logPostAction(Object... args) { record("logPostAction", args); }
    public static void logRepost(Object... args) { record("logRepost", args); }
    public static void logSavedPost(Object... args) { record("logSavedPost", args); }
    public static void logSearch(Object... args) { record("logSearch", args); }
    public static void onLoggedIn(Object... args) { record("onLoggedIn", args); }
    public static void onUserLoggedIn(Object... args) { record("onUserLoggedIn", args); }
    /**
     * reset does nothing beyond writing its log line.
     */
    public static void reset(Object... args) { record("reset", args); }
    public static void trackAppBackground(Object... args) { record("trackAppBackground", args); }
    public static void trackAppForeground(Object... args) { record("trackAppForeground", args); }
    public static void trackAppStart(Object... args) { record("trackAppStart", args); }
    public static void trackCategoryClick(Object... args) { record("trackCategoryClick", args); }
    public static void trackClosedFeed(Object... args) { record("trackClosedFeed", args); }
    public static void trackComment(Object... args) { record("trackComment", args); }
    /**
     * trackCommentDelete, trackCommentDeleted and trackDeleteComment log under three separate
     * event names; none is folded into another.
     */
    public static void trackCommentDelete(Object... args) { record("trackCommentDelete", args); }
    public static void trackCommentDeleted(Object... args) { record("trackCommentDeleted", args); }
    public static void trackDeleteComment(Object... args) { record("trackDeleteComment", args); }
    public static void trackDownloadVideo(Object... args) { record("trackDownloadVideo", args); }
    public static void trackEvent(Object... args) { record("trackEvent", args); }
    public static void trackFeedView(Object... args) { record("trackFeedView", args); }
    public static void trackFeelingReminder(Object... args) { record("trackFeelingReminder", args); }
    public static void trackGoalClick(Object... args) { record("trackGoalClick", args); }
    public static void trackOpen(Object... args) { record("trackOpen", args); }
    public static void trackOpenedFeed(Object... args) { record("trackOpenedFeed", args); }
    public static void trackPinPost(Object... args) { record("trackPinPost", args); }
    public static void trackPost(Object... args) { record("trackPost", args); }
    public static void trackPostAction(Object... args) { record("trackPostAction", args); }
    public static void trackPostCreate(Object... args) { record("trackPostCreate", args); }
    public static void trackPostFeeling(Object... args) { record("trackPostFeeling", args); }
    public static void trackPostView(Object... args) { record("trackPostView", args); }
    public static void trackReaction(Object... args) { record("trackReaction", args); }
    public static void trackRepost(Object... args) { record("trackRepost", args); }
    public static void trackSavedPost(Object... args) { record("trackSavedPost", args); }
    public static void trackSendRecognition(Object... args) { record("trackSendRecognition", args); }
    public static void trackShareFeeling(Object... args) { record("trackShareFeeling", args); }
    public static void trackSurveyAnswer(Object... args) { record("trackSurveyAnswer", args); }
    public static void trackSurveyStart(Object... args) { record("trackSurveyStart", args); }
    /**
     * trackVideoDownload and trackDownloadVideo likewise stay two separate event names.
     */
    public static void trackVideoDownload(Object... args) { record("trackVideoDownload", args); }

}
