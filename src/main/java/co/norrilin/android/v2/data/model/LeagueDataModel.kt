/*
 * Lets a league pass through a Parcel: writeToParcel writes id then name, and the Parcel
 * constructor reads them back in that order.
 */
package co.norrilin.android.v2.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A leaderboard league; one tab each.
 */
data class LeagueDataModel(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: String? = null
) : Parcelable {

    /**
     * Reads are positional, so reading name before id would take bytes meant for the other field.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LeagueDataModel> {
        override fun createFromParcel(parcel: Parcel): LeagueDataModel = LeagueDataModel(parcel)

        override fun newArray(size: Int): Array<LeagueDataModel?> = arrayOfNulls(size)
    }
}
