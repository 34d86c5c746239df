package co.norrilin.android.datamodel.raw

import com.google.gson.annotations.SerializedName

/**
 * A group picture as the group JSON carries it.
 */
class PictureAttributes(@SerializedName("secure_url") val secureUrl: String?,
						val width: Int,
						val height: Int)
