package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Model with multiple attributes used to send requests for org name reminder endpoint.
 */

class RemindOrgNameRequestModel {
    @SerializedName("email")
    private var email: String? = null

    fun setEmail(email: String?): RemindOrgNameRequestModel {
        // Leading and trailing spaces and control characters are stripped; null stays null.
        this.email = email?.trim { it <= ' ' }
        return this
    }
}
