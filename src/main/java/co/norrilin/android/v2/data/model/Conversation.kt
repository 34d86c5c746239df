/*
 * Carries a conversation between screens as a Parcel: the Parcel constructor reads id, title and
 * the participant list in the same order writeToParcel writes them, and CREATOR rebuilds it.
 */
package co.norrilin.android.v2.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A chat conversation with its participants.
 */
data class Conversation(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("title") val title: String? = null,
        @SerializedName("metadata") val metadata: List<Metadata> = ArrayList()
) : Parcelable {

    /**
     * A list written as null comes back null from createTypedArrayList, so it falls back to an
     * empty list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.createTypedArrayList(Metadata.CREATOR) ?: ArrayList<Metadata>()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeTypedList(metadata)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Conversation> {
        override fun createFromParcel(parcel: Parcel): Conversation = Conversation(parcel)

        override fun newArray(size: Int): Array<Conversation?> = arrayOfNulls(size)
    }
}
