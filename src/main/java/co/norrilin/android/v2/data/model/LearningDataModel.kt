/*
 * Moves a learning plan through a Parcel: writeToParcel writes its seven fields in declaration
 * order (an int, four strings, then two ints), and the Parcel constructor reads them back in
 * exactly that order.
 */
package co.norrilin.android.v2.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A learning plan: its missions run from startsAt to endsAt, in order when isSequential.
 */
data class LearningDataModel(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("starts_at") val startsAt: String? = null,
        @SerializedName("ends_at") val endsAt: String? = null,
        @SerializedName("tasks_left") val tasksLeft: Int = 0,
        @SerializedName("is_sequential") val isSequential: Boolean = false
) : Parcelable {

    /**
     * Because the reads are positional, a new field must be added at the same place both here and
     * in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(startsAt)
        parcel.writeString(endsAt)
        parcel.writeInt(tasksLeft)
        // The flag goes out as an int: true becomes 1 and false becomes 0, and the reader turns
        // only 1 back into true.
        parcel.writeInt(if (isSequential) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LearningDataModel> {
        override fun createFromParcel(parcel: Parcel): LearningDataModel = LearningDataModel(parcel)

        override fun newArray(size: Int): Array<LearningDataModel?> = arrayOfNulls(size)
    }
}
