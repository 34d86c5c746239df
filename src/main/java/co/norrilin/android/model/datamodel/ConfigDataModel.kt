/*
 * Holds two value-level settings decoded by Gson, each "behavior" when its key is missing.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class ConfigDataModel(
    @SerializedName("public_value_recognition_level")
    val publicValueRecognitionLevel: String = "behavior",
    @SerializedName("company_culture_list_value_level")
    val companyCultureListValueLevel: String = "behavior"
) {
    /**
     * Reads only the public level, so the default "behavior" gives false.
     */
    fun isKeyBehavior(): Boolean {
        return publicValueRecognitionLevel == "key_behavior"
    }
}
