/*
 * Holds a string-to-string map from the "data" key plus its "last_modified" text, both empty by
 * default.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class LocaleDataModel(@SerializedName("data") val data: HashMap<String, String> = HashMap(),
                           @SerializedName("last_modified") val lastModified: String = "")
