/*
 * Turns an incoming push message into navigation. handleNotification parses the id, then builds a
 * TaskStackBuilder back stack from the message type, reminder type, stored user id and stored
 * feature config. It either opens that stack at once or wraps it in a PendingIntent for a system
 * notification. showNotification styles the notification, trying downloadBitmap for a large
 * picture and falling back to setBigText, and postNotification posts it under the parsed id.
 * deleteToken clears the stored registration id and starts FcmDeleteTokenService.
 */
package co.norrilin.android.util.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.model.datamodel.AboutUsDataModel;
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity;
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity;
import co.norrilin.android.ui.feeling.FeelingDetailActivity;
import co.norrilin.android.ui.group.GroupMembersActivity;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity;
import co.norrilin.android.ui.post.link.LinkDetailActivity;
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity;
import co.norrilin.android.ui.post.photo.PhotoDetailActivity;
import co.norrilin.android.ui.post.video.VideoDetailActivity;
import co.norrilin.android.ui.selection.SelectGroupForRecognitionActivity;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.onboard.OnBoardActivity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.life.android.R;

import com.orhanobut.hawk.Hawk;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FcmUtils {

    /**
     * Removes the "gcmRegId" preference, then starts FcmDeleteTokenService, which deletes the
     * instance ID on its own worker thread; this method returns without waiting for it.
     */
    public static void deleteToken(Context context) {
        Prefs.remove("gcmRegId");
        context.startService(new Intent(context, FcmDeleteTokenService.class));
    }

    /**
     * Every detail screen is stacked above MainActivity, so Back from it returns to the main
     * screen rather than leaving the app. When isToNotificationPage is false the stack is launched
     * now; otherwise it becomes the tap action of a notification.
     */
    public static void handleNotification(Context context, String id, String message, String type, String status, String imgUrl, boolean isToNotificationPage, String reminderType) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // -1 stays as the id when id is null or not a number, e.g. "abc"; it is then passed to the
        // detail screens and used as request code and notification id.
        int gcmId = -1;

        if (id != null) {
            try {
                gcmId = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // An empty message ends the call before any screen is opened or notification shown.
        if (TextUtils.isEmpty(message)) return;

        // A user id of -1 routes to onboarding instead of any content screen.
        if (PrefShareUtil.instance.getUserId() != -1) {
            if (!TextUtils.isEmpty(type)) {
                Intent mainIntent = MainActivity.Companion.createIntent(context);
                mainIntent.putExtra("EXTRA_TO_NOTIFICATION", true);
                Intent secondIntent = null;
                // Example: type "photo" with id "42" gives MainActivity with
                // EXTRA_TO_NOTIFICATION, then PhotoDetailActivity with extra id 42 on top. A type
                // matching no case leaves secondIntent null, so only MainActivity is stacked.
                switch (type) {
                    case "recognition":
                        Intent recognitionDetailsIntent = new Intent(context, RecognitionDetailActivity.class);
                        recognitionDetailsIntent.putExtra("id", gcmId);
                        secondIntent = recognitionDetailsIntent;
                        break;

                    case "group_recognition":
                        Intent recognitionGroupDetailsIntent = new Intent(context, RecognitionGroupDetailActivity.class);
                        recognitionGroupDetailsIntent.putExtra("id", gcmId);
                        secondIntent = recognitionGroupDetailsIntent;
                        break;

                    case "photo":
                        Intent photoDetailIntent = new Intent(context, PhotoDetailActivity.class);
                        photoDetailIntent.putExtra("id", gcmId);
                        secondIntent = photoDetailIntent;
                        break;

                    case "video":
                        Intent videoDetailIntent = new Intent(context, VideoDetailActivity.class);
                        videoDetailIntent.putExtra("id", gcmId);
                        secondIntent = videoDetailIntent;
                        break;

                    case "link":
                        Intent linkDetailIntent = new Intent(context, LinkDetailActivity.class);
                        linkDetailIntent.putExtra("id", gcmId);
                        secondIntent = linkDetailIntent;
                        break;


                    case "feeling":
                        Intent feelingDetailIntent = new Intent(context, FeelingDetailActivity.class);
                        feelingDetailIntent.putExtra("id", gcmId);
                        secondIntent = feelingDetailIntent;
                        break;


                    case "poll":
                        Intent pollDetailIntent = new Intent(context, PollDetailActivity.class);
                        pollDetailIntent.putExtra("id", gcmId);
                        secondIntent = pollDetailIntent;
                        break;

                    case "leaderboard":
                        Intent leaderboardIntent = new Intent(context, LeaderboardDetailActivity.class);
                        leaderboardIntent.putExtra("id", gcmId);
                        secondIntent = leaderboardIntent;
                        break;

                    case "user":
                        secondIntent = UserProfileV2Activity.Companion.createIntent(context, gcmId);
                        break;

                    case "group":
                        secondIntent = GroupDetailV2Activity.Companion.createIntent(context, gcmId, false, null);
                        break;

                    case "thought":
                        secondIntent = ThoughtDetailV2Activity.Companion.createIntent(context, gcmId, 0, true, false);
                        break;

                    case "attachment":
                        secondIntent = FileDetailV2Activity.Companion.createIntent(context, gcmId, 0, true, false);
                        break;

                    // These three type strings share one screen, as do the three in the next
                    // group.
                    case "photos":
                    case "multiple_photo":
                    case "multiple_media":
                        Intent multiplePhotoDetailIntent = new Intent(context, MultiplePhotoDetailActivity.class);
                        multiplePhotoDetailIntent.putExtra("id", gcmId);
                        secondIntent = multiplePhotoDetailIntent;
                        break;

                    case "videos":
                    case "attachments":
                    case "multiple_content":
                        secondIntent = MultipleContentDetailActivity.Companion.createIntentBasic(context, gcmId, 0, false, false);
                        break;

                }
                stackBuilder.addNextIntent(mainIntent);

                if (secondIntent != null)
                    stackBuilder.addNextIntent(secondIntent);

                // A pending status adds GroupMembersActivity on top of whatever was stacked,
                // reusing the parsed id as the group id. The emptiness test runs before equals, so
                // a null status is skipped.
                if (!TextUtils.isEmpty(status) && status.equals("pending")) {
                    Intent groupIntent = new Intent(context, GroupMembersActivity.class);
                    int groupId = gcmId;
                    groupIntent.putExtra("EXTRA_GROUP_ID", groupId);
                    stackBuilder.addNextIntent(groupIntent);
                }
            } else if (!TextUtils.isEmpty(reminderType)) {
                Intent reminderIntent = null;
                // Falls back to a default FeatureConfig when nothing is stored under
                // "feature_config", so isMission() can be called without a null check.
                AboutUsDataModel.FeatureConfig featureConfig = Hawk.get("feature_config", new AboutUsDataModel.FeatureConfig());
                boolean isToMission = featureConfig.isMission();
                Intent mainIntent = MainActivity.Companion.createIntent(context);
                // When missions are enabled the main screen is not flagged for notifications, so a
                // reminder opens it without that extra.
                if (!isToMission)
                    mainIntent.putExtra("EXTRA_TO_NOTIFICATION", true);

                switch (reminderType) {
                    case "recognition_reminder":
                        reminderIntent = new Intent(context, SelectGroupForRecognitionActivity.class);
                        reminderIntent.putExtra("EXTRA_RECOGNITION_SOURCE", "weekly notification reminder");
                        break;
                    case "feeling_reminder":
                        // Tracked only for feeling reminders, with the message text, before the
                        // screen is built.
                        AnalyticProvider.trackFeelingReminder(message);
                        reminderIntent = FeelingTypeActivity.Companion.createIntent(context, "weekly notification reminder", false, null, null, null);
                        break;
                    // No screen is added for this reminder; it only flags MainActivity, and only
                    // when missions are enabled. Otherwise just the plain main screen opens.
                    case "mission_reminder":
                        if (isToMission)
                            mainIntent.putExtra("EXTRA_TO_MISSION", true);
                        break;
                }

                stackBuilder.addNextIntent(mainIntent);
                if (reminderIntent != null)
                    stackBuilder.addNextIntent(reminderIntent);
            } else {
                // With neither type nor reminderType set, only the main screen is stacked, flagged
                // for notifications.
                Intent mainIntent = MainActivity.Companion.createIntent(context);
                mainIntent.putExtra("EXTRA_TO_NOTIFICATION", true);
                stackBuilder.addNextIntent(mainIntent);
            }
        } else {
            stackBuilder.addNextIntent(OnBoardActivity.Companion.createIntent(context));
        }
        if (isToNotificationPage) {
            // gcmId is the request code, so with FLAG_UPDATE_CURRENT a later message with the same
            // id updates the extras of the existing PendingIntent instead of creating another.
            // Every message whose id failed to parse shares request code -1.
            PendingIntent resultPendingIntent =
                    stackBuilder.getPendingIntent(
                            gcmId,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    );
            showNotification(context, message, resultPendingIntent, gcmId, imgUrl);
        } else {

            // Launches the whole stack immediately, with no notification shown.
            stackBuilder.startActivities();
        }
    }

    /**
     * The title comes from the app name string. The expanded style is a big picture when imgUrl
     * downloads and decodes, otherwise big text with the full message.
     */
    private static void showNotification(Context context, String message, PendingIntent pendingIntent, int id, String imgUrl) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(context.getResources().getColor(R.color.primary_pink))
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(message)
                .setTicker(context.getResources().getString(R.string.app_name) + ": " + message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setShowWhen(true);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        }
        notificationBuilder.setContentIntent(pendingIntent);
        if (TextUtils.isEmpty(imgUrl)) {
            setBigText(notificationBuilder, context.getResources().getString(R.string.app_name), message);
        } else {
            // downloadBitmap runs on the calling thread and can block for up to the connect plus
            // read timeouts before returning.
            Bitmap bigPicture = downloadBitmap(imgUrl);
            if (bigPicture == null)
                setBigText(notificationBuilder, context.getResources().getString(R.string.app_name), message);
            else {
                NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                style.bigPicture(bigPicture);
                style.setBigContentTitle(context.getResources().getString(R.string.app_name));
                style.setSummaryText(message);
                notificationBuilder.setStyle(style);
            }
        }
        postNotification(context, notificationBuilder, id);
    }

    /**
     * Returns null on any failure: a malformed URL, a connection or read error, a timeout, or data
     * BitmapFactory cannot decode. Timeouts are 30000 ms each for connecting and reading, and
     * redirects are followed.
     */
    private static Bitmap downloadBitmap(String urlImg) {
        Bitmap bitmap = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(urlImg);
            urlConnection = (HttpURLConnection) url
                    .openConnection();
            urlConnection.setConnectTimeout(30000);
            urlConnection.setReadTimeout(30000);
            urlConnection.setInstanceFollowRedirects(true);
            urlConnection.setDoInput(true);
            urlConnection.connect();
            // try-with-resources closes the stream. The finally block then disconnects on every
            // path, including when connect or getInputStream throws after the connection was
            // created.
            try (InputStream in = urlConnection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) urlConnection.disconnect();
        }

        return bitmap;
    }


    /**
     * notify with an id already shown replaces that notification, so messages with the same parsed
     * id show only the latest. A null NotificationManager means nothing is posted and no error is
     * raised.
     */
    private static void postNotification(Context context, NotificationCompat.Builder notificationBuilder, int id) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.notify(id, notificationBuilder.build());
        }
    }

    /**
     * BigTextStyle lets the expanded notification show the whole message rather than a single
     * truncated content line.
     */
    private static void setBigText(NotificationCompat.Builder notificationBuilder, String title, String details) {
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(details));
    }

}
