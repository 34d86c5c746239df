/*
 * Turns a failed request's throwable into a user-facing message looked up through StringProvider.
 * Timeouts and other I/O errors map to fixed strings. An HTTP 401 outside login and device-OTP
 * requests yields the marker "401", and other HTTP errors use the message in the server's ApiError
 * body. Anything else, and any body that cannot be parsed, is reported to Sentry and falls back to
 * a generic message.
 */
package co.norrilin.android.v2.util

import co.norrilin.android.model.datamodel.ApiError
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.repository.Repository
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.sentry.Sentry
import java.io.IOException
import java.net.SocketTimeoutException

object ErrorUtil {
    @JvmField val Companion = this
    @JvmField val instance = this

    private val repository = Repository()

    fun getErrorMessage(throwable: Throwable): String {

        // SocketTimeoutException is an IOException, so its branch must come first or timeouts
        // would get the connection message.
        when (throwable) {
            is SocketTimeoutException -> return StringProvider.getInstance().getString("Time out, please try again")
            is IOException -> return StringProvider.getInstance().getString("Please check your connection internet")
            is HttpException -> if (throwable.code() == 401 && !throwable.response().raw().request().url().toString().contains("login")
                    && !throwable.response().raw().request().url().toString().contains("request_device_otp")) {

                return "401"

            } else {

                try {
                    val converter = repository.getRetrofit().responseBodyConverter<ApiError>(ApiError::class.java,
                            arrayOfNulls(0))
                    val errorBody = throwable.response().errorBody()
                    return if (errorBody != null) {
                        val error = converter.convert(errorBody)
                        error?.error?.message ?: StringProvider.getInstance().getString("MessageSometingWrong")
                    } else {
                        StringProvider.getInstance().getString("MessageSometingWrong")
                    }

                } catch (e: Exception) {
                    Sentry.captureException(throwable)
                    return StringProvider.getInstance().getString("MessageSometingWrong")
                }

            }
        }

        // Only throwables that are neither IOException nor HttpException reach here, since every
        // branch above returns.
        Sentry.captureException(throwable)
        return StringProvider.getInstance().getString("MessageSometingWrong")
    }
}
