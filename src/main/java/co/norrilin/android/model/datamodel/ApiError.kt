/*
 * Gson-mapped error wrapper whose JSON key "errors" is read into the error property.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("errors") val error: Errors)
