/*
 * Adds JSON, timestamp, version and bearer-token headers to every chat API request before it is
 * sent.
 */
package co.norrilin.android.v2.data.remote

import co.norrilin.android.util.DateUtil
import co.norrilin.android.v2.util.PrefShareUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderChatApiInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val builder = original.newBuilder()
                .header("Accept", "application/json")
                .header("Content-Type", "application/json")
                .header("Requested-At", DateUtil.getCurrentTimestamp())
                .header("App-Version", "5.9.1")
        // The token is read on each request, so a newly stored token takes effect without
        // rebuilding the client.
        builder.header("Authorization", "Bearer ${PrefShareUtil.chatAccessToken}")

        val request = builder.build()
        return chain.proceed(request)
    }
}
