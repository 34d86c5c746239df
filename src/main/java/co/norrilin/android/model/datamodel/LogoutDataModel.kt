/*
 * Holds the logout URL read from the "logout_url" key, empty by default.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class LogoutDataModel(@SerializedName("logout_url") val logoutUrl: String = "")
