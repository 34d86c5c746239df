/*
 * Carries whether an item may be edited and whether it was, both false when absent.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class EditStatusDataModel(
    @SerializedName("editable")
    val editable: Boolean = false,
    @SerializedName("edited")
    val edited: Boolean = false
)
