/*
 * Gson-mapped activity counters, with the JSON key saved_posts read into savedPosts and each count
 * defaulting to zero in the constructor.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class ActivitiesDataModel(
    @SerializedName("feeling") val feeling: Int = 0,
    @SerializedName("recognition") val recognition: Int = 0,
    @SerializedName("posts") val posts: Int = 0,
    @SerializedName("saved_posts") val savedPosts: Int = 0)
