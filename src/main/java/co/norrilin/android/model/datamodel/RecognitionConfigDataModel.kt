/*
 * Recognition settings parsed by Gson. Every parameter has a default, so absent keys stay false or
 * 0.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class RecognitionConfigDataModel (
    @SerializedName("grouped_values")
    val groupedValues: Boolean = false,
    @SerializedName("skills")
    val skills: Boolean = false,
    @SerializedName("max_receiver")
    val maxReceiver: Int = 0
)
