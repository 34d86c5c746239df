/*
 * Receives Firebase Cloud Messaging events. For an incoming message, its data fields go to
 * FcmUtils.handleNotification, and then a PushNotificationEvent is posted on RxBus. A refreshed
 * token is sent to the chat API, but only when a chat access token is stored, so a token refreshed
 * without one is not uploaded from here.
 */
package co.norrilin.android.util.fcm

import android.annotation.SuppressLint
import android.util.Log
import co.norrilin.android.event.PushNotificationEvent
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.model.Success
import co.norrilin.android.v2.data.remote.ApiChatHelper
import co.norrilin.android.v2.data.remote.request.PostFcmTokenRequest
import co.norrilin.android.v2.util.AppLogger
import co.norrilin.android.v2.util.PrefShareUtil
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class FcmIntentService : FirebaseMessagingService() {

    companion object {
        @JvmStatic
        private val TAG = FcmIntentService::class.java.simpleName
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Handle message
        remoteMessage?.let {
            // Each field is null when its key is missing from the data payload; the type comes
            // from the type_v2 key.
            val notificationId = it.data["id"]
            val message = it.data["message"]
            val type = it.data["type_v2"]
            val status = it.data["status"]
            val imageUrl = it.data["image_url"]
            val action = it.data["action"]
            FcmUtils.handleNotification(this, notificationId, message, type, status, imageUrl, true, action)
        }
        // Posted for every received message, after the notification has been handled.
        RxBus.getInstance().post(PushNotificationEvent())
    }

    @SuppressLint("CheckResult")
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        if (!token.isNullOrEmpty()) {
            val chatToken = PrefShareUtil.chatAccessToken
            if (!chatToken.isNullOrEmpty()) {
                val postFcmTokenRequest = PostFcmTokenRequest(token)
                // The request runs on the io scheduler and its Disposable is not kept; success is
                // only logged, and a failure is logged with its error and not retried here.
                ApiChatHelper.getApiService().postToken(postFcmTokenRequest)
                        .subscribeOn(Schedulers.io())
                        .subscribe(Consumer<Success> {
                            // A successful response is logged.
                            AppLogger.logVerbose("FCM Token", it.toString())
                        }, Consumer<Throwable> {
                            Log.e(TAG, "Posting FCM token failed", it)
                        })
            }
        }
    }
}
