package co.norrilin.android.v2.data.event

import android.os.Parcel
import android.os.Parcelable

/**
 * Adds no state; parcels only path, exactly like MultipleMediaData, and reads back as its own type.
 */
class ImagePathData(path: String) : MultipleMediaData(path) {
    companion object CREATOR : Parcelable.Creator<ImagePathData> {
        override fun createFromParcel(parcel: Parcel): ImagePathData {
            return ImagePathData(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImagePathData?> {
            return arrayOfNulls(size)
        }
    }
}
