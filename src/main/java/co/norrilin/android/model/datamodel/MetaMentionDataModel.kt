/*
 * Marks a span of text that refers to a user, given by a start index and a length. The span is
 * read by Gson and carried across components as a Parcelable.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MetaMentionDataModel(
        @SerializedName("user_id")
        var userId: Int = 0,

        @SerializedName("start_index")
        var startIndex: Int = 0,

        @SerializedName("length")
        var length: Int = 0) : Parcelable {

    /**
     * Starts from the zero defaults, then overwrites the three mutable fields in the same order
     * writeToParcel writes them. Reordering either side would swap values silently.
     */
    constructor(parcel: Parcel) : this() {
        userId = parcel.readInt()
        startIndex = parcel.readInt()
        length = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeInt(startIndex)
        parcel.writeInt(length)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetaMentionDataModel> {

        override fun createFromParcel(parcel: Parcel): MetaMentionDataModel {
            return MetaMentionDataModel(parcel)
        }

        override fun newArray(size: Int): Array<MetaMentionDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
