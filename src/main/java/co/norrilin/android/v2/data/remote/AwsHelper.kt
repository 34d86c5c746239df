/*
 * Builds a Retrofit client whose single method PUTs a raw request body to a caller-given URL, for
 * direct file uploads. Unlike the chat client, it adds no header interceptor and no custom trust
 * store, so it uses OkHttp's default TLS setup.
 */
package co.norrilin.android.v2.data.remote

import co.norrilin.android.api.ApiRoutes
import co.norrilin.android.util.NullOnEmptyConverterFactory
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

interface AwsHelper {

    companion object Factory {
        fun create() = buildAwsHelper()

        fun buildAwsHelper(): AwsHelper {
            val logging = HttpLoggingInterceptor()

            logging.setLevel(HttpLoggingInterceptor.Level.BODY)
            val builder = OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)

            val client = builder.build()

            val gson = GsonBuilder().disableHtmlEscaping().create()

            // The base URL is still required by Retrofit even though uploadAws passes its own URL.
            return Retrofit.Builder()
                    .baseUrl(ApiRoutes.cultureApiUrl)
                    .addConverterFactory(NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build()
                    .create(AwsHelper::class.java)
        }

    }

    @PUT
    fun uploadAws(@Url url: String, @Body file: RequestBody): Observable<Response<Void>>
}
