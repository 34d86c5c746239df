/*
 * Request body for setting a new password. Gson writes the token, both password fields and the
 * team name under snake_case keys.
 */
package co.norrilin.android.v2.data.remote.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(

        @SerializedName("token")
        val token: String,

        @SerializedName("password")
        val password: String,

        @SerializedName("confirmation_password")
        val confirmationPassword: String,

        @SerializedName("team_name")
        val teamName: String
)
