package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class EditProfileRequestModel {
    @SerializedName("user")
    private var user: UserRequestModel? = null

    fun setUser(user: UserRequestModel?): EditProfileRequestModel {
        this.user = user
        return this
    }
}
