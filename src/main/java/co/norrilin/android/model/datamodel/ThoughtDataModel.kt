package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Text post body with the mentions placed in it.
 */
data class ThoughtDataModel(
    @SerializedName("caption")
    val caption: String = "",
    @SerializedName("meta_mentions")
    val metaMentions: ArrayList<MetaMentionDataModel> = ArrayList()
)
