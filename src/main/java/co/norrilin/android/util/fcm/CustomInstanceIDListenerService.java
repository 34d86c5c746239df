/*
 * Logs at verbose level the token read back from FirebaseInstanceId each time Firebase reports a
 * new token; nothing is stored or sent.
 */
package co.norrilin.android.util.fcm;

import co.norrilin.android.v2.util.AppLogger;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;

public class CustomInstanceIDListenerService extends FirebaseMessagingService {

    private static final String TAG = "CustomInstanceIDListenerService";

    @Override
    public void onNewToken(String token) {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        AppLogger.instance.logVerbose(TAG, "Refreshed token: " + refreshedToken);
    }
}
