/*
 * Wraps one page of results of any type T, together with cursors for fetching further pages. The
 * olderThan and newerThan cursors are nullable ints, so a missing cursor shows up as null rather
 * than zero.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class PaginationDataModel<T>(
    @SerializedName("data") val data: T? = null,
    @SerializedName("pagination") val pagination: PaginationModel? = null,
    @SerializedName("see_more") val seeMore: Int = 0,
    @SerializedName("last_updated") val lastUpdated: String = ""
) {
    data class PaginationModel(
        @SerializedName("next") val next: NextModel? = null,
        @SerializedName("prev") val prev: PrevModel? = null
    ) {
        data class NextModel(
            @SerializedName("older_than") val olderThan: Int? = null,
        )

        data class PrevModel(
            @SerializedName("newer_than") val newerThan: Int? = null,
        )
    }
}
