/*
 * Opens the system share sheet with a link to a post and reports the chosen target app to the
 * backend through reportShare. share builds an https link whose host comes from Hawk storage and
 * whose query carries the user's token. On API 22 and later the chooser sends a broadcast to
 * SharingReceiver with the chosen component, which reports that package. On older versions no
 * choice comes back, so the share is reported at once with a fixed package name.
 */
package co.norrilin.android.util;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import co.norrilin.android.model.datamodel.TokenDataModel;
import co.norrilin.android.modelhandler.BaseModelHandler;

import com.orhanobut.hawk.Hawk;

import io.reactivex.functions.Consumer;

public class ShareUtil {

    /**
     * Kept static as a fallback for SharingReceiver; the post id also travels in its intent.
     * Each later share call overwrites it.
     */
    private static int postId;
    private static final String EXTRA_POST_ID = "co.norrilin.android.util.EXTRA_POST_ID";

    public static void share(TokenDataModel tokenDataModel, Context context, int sharedPostId) {
        postId = sharedPostId;

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https")
                .authority(Hawk.get("culture_host", "culture.example"))
                .appendPath("posts")
                .appendQueryParameter("token", tokenDataModel.getToken());

        Intent broadcastIntent = new Intent(context, SharingReceiver.class);
        broadcastIntent.putExtra(EXTRA_POST_ID, sharedPostId);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras, so it carries the post id of the latest share.
        PendingIntent shareIntent = PendingIntent.getBroadcast(context, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        sharingIntent.putExtra(Intent.EXTRA_TEXT, builder.build().toString());
        sharingIntent.setType("text/plain");

        Intent chooser;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            chooser = Intent.createChooser(sharingIntent, null, shareIntent.getIntentSender());
        } else {
            chooser = Intent.createChooser(sharingIntent, null);
            reportShare(context, ShareUtil.postId, "com.whatsapp");
        }
        context.startActivity(chooser);
    }

    public static void reportShare(Context context, int postId, String packageName) {
        new BaseModelHandler(context)
                .shareTo(postId, packageName)
                .subscribe((Consumer<Object>) ShareUtil::onReported, (Consumer<Throwable>) Throwable::printStackTrace);
    }

    private static void onReported(Object object) throws Exception {
    }

    public static class SharingReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ComponentName component = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
            // The static postId is used only when the intent lacks the post id extra.
            reportShare(context, intent.getIntExtra(EXTRA_POST_ID, postId), component.getPackageName());
        }
    }
}
