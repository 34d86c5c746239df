/*
 * Parcelable description of one clip to transcode: a source path passed to the parent type, plus
 * trim start and end times that both default to 0.
 */
package co.norrilin.android.v2.util.videotrimmer.utils

import android.os.Parcel
import android.os.Parcelable
import co.norrilin.android.v2.data.event.MultipleMediaData

class VideoTranscodeData(
    path: String,
    val startTime: Long = 0,
    val endTime: Long = 0,
) : MultipleMediaData(path) {
    /**
     * Reads the fields in the order writeToParcel writes them; a null path string throws at the !!
     * check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
    ) {
    }

    /**
     * The write order of path, start, then end must stay in step with the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoTranscodeData> {
        override fun createFromParcel(parcel: Parcel): VideoTranscodeData {
            return VideoTranscodeData(parcel)
        }

        override fun newArray(size: Int): Array<VideoTranscodeData?> {
            return arrayOfNulls(size)
        }
    }
}
