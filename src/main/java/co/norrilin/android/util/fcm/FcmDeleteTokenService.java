/*
 * Removes this app's Firebase instance ID in the background; FcmUtils.deleteToken starts it, and
 * IntentService runs the blocking Firebase calls on a worker thread.
 */
package co.norrilin.android.util.fcm;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

public class FcmDeleteTokenService extends IntentService {

    public FcmDeleteTokenService() {
        super("FcmDeleteTokenService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
            FirebaseInstanceId.getInstance().getToken();
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
