/*
 * Turns a failed request's Throwable into a message for the user: timeouts and other IO failures
 * map to fixed strings, a 401 from an endpoint other than login or device OTP yields the literal
 * "401", other HTTP errors are read from the ApiError body, and anything else is sent to Sentry
 * with a generic message.
 */
package co.norrilin.android.viewmodel

import co.norrilin.android.model.datamodel.ApiError
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.repository.Repository

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import io.sentry.Sentry

import java.io.IOException
import java.net.SocketTimeoutException

abstract class ViewModel {
    private val repository = Repository()
    val stringProvider: StringProvider = StringProvider.getInstance()

    fun getErrorMessage(throwable: Throwable): String {
        // SocketTimeoutException extends IOException, so its branch must come first or timeouts
        // would get the connection message.
        return when (throwable) {
            is SocketTimeoutException -> stringProvider.getString("Time out, please try again")
            is IOException -> stringProvider.getString("Please check your connection internet")
            is HttpException -> {
                // A 401 from a URL containing "login" skips this branch, so its error body message
                // is shown instead of "401".
                if (throwable.code() == 401 && !(throwable.response().raw().request().url().toString()
                        .contains("login") || throwable.response()
                        .raw().request().url().toString().contains("request_device_otp"))
                ) {
                    "401"
                } else {
                    try {
                        // Convert ERROR body in order to print the description message
                        val errorConverter = repository.retrofit.responseBodyConverter<ApiError>(
                            ApiError::class.java,
                            arrayOfNulls<Annotation>(0)
                        )
                        val responseBody = throwable.response().errorBody()
                        if (responseBody != null) {
                            val apiError = errorConverter.convert(responseBody)
                            // If the body has no error or no message, the generic string is
                            // returned.
                            apiError?.error?.message ?: stringProvider.getString("MessageSometingWrong")
                        } else {
                            stringProvider.getString("MessageSometingWrong")
                        }
                    } catch (err: Exception) {
                        // This reports the original HTTP error, not the conversion failure.
                        Sentry.captureException(throwable)
                        stringProvider.getString("MessageSometingWrong")
                    }
                }
            }

            else -> {
                Sentry.captureException(throwable)
                stringProvider.getString("MessageSometingWrong")
            }
        }
    }
}
