/*
 * Holds one picture's metadata as Gson reads it from JSON, with an optional nested round picture.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives a no-argument constructor; roundPicture
 * stays null unless its key is present.
 */
data class PictureDataModel(@SerializedName("id")
                            val id: Int = 0,
                            @SerializedName("secure_url")
                            val secureUrl: String = "",
                            @SerializedName("icon_url")
                            val iconUrl: String = "",
                            @SerializedName("width")
                            val width: Int = 0,
                            @SerializedName("height")
                            val height: Int = 0,
                            @SerializedName("round_picture")
                            val roundPicture: RoundPictureDataModel? = null)
