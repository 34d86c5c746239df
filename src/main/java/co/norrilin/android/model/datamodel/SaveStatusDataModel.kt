/*
 * saveable is read-only, while saved is a var, so the saved flag can change after parsing.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class SaveStatusDataModel(
    @SerializedName("saveable")
    val saveable: Boolean = false,
    @SerializedName("saved")
    var saved: Boolean = false
)
