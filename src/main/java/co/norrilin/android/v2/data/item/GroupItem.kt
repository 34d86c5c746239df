/*
 * Holds a group's id, name and type and makes them Parcelable so they can be passed through a
 * Bundle or Intent. The Parcel constructor and writeToParcel must keep the same field order.
 */
package co.norrilin.android.v2.data.item

import android.os.Parcel
import android.os.Parcelable

data class GroupItem(
    val id: Int,
    val name: String,
    val type: String
) : Parcelable {
    /**
     * Reads an int and then two strings, in the order writeToParcel writes them; a null string
     * becomes "", so name and type are never null after unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            writeString(type)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GroupItem> {
        override fun createFromParcel(parcel: Parcel): GroupItem = GroupItem(parcel)
        override fun newArray(size: Int): Array<GroupItem?> = arrayOfNulls(size)
    }
}
