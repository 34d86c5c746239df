package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class LogoutRequestModel {
    @SerializedName("token")
    private var token: String? = null

    fun setToken(token: String?): LogoutRequestModel {
        this.token = token
        return this
    }
}
