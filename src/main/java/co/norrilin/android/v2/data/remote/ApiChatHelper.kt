/*
 * Builds a Retrofit client for the chat API and declares its endpoints. Each factory call trusts
 * one CA certificate bundled as a raw resource, adds HeaderChatApiInterceptor for headers and
 * auth, and wires Gson and RxJava2 adapters. Each call to create, getApiService or
 * buildApiChatHelper builds a new OkHttp client and service, so callers should keep the instance
 * they get.
 */
package co.norrilin.android.v2.data.remote

import co.norrilin.android.Happy5Application
import co.norrilin.android.api.ApiRoutes
import co.norrilin.android.util.NullOnEmptyConverterFactory
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.data.model.Message
import co.norrilin.android.v2.data.model.Success
import co.norrilin.android.v2.data.remote.request.AddMessageRequest
import co.norrilin.android.v2.data.remote.request.CreateConversationRequest
import co.norrilin.android.v2.data.remote.request.PostFcmTokenRequest
import co.norrilin.life.android.R
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * Retrofit turns each annotated method into an HTTP request relative to ApiRoutes.chatUrl;
 * RxJava2CallAdapterFactory wraps it so that nothing is sent until the Observable or Single is
 * subscribed.
 */
interface ApiChatHelper {

    companion object Factory {
        /**
         * Returns the companion object itself, so callers reach the same builder methods through
         * factory.
         */
        val factory get() = this

        fun create() = buildApiChatHelper()

        fun getApiService() = buildApiChatHelper()

        /**
         * Needs Happy5Application's instance to exist, because the certificate is read from its
         * resources.
         */
        fun buildApiChatHelper(): ApiChatHelper {
            var sslContext: SSLContext? = null
            try {
                val cf: CertificateFactory
                cf = CertificateFactory.getInstance("X.509")

                // Load CAs from an InputStream
                val caInput: InputStream = Happy5Application.getInstance().resources.openRawResource(R.raw.organizationcertificate)
                // Parses the raw resource as one X.509 certificate; a bad or missing file throws
                // and lands in the catch below.
                val result: Certificate = cf.generateCertificate(caInput)
                caInput.close()

                // Create a KeyStore containing our trusted CAs
                val keyStoreType = KeyStore.getDefaultType()
                val keyStore = KeyStore.getInstance(keyStoreType)
                // Loading with nulls creates an empty keystore, which is required before
                // setCertificateEntry can add an entry.
                keyStore.load(null, null)
                keyStore.setCertificateEntry("ca", result)

                val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
                val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
                // The resulting trust managers accept only server chains that lead to the
                // certificate stored under "ca".
                tmf.init(keyStore)

                sslContext = SSLContext.getInstance("TLS")
                // Null key managers mean no client certificate is offered; null SecureRandom uses
                // the default source.
                sslContext!!.init(null, tmf.trustManagers, null)
            } catch (e: Exception) {
                // On any failure, sslContext stays null and the client below keeps OkHttp's
                // default socket factory.
                e.printStackTrace()
            }

            val logging = HttpLoggingInterceptor()

            logging.setLevel(HttpLoggingInterceptor.Level.BODY)
            val builder = OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(HeaderChatApiInterceptor())

            if (sslContext != null)
                builder.sslSocketFactory(sslContext!!.socketFactory)

            val client = builder.build()

            val gson = GsonBuilder().disableHtmlEscaping().create()

            // Retrofit asks converter factories in the order added, so NullOnEmptyConverterFactory
            // gets the first chance at each body before Gson.
            return Retrofit.Builder()
                    .baseUrl(ApiRoutes.chatUrl)
                    .addConverterFactory(NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build()
                    .create(ApiChatHelper::class.java)
        }

    }

    // get list conversations
    @GET("conversations")
    fun getListConversations(): Observable<List<Conversation>>

    // get messages
    @GET("messages")
    fun getMessages(@Query("conversation_id") conversationId: Int): Observable<ArrayList<Message>>

    // create conversation
    @POST("conversations")
    fun createConversation(@Body createConversationRequest: CreateConversationRequest): Observable<Conversation>

    // add message
    @POST("messages")
    fun addMessage(@Query("conversation_id") conversationId: Int, @Body addMessageRequest: AddMessageRequest): Observable<Message>

    //delete device token
    @DELETE("devices")
    fun deleteToken(): Single<Success>

    /**
     * Sends the FCM token as {"fcm_token": ...} so the server can register this device.
     */
    @POST("devices")
    fun postToken(@Body request: PostFcmTokenRequest): Single<Success>
}
