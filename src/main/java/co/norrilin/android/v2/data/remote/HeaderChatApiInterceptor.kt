package co.norrilin.android.v2.data.remote

import co.norrilin.android.util.DateUtil
import co.norrilin.android.v2.util.PrefShareUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds JSON, timestamp, app version and bearer headers to every chat API request.
 */
class HeaderChatApiInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.a()
        val builder = original.e()
                .b("Accept", "application/json")
                .b("Content-Type", "application/json")
                .b("Requested-At", DateUtil.getCurrentTimestamp())
                .b("App-Version", "5.9.1")
        // The token is read anew on each request, so a newly saved token applies without
        // rebuilding the client.
        builder.b("Authorization", "Bearer ${PrefShareUtil.chatAccessToken}")

        val request = builder.a()
        return chain.proceed(request)
    }
}
