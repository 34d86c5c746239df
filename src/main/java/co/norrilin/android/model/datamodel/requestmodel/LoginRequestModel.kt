/*
 * Holds login credentials for Gson serialization, with setters that chain by returning this. The
 * username and team name are trimmed on the way in, while the password is stored exactly as given.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Model with multiple attributes used to send login requests.
 */

class LoginRequestModel {

    @SerializedName("username")
    private var username: String? = null

    @SerializedName("team_name")
    private var teamName: String? = null

    @SerializedName("password")
    private var password: String? = null

    fun setPassword(password: String?): LoginRequestModel {
        this.password = password
        return this
    }

    fun setUsername(username: String?): LoginRequestModel {
        // trim drops leading and trailing characters at or below space, so "  alice\n" becomes
        // "alice"; null stays null.
        this.username = username?.trim { it <= ' ' }
        return this
    }

    fun setTeamName(teamName: String?): LoginRequestModel {
        this.teamName = teamName?.trim { it <= ' ' }
        return this
    }
}
