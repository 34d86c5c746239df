/*
 * Holds the fields of a password reset request for Gson, with setters that chain by returning
 * this. Only the team name is trimmed; token, password and confirmation are kept verbatim. Nothing
 * here compares password with confirmationPassword, so both are sent as set.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Model with multiple attributes used to send reset password requests.
 */

class ResetPasswordRequestModel {
    @SerializedName("token")
    private var token: String? = null

    @SerializedName("team_name")
    private var teamName: String? = null

    @SerializedName("password")
    private var password: String? = null

    @SerializedName("confirmation_password")
    private var confirmationPassword: String? = null

    fun setToken(token: String?): ResetPasswordRequestModel {
        this.token = token
        return this
    }

    fun setPassword(password: String?): ResetPasswordRequestModel {
        this.password = password
        return this
    }

    fun setConfirmationPassword(confirmationPassword: String?): ResetPasswordRequestModel {
        this.confirmationPassword = confirmationPassword
        return this
    }

    fun setTeamName(teamName: String?): ResetPasswordRequestModel {
        // Trims characters at or below space from both ends, so " acme " is sent as "acme".
        this.teamName = teamName?.trim { it <= ' ' }
        return this
    }
}
