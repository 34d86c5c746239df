/*
 * Pairs an optional user with an endorsed flag, which is false when the key is absent.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class EndorsedDataModel(
    @SerializedName("user")
    val user: UserDataModel? = null,
    @SerializedName("endorsed")
    val endorsed: Boolean = false
)
