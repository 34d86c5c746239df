/*
 * Describes one media resource that Gson reads from JSON and that can pass between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MediaResourceDataModel(
        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("secure_url")
        val secureUrl: String = "",

        @SerializedName("height")
        val height: Int = 0,

        @SerializedName("width")
        val width: Int = 0,

        @SerializedName("resource_type")
        val resourceType: String = "") : Parcelable {

    /**
     * Reads the fields back in the order writeToParcel wrote them: id, URL, height, width, then
     * type. Each !! throws if a string slot holds null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(secureUrl)
        parcel.writeInt(height)
        parcel.writeInt(width)
        parcel.writeString(resourceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static CREATOR field and uses it to rebuild single
     * instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MediaResourceDataModel> {
        override fun createFromParcel(parcel: Parcel): MediaResourceDataModel {
            return MediaResourceDataModel(parcel)
        }

        override fun newArray(size: Int): Array<MediaResourceDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
