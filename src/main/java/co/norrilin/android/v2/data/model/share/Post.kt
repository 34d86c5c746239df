/*
 * Gson model of a post; @JvmOverloads lets Java callers omit the nullable subType.
 */
package co.norrilin.android.v2.data.model.share

import com.google.gson.annotations.SerializedName

data class Post @JvmOverloads constructor(
		@SerializedName("id")
		val id: Int,
		@SerializedName("type")
		val type: String,
		@SerializedName("post_type_v2")
		val subType: String? = null
)
