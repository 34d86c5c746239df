/*
 * Parcelable wrapper around a single path string, which it writes and reads as one string.
 */
package co.norrilin.android.v2.data.event

import android.os.Parcel
import android.os.Parcelable

open class MultipleMediaData(val path: String) : Parcelable {
    /**
     * Reads the one string that writeToParcel wrote; ImagePathData relies on this same layout.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Always recreates the base type, so each subclass needs its own CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<MultipleMediaData> {
        override fun createFromParcel(parcel: Parcel): MultipleMediaData {
            return MultipleMediaData(parcel)
        }

        override fun newArray(size: Int): Array<MultipleMediaData?> {
            return arrayOfNulls(size)
        }
    }
}
